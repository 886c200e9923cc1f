/*
 * Adds no members; inherits ResultListener's success, error and failure callbacks.
 */
package app.request.callbacks.groupS;

import app.request.callbacks.ResultListener;

public interface GroupSListener extends ResultListener {
}
