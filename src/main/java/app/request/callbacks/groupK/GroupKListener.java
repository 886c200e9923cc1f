/*
 * Adds no members; inherits ResultListener's success, error and failure callbacks.
 */
package app.request.callbacks.groupK;

import app.request.callbacks.ResultListener;

public interface GroupKListener extends ResultListener {
}
