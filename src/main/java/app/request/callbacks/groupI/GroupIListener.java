/*
 * Adds no members; inherits ResultListener's success, error and failure callbacks.
 */
package app.request.callbacks.groupI;

import app.request.callbacks.ResultListener;

public interface GroupIListener extends ResultListener {
}
