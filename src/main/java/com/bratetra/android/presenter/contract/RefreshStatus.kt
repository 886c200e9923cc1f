/*
 * The three states a refresh reports: running, failed or completed.
 */
package com.bratetra.android.presenter.contract

enum class RefreshStatus {
    IN_PROGRESS,
    FAILED,
    COMPLETED
}
