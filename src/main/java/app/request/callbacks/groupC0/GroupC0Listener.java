/*
 * Declares nothing itself; only the inherited ResultListener callbacks apply here.
 */
package app.request.callbacks.groupC0;

import app.request.callbacks.ResultListener;

public interface GroupC0Listener extends ResultListener {
}
