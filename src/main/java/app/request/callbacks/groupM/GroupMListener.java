/*
 * Adds no members; inherits ResultListener's success, error and failure callbacks.
 */
package app.request.callbacks.groupM;

import app.request.callbacks.ResultListener;

public interface GroupMListener extends ResultListener {
}
