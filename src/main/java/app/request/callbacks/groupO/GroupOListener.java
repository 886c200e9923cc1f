/*
 * Adds no members; inherits ResultListener's success, error and failure callbacks.
 */
package app.request.callbacks.groupO;

import app.request.callbacks.ResultListener;

public interface GroupOListener extends ResultListener {
}
