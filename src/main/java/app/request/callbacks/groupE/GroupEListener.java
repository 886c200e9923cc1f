/*
 * Adds no members; inherits ResultListener's success, error and failure callbacks.
 */
package app.request.callbacks.groupE;

import app.request.callbacks.ResultListener;

public interface GroupEListener extends ResultListener {
}
