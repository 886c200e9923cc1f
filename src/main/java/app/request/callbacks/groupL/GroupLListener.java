/*
 * Adds no members; inherits ResultListener's success, error and failure callbacks.
 */
package app.request.callbacks.groupL;

import app.request.callbacks.ResultListener;

public interface GroupLListener extends ResultListener {
}
