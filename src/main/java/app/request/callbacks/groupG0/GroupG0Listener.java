/*
 * Declares nothing itself; only the inherited ResultListener callbacks apply here.
 */
package app.request.callbacks.groupG0;

import app.request.callbacks.ResultListener;

public interface GroupG0Listener extends ResultListener {
}
