/*
 * Adds no members; inherits ResultListener's success, error and failure callbacks.
 */
package app.request.callbacks.groupF;

import app.request.callbacks.ResultListener;

public interface GroupFListener extends ResultListener {
}
