/*
 * Declares nothing itself; only the inherited ResultListener callbacks apply here.
 */
package app.request.callbacks.groupF0;

import app.request.callbacks.ResultListener;

public interface GroupF0Listener extends ResultListener {
}
