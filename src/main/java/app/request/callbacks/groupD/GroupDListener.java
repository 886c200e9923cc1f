/*
 * Adds no members; inherits ResultListener's success, error and failure callbacks.
 */
package app.request.callbacks.groupD;

import app.request.callbacks.ResultListener;

public interface GroupDListener extends ResultListener {
}
