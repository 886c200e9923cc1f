/*
 * Declares nothing itself; only the inherited ResultListener callbacks apply here.
 */
package app.request.callbacks.groupV;

import app.request.callbacks.ResultListener;

public interface GroupVListener extends ResultListener {
}
