/*
 * Adds no members; inherits ResultListener's success, error and failure callbacks.
 */
package app.request.callbacks.groupU;

import app.request.callbacks.ResultListener;

public interface GroupUListener extends ResultListener {
}
