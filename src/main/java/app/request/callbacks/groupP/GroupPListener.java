/*
 * Declares nothing itself; only the inherited ResultListener callbacks apply here.
 */
package app.request.callbacks.groupP;

import app.request.callbacks.ResultListener;

public interface GroupPListener extends ResultListener {
}
