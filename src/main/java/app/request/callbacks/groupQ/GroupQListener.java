/*
 * Adds no members; inherits ResultListener's success, error and failure callbacks.
 */
package app.request.callbacks.groupQ;

import app.request.callbacks.ResultListener;

public interface GroupQListener extends ResultListener {
}
