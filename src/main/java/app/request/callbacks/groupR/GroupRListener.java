/*
 * Declares nothing itself; only the inherited ResultListener callbacks apply here.
 */
package app.request.callbacks.groupR;

import app.request.callbacks.ResultListener;

public interface GroupRListener extends ResultListener {
}
