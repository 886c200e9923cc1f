/*
 * Declares nothing itself; only the inherited ResultListener callbacks apply here.
 */
package app.request.callbacks.groupH0;

import app.request.callbacks.ResultListener;

public interface GroupH0Listener extends ResultListener {
}
