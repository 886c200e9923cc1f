/*
 * Declares nothing itself; only the inherited ResultListener callbacks apply here.
 */
package app.request.callbacks.groupL0;

import app.request.callbacks.ResultListener;

public interface GroupL0Listener extends ResultListener {
}
