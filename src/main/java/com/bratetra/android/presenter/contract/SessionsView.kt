/*
 * Reports a sessions refresh by its status; the page of sessions and the error both default to
 * null.
 */
package com.bratetra.android.presenter.contract

import app.cloud.client.PaginatedList
import com.bratetra.android.cloud.entity.ActivityBasicInfo
import com.bratetra.android.common.errors.ErrorView

interface SessionsView : ErrorView {
    fun onRefreshSessions(status: RefreshStatus, sessions: PaginatedList<ActivityBasicInfo>? = null, error: Throwable?= null)
}
