/*
 * Loads one page of sessions from the cloud service for the sessions view. It reports IN_PROGRESS
 * before the request, then COMPLETED with the page or FAILED with an error, and results are
 * delivered on the main thread.
 */
package app.logger.presenter

import app.cloud.client.CloudService
import app.cloud.client.PageInfo
import app.cloud.client.PaginatedList
import com.bratetra.android.common.config2.AppPreferences
import com.bratetra.android.common.config2.NoLoggedUserException
import com.bratetra.android.common.config2.SessionState
import com.bratetra.android.common.logstatus.BasePresenter
import com.bratetra.android.presenter.contract.RefreshStatus
import com.bratetra.android.presenter.contract.SessionsView
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.Date
import java.util.UUID

class SessionDataPresenter (
    interactor: CloudService, sharedPreferences: AppPreferences,
    private val currentSessionHolder: SessionState
) : BasePresenter<SessionsView>(interactor, sharedPreferences) {

    override fun onViewAttached() {
        // nothing to do
    }

    /**
     * Only a missing examId together with no current user fails early, with
     * NoLoggedUserException.
     */
    fun loadSessionData(examId: UUID?, forceReload: Boolean, cursor: String?, date: Date?, limit: Int) {
        if (examId == null && currentSessionHolder.currentUser == null) {
            this.view?.onRefreshSessions(RefreshStatus.FAILED, error = NoLoggedUserException())
            return
        }

        this.view?.onRefreshSessions(RefreshStatus.IN_PROGRESS)
        // The cursor is sent as the start of the page, with the chosen organization and the limit.
        addDisposable(this.interactor.fetchPage(
            examId = examId,
            limit = limit,
            pageStart = cursor,
            org = this.sharedPreferences.chosenOrganizationSlug)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ sessions ->
                this.view?.onRefreshSessions(RefreshStatus.COMPLETED, sessions)
            })
            { throwable: Throwable ->
                this.view?.onRefreshSessions(
                    RefreshStatus.FAILED,
                    PaginatedList(emptyList(), pageInfo = PageInfo(hasNextPage = false, hasPreviousPage = false)),
                    throwable
                )
            })
    }
}
