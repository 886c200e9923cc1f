/*
 * Declares nothing itself; only the inherited ResultListener callbacks apply here.
 */
package app.request.callbacks.groupD0;

import app.request.callbacks.ResultListener;

public interface GroupD0Listener extends ResultListener {
}
