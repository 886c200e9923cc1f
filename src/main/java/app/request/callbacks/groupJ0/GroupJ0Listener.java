/*
 * Declares nothing itself; only the inherited ResultListener callbacks apply here.
 */
package app.request.callbacks.groupJ0;

import app.request.callbacks.ResultListener;

public interface GroupJ0Listener extends ResultListener {
}
