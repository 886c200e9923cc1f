/*
 * Declares nothing itself; only the inherited ResultListener callbacks apply here.
 */
package app.request.callbacks.groupA0;

import app.request.callbacks.ResultListener;

public interface GroupA0Listener extends ResultListener {
}
