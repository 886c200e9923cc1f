/*
 * Adds no members; inherits ResultListener's success, error and failure callbacks.
 */
package app.request.callbacks.groupA;

import app.request.callbacks.ResultListener;

public interface GroupAListener extends ResultListener {
}
