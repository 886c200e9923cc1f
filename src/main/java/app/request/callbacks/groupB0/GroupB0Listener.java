/*
 * Declares nothing itself; only the inherited ResultListener callbacks apply here.
 */
package app.request.callbacks.groupB0;

import app.request.callbacks.ResultListener;

public interface GroupB0Listener extends ResultListener {
}
