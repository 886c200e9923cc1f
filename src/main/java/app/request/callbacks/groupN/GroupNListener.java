/*
 * Declares nothing itself; only the inherited ResultListener callbacks apply here.
 */
package app.request.callbacks.groupN;

import app.request.callbacks.ResultListener;

public interface GroupNListener extends ResultListener {
}
