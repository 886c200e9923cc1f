/*
 * Adds no members; inherits ResultListener's success, error and failure callbacks.
 */
package app.request.callbacks.groupH;

import app.request.callbacks.ResultListener;

public interface GroupHListener extends ResultListener {
}
