/*
 * Declares nothing itself; only the inherited ResultListener callbacks apply here.
 */
package app.request.callbacks.groupI0;

import app.request.callbacks.ResultListener;

public interface GroupI0Listener extends ResultListener {
}
