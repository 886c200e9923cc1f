/*
 * Shows the user's sessions in a swipe-to-refresh list with a live section and a batch section,
 * loaded page by page through the presenter. onViewCreated asks for the first page, and the
 * presenter answers through onRefreshSessions with IN_PROGRESS, FAILED or COMPLETED. A COMPLETED
 * result rebuilds the adapter around placeholder header and empty-state rows and restarts a
 * 20-second poll that refreshes again whenever no load is running. Scrolling near the end requests
 * the next page from the stored cursor, and a cloud-streaming scenario event schedules a refresh.
 * The fields status, paging, refreshPending and lastItemCount are shared by the scroll listener,
 * the poll and the presenter callback, and navigator must be set in onAttach before any click is
 * handled.
 */
package com.bratetra.android.app.user.fragment

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
import app.cloud.client.PageInfo
import app.cloud.client.PaginatedList
import app.logger.presenter.SessionDataPresenter
import app.report.model.JobStatus
import app.scenario.ScenarioEventReader
import app.session.model.ScenarioInfo
import com.bratetra.android.app.user.R
import com.bratetra.android.app.user.UserBaseActivity
import com.bratetra.android.app.user.adapter.SessionListAdapter
import com.bratetra.android.app.user.fragment2.FragmentCallbacks
import com.bratetra.android.cloud.entity.ActivityBasicInfo
import com.bratetra.android.common.errors.ui.showError
import com.bratetra.android.common.fragment.PresenterFragment
import com.bratetra.android.common.ui.DialogHelper
import com.bratetra.android.presenter.contract.RefreshStatus
import com.bratetra.android.presenter.contract.SessionsView
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.lang.ref.WeakReference
import java.security.InvalidParameterException
import java.util.Date
import java.util.UUID
import java.util.concurrent.TimeUnit
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import timber.log.Timber

class SessionsListFragment : PresenterFragment<SessionDataPresenter, SessionsView>(), SessionsView {

    /**
     * Item count recorded when the scroll listener last saw a load finish; the swipe refresh
     * listener resets it to 0 so that a rebuilt, shorter list still counts as grown.
     */
    private var lastItemCount: Int = 0

    private lateinit var sessionList: RecyclerView
    private lateinit var swipeLayout: SwipeRefreshLayout
    private lateinit var adapter: SessionListAdapter
    private lateinit var swipeRefreshListener: OnRefreshListener

    private var progressDialog: Dialog? = null

    private lateinit var navigator: FragmentCallbacks
    /**
     * Page size sent with every load request, both first-page and next-page.
     */
    private var pageSize = 20
    /**
     * Cursor info from the last COMPLETED result that had items; it is null after a refresh reset,
     * and while it is null the load-more callback does nothing.
     */
    private var paging: PageInfo? = null
    /**
     * Starts as IN_PROGRESS, so an onStart before the first result shows the spinner, and the poll
     * skips its tick while a load is running.
     */
    private var status: RefreshStatus = RefreshStatus.IN_PROGRESS
    /**
     * True when the poll triggered the refresh, so the IN_PROGRESS callback skips the spinner;
     * cleared on COMPLETED and FAILED.
     */
    private var refreshPending = false

    override val loggerName: String
        get() = "SessionsListFragment"

    override fun getLayoutId(): Int = R.layout.fragment_sessions_list

    override val isFullscreen: Boolean
        get() = true

    override val isOptionsMenuVisible: Boolean
        get() = true

    /**
     * Disposed before each restart and in onStop, so at most one poll timer is held by this field.
     */
    private var pollingSubscription: Disposable? = null
    private val pollIntervalSeconds = 20L

