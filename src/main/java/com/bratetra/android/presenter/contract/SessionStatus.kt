/*
 * The same three states as RefreshStatus, used when refreshing a single session.
 */
package com.bratetra.android.presenter.contract

enum class SessionStatus {
    IN_PROGRESS,
    FAILED,
    COMPLETED
}
