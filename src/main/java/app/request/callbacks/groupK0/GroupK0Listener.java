/*
 * Declares nothing itself; only the inherited ResultListener callbacks apply here.
 */
package app.request.callbacks.groupK0;

import app.request.callbacks.ResultListener;

public interface GroupK0Listener extends ResultListener {
}
