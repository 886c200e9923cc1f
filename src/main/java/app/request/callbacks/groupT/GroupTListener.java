/*
 * Declares nothing itself; only the inherited ResultListener callbacks apply here.
 */
package app.request.callbacks.groupT;

import app.request.callbacks.ResultListener;

public interface GroupTListener extends ResultListener {
}