    /**
     * isLoading starts true, so the listener first waits for the item count to grow past
     * lastItemCount before it requests anything; it runs only when the scroll state changes, not
     * on every scrolled pixel.
     */
    private fun addLoadMoreListener(list: RecyclerView, onLoadMore: () -> Unit) {
        list.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            /**
             * True if we are still waiting for the last set of data to load.
             */
            private var isLoading: Boolean = true
            /**
             * Number of items left below the visible ones at which the next page is requested
             */
            private val visibleThreshold = 3

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                val manager = list.layoutManager as LinearLayoutManager

                var visibleItemCount = manager.childCount
                var totalItemCount = manager.itemCount
                var firstVisibleItem = manager.findFirstVisibleItemPosition()

                // A load counts as finished only when the total grows; if a page adds no rows,
                // isLoading stays true and no further page is requested from scrolling.
                if (isLoading && totalItemCount > lastItemCount) {
                    isLoading = false
                    lastItemCount = totalItemCount
                }
                // Example: with 20 items, 8 visible and the first visible at position 9, 20-8=12
                // <= 9+3=12, so the next page is requested.
                if (!isLoading
                        && (totalItemCount - visibleItemCount) <= (firstVisibleItem + visibleThreshold)) {
                    onLoadMore()
                    isLoading = true
                }
            }
        })
    }

    /**
     * Delivered on the main thread by EventBus; only scenarios streaming to the cloud schedule a
     * full first-page refresh 10,000 ms later through the swipe layout's handler.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ScenarioEventReader) {

        val scenario = event.readScenario()
        if (scenario.dataDestination == ScenarioInfo.Type.STREAM_CLOUD) {
            swipeLayout.postDelayed( {swipeRefreshListener.onRefresh()}, 10000)
        }
    }

    /**
     * Posts to the UI thread, and does nothing when the fragment has no activity; the dialog
     * reference is kept after dismissal.
     */
    private fun hideProgressDialog() {
        activity?.runOnUiThread { progressDialog?.dismiss() }
    }

    private fun isIdle(status: JobStatus): Boolean {
        return status == JobStatus.IDLE
    }

    /**
     * Idle plus the three streaming statuses; sessions with these statuses are kept out of the
     * batch section.
     */
    private fun isActive(status: JobStatus): Boolean {
        return isIdle(status)
                || status == JobStatus.STREAMING
                || status == JobStatus.STREAMING_COMPUTATION
                || status == JobStatus.STREAMING_WITHOUT_COMPUTATION
    }

    private fun isStreaming(status: JobStatus): Boolean {
        return status == JobStatus.STREAMING
                || status == JobStatus.STREAMING_COMPUTATION
                || status == JobStatus.STREAMING_WITHOUT_COMPUTATION
    }

    /**
     * Handles the click on a job run
     * @param session the session clicked
     */
    private fun handleSessionClick(session: ActivityBasicInfo) {
        // Stores the selection first, then picks the action by status: streaming and finished
        // statuses open the summary keyed by start time in milliseconds, ABORTED and FAILED warn
        // that there is no data, and the remaining known statuses warn that the session is still
        // open.
        currentSessionHolder.setSelectedSession(session)
        when (session.status) {
            JobStatus.STREAMING,
            JobStatus.STREAMING_COMPUTATION,
            JobStatus.STREAMING_WITHOUT_COMPUTATION ->
                navigator.showSessionSummary(session.startDate.time, this)

            JobStatus.ABORTED,
            JobStatus.FAILED ->
                DialogHelper.showDialog(activity,
                        getString(R.string.alert_error_warning),
                        getString(R.string.session_list_no_data_available),
                        DialogHelper.DialogType.OK,
                        null,
                        getString(android.R.string.ok))

            JobStatus.PARTIAL_SUCCEEDED,
            JobStatus.SUCCEEDED,
            JobStatus.ANALYZED,
            JobStatus.VALIDATED ->
                navigator.showSessionSummary(session.startDate.time, this)

            JobStatus.TERMINATED,
            JobStatus.UPLOADED,
            JobStatus.UPLOADING,
            JobStatus.ELABORATING,
            JobStatus.IDLE ->
                DialogHelper.showDialog(activity,
                        getString(R.string.alert_error_warning),
                        getString(R.string.session_list_session_open),
                        DialogHelper.DialogType.OK,
                        null,
                        getString(android.R.string.ok))

            // $UNKNOWN is the status carried by the placeholder rows.
            JobStatus.`$UNKNOWN` -> throw InvalidParameterException("unexpected session status")
        }
    }

    /**
     * Displays a progress spinner
     */
    private fun showProgressDialog() {
        // The old spinner is dismissed before a new one is created, so repeated IN_PROGRESS
        // callbacks track one dialog.
        activity?.runOnUiThread {
            hideProgressDialog()
            progressDialog = DialogHelper.createLoadingDialog(requireActivity())
            progressDialog?.show()
        }
    }

    private fun startPolling() {

        Timber.d("start polling")

        // Called after every COMPLETED and from onStart, so the previous timer is dropped first to
        // avoid stacking intervals.
        pollingSubscription?.dispose()
        // The first tick comes after 20 seconds, then one every 20 seconds; ticks are observed on
        // the main thread, where status is read and the refresh touches views.
        pollingSubscription = Observable
                .interval(pollIntervalSeconds, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Ticks during a running load are skipped; otherwise the refresh is marked as
                    // poll-driven so that no spinner appears.
                    if (status != RefreshStatus.IN_PROGRESS) {
                        Timber.d("refresh polling fired")
                        refreshPending = true
                        swipeRefreshListener.onRefresh()
                    }
                }, {
                    Timber.e(it)
                })

    }

    override fun onRefreshSessions(status: RefreshStatus, paginatedList: PaginatedList<ActivityBasicInfo>?, error: Throwable?) {

        // Stored for the poll and for onStart, which decide from it whether to refresh, restart
        // polling or show the spinner.
        this@SessionsListFragment.status = status

        when (status) {

            RefreshStatus.IN_PROGRESS -> {
                if (!refreshPending) {
                    showProgressDialog()
                }
            }

            RefreshStatus.FAILED -> {
                swipeLayout.isRefreshing = false
                refreshPending = false
                hideProgressDialog()
                error?.let {
                    showError(it)
                }
            }

            RefreshStatus.COMPLETED -> {

                // A null or empty result replaces the whole list with the four placeholder rows
                // and leaves paging unchanged.
                if (paginatedList != null && !paginatedList.items.isNullOrEmpty()) {
                    paging = paginatedList.pageInfo

                    // Every placeholder row has status $UNKNOWN, so this filter keeps only real
                    // sessions already shown. Those not present in the new page are merged with it,
                    // and the new page's copy of a session replaces the shown one.
                    val newSessionIds = paginatedList.items.map { it.sessionUUID }.toSet()
                    val liveSessions = adapter.sessions.filter {
                        it.status != JobStatus.`$UNKNOWN` && it.sessionUUID !in newSessionIds
                    }
                    // Live rows come first from sessions already shown and fall back to the new
                    // page.
                    var liveIdleSession = liveSessions.firstOrNull { isIdle(it.status) }
                    var liveStreamingSession = liveSessions.firstOrNull { isStreaming(it.status) }

                    if (liveIdleSession === null) {
                        liveIdleSession = paginatedList.items.firstOrNull { isIdle(it.status) }
                    }
                    if (liveStreamingSession === null) {
                        liveStreamingSession = paginatedList.items.firstOrNull { isStreaming(it.status) }
                    }

                    adapter.clearSessions()
                    adapter.addSession(LIVE_ITEM)

                    // One streaming session is shown; an idle session without one gives the
                    // LIVE_STREAMING_EMPTY row. Example: shown [idle A], page [streaming B,
                    // succeeded C] gives LIVE, B, BATCH, C, and A is dropped.
                    if (liveStreamingSession != null) {
                        adapter.addSession(liveStreamingSession)
                    } else if (liveIdleSession != null) {
                        adapter.addSession(LIVE_STREAMING_EMPTY_ITEM)
                    } else {
                        adapter.addSession(LIVE_EMPTY_ITEM)
                    }

                    // Active sessions other than the chosen streaming one appear in neither
                    // section.
                    val batchSessions = liveSessions.filter { !isActive(it.status) }
                    val batchNewSessions = paginatedList.items.filter { !isActive(it.status) }

                    adapter.addSession(BATCH_ITEM)

                    if (batchSessions.isEmpty() && batchNewSessions.isEmpty()) {
                        adapter.addSession(BATCH_EMPTY_ITEM)
                    } else {
                        // Batch rows are sorted newest first by start date.
                        val batchResults = (batchSessions + batchNewSessions).toMutableList()
                        if (batchResults.size > 1)
                            batchResults.sortWith(SessionDateComparator())
                        for (session in batchResults) {
                            adapter.addSession(session)
                        }
                    }

                } else {
                    adapter.clearSessions()
                    adapter.addSession(LIVE_ITEM)
                    adapter.addSession(LIVE_EMPTY_ITEM)
                    adapter.addSession(BATCH_ITEM)
                    adapter.addSession(BATCH_EMPTY_ITEM)
                }

                // Every COMPLETED result shows the list, clears both spinners and restarts
                // polling.
                hideProgressDialog()
                sessionList.visibility = View.VISIBLE
                swipeLayout.isRefreshing = false
                refreshPending = false
                startPolling()
            }
        }
    }

    /**
     * The host activity must implement FragmentCallbacks; otherwise the cast failure is rethrown
     * with a message.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            navigator = context as FragmentCallbacks
        } catch (e: ClassCastException) {
            throw ClassCastException(context.toString() + " must implement UserNavigator")
        }

    }

    /**
     * rootView is expected to be inflated by the superclass from getLayoutId; the adapter starts
     * empty and routes row clicks to handleSessionClick.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        sessionList = rootView.findViewById<View>(R.id.sessions_view) as RecyclerView
        sessionList.setHasFixedSize(false)
        sessionList.layoutManager = LinearLayoutManager(activity)

        val databaseActivity = requireActivity() as UserBaseActivity
        adapter = SessionListAdapter(
                emptyList(),
                WeakReference(databaseActivity),
                R.layout.item_list_session) { session -> handleSessionClick(session) }
        sessionList.adapter = adapter

        // Requests the page after endCursor only while the last result reports a next page.
        addLoadMoreListener(sessionList) {
            paging?.let {
                if (it.hasNextPage) {
                    presenter.loadSessionData(null, false, it.endCursor, null, pageSize)
                }
            }
        }

        swipeLayout = rootView.findViewById<View>(R.id.sessions_list_swipe_container) as SwipeRefreshLayout
        // Shared by swipe, poll and scenario event: it resets paging and lastItemCount, then
        // reloads from the first page.
        swipeRefreshListener = OnRefreshListener {
            lastItemCount = 0
            paging = null
            presenter.loadSessionData(null, false, null, null, pageSize)
        }
        swipeLayout.setOnRefreshListener(swipeRefreshListener)

        return rootView
    }

    override fun onResume() {
        super.onResume()
        if (!isGpsEnabled()) {
            showEnableGpsDialog()
        }
    }

    /**
     * Polling resumes only after a completed load, and the spinner is restored if a load is still
     * running; after FAILED neither happens, so polling stays off until the next successful load.
     */
    override fun onStart() {
        super.onStart()
        when (status) {
            RefreshStatus.COMPLETED -> startPolling()
            RefreshStatus.IN_PROGRESS -> showProgressDialog()
            else -> {
            }
        }
    }

    /**
     * Stops the spinner and the poll whenever the fragment leaves the screen; onStart decides
     * whether to start them again.
     */
    override fun onStop() {
        super.onStop()
        hideProgressDialog()
        Timber.d("stop polling")
        pollingSubscription?.dispose()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        suppressConnectionDialog = true
        // The first page is loaded only when a current user is set; otherwise the view setup
        // throws.
        if (currentSessionHolder.currentUser != null) {
            presenter.loadSessionData(null, false, null, null, pageSize)
        } else {
            throw IllegalArgumentException("User UUID has to be specified")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object Factory {

        // Placeholder rows for the section headers and empty states of the list
        private val LIVE_ITEM = ActivityBasicInfo(
                sessionUUID = UUID.randomUUID(),
                startDate = Date(),
                duration = 0L,
                description = "LIVE",
                status = JobStatus.`$UNKNOWN`,
                garments = listOf(),
                garmentNotRegistered = false,
                devicesNotFound = emptyList())

        /**
         * Each placeholder is a single instance with a random UUID made once when the class loads,
         * and it is added again on every rebuild.
         */
        private val LIVE_EMPTY_ITEM = ActivityBasicInfo(
                sessionUUID = UUID.randomUUID(),
                startDate = Date(),
                duration = 0L,
                description = "LIVE_EMPTY",
                status = JobStatus.`$UNKNOWN`,
                garments = listOf(),
                garmentNotRegistered = false,
                devicesNotFound = emptyList())

        private val LIVE_STREAMING_EMPTY_ITEM = ActivityBasicInfo(
                sessionUUID = UUID.randomUUID(),
                startDate = Date(),
                duration = 0L,
                description = "LIVE_STREAMING_EMPTY",
                status = JobStatus.`$UNKNOWN`,
                garments = listOf(),
                garmentNotRegistered = false,
                devicesNotFound = emptyList())

        private val BATCH_ITEM = ActivityBasicInfo(
                sessionUUID = UUID.randomUUID(),
                startDate = Date(),
                duration = 0L,
                description = "BATCH",
                status = JobStatus.`$UNKNOWN`,
                garments = listOf(),
                garmentNotRegistered = false,
                devicesNotFound = emptyList())

        private val BATCH_EMPTY_ITEM = ActivityBasicInfo(
                sessionUUID = UUID.randomUUID(),
                startDate = Date(),
                duration = 0L,
                description = "BATCH_EMPTY",
                status = JobStatus.`$UNKNOWN`,
                garments = listOf(),
                garmentNotRegistered = false,
                devicesNotFound = emptyList())

        fun createInstance(): SessionsListFragment {
            return SessionsListFragment()
        }
    }

    /**
     * Orders by start date in descending order: comparing o2 to o1 puts a session started at 10:00
     * before one started at 09:00. Both arguments are cast to ActivityBasicInfo.
     */
    private class SessionDateComparator<T> : Comparator<T> {
        override fun compare(o1: T, o2: T): Int
                = compareValues((o2 as ActivityBasicInfo).startDate, (o1 as ActivityBasicInfo).startDate)
    }
}
