/*
 * Adds no members; inherits ResultListener's success, error and failure callbacks.
 */
package app.request.callbacks.groupC;

import app.request.callbacks.ResultListener;

public interface GroupCListener extends ResultListener {
}
