/*
 * Adds no members; inherits ResultListener's success, error and failure callbacks.
 */
package app.request.callbacks.groupB;

import app.request.callbacks.ResultListener;

public interface GroupBListener extends ResultListener {
}
