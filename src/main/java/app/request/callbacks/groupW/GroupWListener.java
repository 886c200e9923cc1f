/*
 * Adds no members; inherits ResultListener's success, error and failure callbacks.
 */
package app.request.callbacks.groupW;

import app.request.callbacks.ResultListener;

public interface GroupWListener extends ResultListener {
}
