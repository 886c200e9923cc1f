/*
 * Adds no members; inherits ResultListener's success, error and failure callbacks.
 */
package app.request.callbacks.groupG;

import app.request.callbacks.ResultListener;

public interface GroupGListener extends ResultListener {
}
