/*
 * Declares nothing itself; only the inherited ResultListener callbacks apply here.
 */
package app.request.callbacks.groupE0;

import app.request.callbacks.ResultListener;

public interface GroupE0Listener extends ResultListener {
}
