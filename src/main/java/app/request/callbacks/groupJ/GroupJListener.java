/*
 * Adds no members; inherits ResultListener's success, error and failure callbacks.
 */
package app.request.callbacks.groupJ;

import app.request.callbacks.ResultListener;

public interface GroupJListener extends ResultListener {
}
