/*
 * Builds the About screen. onCreateView finds each view by id, passes the version, build and
 * reference views to subclass hooks, and wires the license row: a tap opens the licenses screen
 * and a long press uploads logs. onViewCreated then reads the current session once and fills two
 * panels. Logger details appear when a logger is known, and debug details appear outside
 * production; otherwise each panel and its separator are hidden. Both steps read the injected
 * preferences and the click handlers use the log uploader, so injection must happen before the
 * view is created, or the lateinit fields throw.
 */
package com.bratetra.android.common.fragment

import timber.log.Timber
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.bratetra.android.common.LicensesActivity
import com.bratetra.android.common.R
import com.bratetra.android.common.ViewIds
import com.bratetra.android.common.config2.AppPreferences
import com.bratetra.android.common.entity.Environment
import com.bratetra.android.common.entity.ErrorReport
import com.bratetra.android.common.extensions.startActivityWithExtras
import com.bratetra.android.common.logging.LogUploader
import com.bratetra.android.common.oauth2.AuthStateUtils
import com.bratetra.lifeblelib.util.LoggerInfo
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

/**
 * Subclasses supply only the three bind hooks; layout, view lookups, listeners and panel filling
 * all happen here.
 */
abstract class AbstractAboutFragment : BleAwareFragment() {

    /**
     * Read in onViewCreated for the selected environment and in the upload failure path to look up
     * the logged-in user.
     */
    @Inject
    lateinit var sharedPreferences: AppPreferences

    /**
     * Its sendLogs stream is started by a long press on the license row.
     */
    @Inject
    lateinit var logSenderAgent: LogUploader
    /**
     * The view references below are assigned in onCreateView and can only be used after it;
     * reading one earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var loggerInfoContainer: LinearLayout
    private lateinit var loggerNameField: TextView
    private lateinit var loggerSerialNumberField: TextView
    private lateinit var loggerRefNumberField: TextView
    private lateinit var loggerGaiaVersionField: TextView
    private lateinit var loggerBspVersionField: TextView
    private lateinit var loggerManifestVersionField: TextView
    private lateinit var loggerSchedulerVersionField: TextView
    private lateinit var separator: View
    private lateinit var debugInfoContainer: LinearLayout
    private lateinit var assigneeUserField: TextView
    private lateinit var loggedUserField: TextView
    private lateinit var currentSessionField: TextView
    private lateinit var websocketEndpointField: TextView
    private lateinit var uploadEndpointField: TextView
    private lateinit var streamingEndpointField: TextView
    private lateinit var servicesEndpointField: TextView
    private lateinit var debugSeparator: View
    private lateinit var versionBody: TextView
    private lateinit var buildBody: TextView
    private lateinit var licenseButton: LinearLayout
    private lateinit var refNumber: TextView
    private lateinit var refContainer: LinearLayout

    /**
     * Every id looked up in onCreateView is expected in this layout.
     */
    override fun getLayoutId(): Int {
        return R.layout.fragment_about
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The return value is ignored; rootView is read after this call and is what the method
        // returns.
        super.onCreateView(inflater, container, savedInstanceState)

        loggerInfoContainer =
            rootView.findViewById(ViewIds.logger_info_container)
        loggerNameField =
            rootView.findViewById(ViewIds.logger_info_logger_name_field)
        loggerSerialNumberField =
            rootView.findViewById(ViewIds.logger_info_serial_number_field)
        loggerRefNumberField =
            rootView.findViewById(ViewIds.logger_info_ref_number_field)
        loggerGaiaVersionField =
            rootView.findViewById(ViewIds.logger_info_gaia_version_field)
        loggerBspVersionField =
            rootView.findViewById(ViewIds.logger_info_bsp_version_field)
        loggerSchedulerVersionField =
            rootView.findViewById(ViewIds.logger_info_scheduler_version_field)
        loggerManifestVersionField =
            rootView.findViewById(ViewIds.logger_info_manifest_version_field)

        separator = rootView.findViewById(ViewIds.separator)

        debugInfoContainer =
            rootView.findViewById(ViewIds.debug_info_container)
        assigneeUserField =
            rootView.findViewById(ViewIds.debug_info_assignee_user_field)
        loggedUserField =
            rootView.findViewById(ViewIds.debug_info_logged_user_field)
        currentSessionField =
            rootView.findViewById(ViewIds.debug_info_current_session_field)
        websocketEndpointField =
            rootView.findViewById(ViewIds.debug_info_websocket_endpoint_field)
        uploadEndpointField =
            rootView.findViewById(ViewIds.debug_info_upload_endpoint_field)
        streamingEndpointField =
            rootView.findViewById(ViewIds.debug_info_streaming_endpoint_field)
        servicesEndpointField =
            rootView.findViewById(ViewIds.debug_info_services_endpoint_field)

        debugSeparator =
            rootView.findViewById(ViewIds.debug_separator)

        versionBody =
            rootView.findViewById(ViewIds.about_version)

        // Each bind hook runs right after its view is found, so subclasses set text before
        // onViewCreated fills the panels.
        bindVersion(versionBody)

        buildBody =
            rootView.findViewById(ViewIds.about_build)

        bindBuild(buildBody)

        licenseButton =
            rootView.findViewById(ViewIds.license_button)

        refContainer =
            rootView.findViewById(ViewIds.about_ref_container)

        refNumber =
            rootView.findViewById(ViewIds.about_ref_text_view)

        bindRefNumber(refNumber, refContainer)

        // requireActivity throws if the fragment is detached when the tap is handled.
        licenseButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                with(requireActivity()) {
                    startActivityWithExtras(
                        LicensesActivity::class.java
                    )
                }
            }
        })

        // A long press uploads the collected logs and reports the outcome with a vibration pattern
        licenseButton.setOnLongClickListener(object : View.OnLongClickListener {
            override fun onLongClick(v: View): Boolean {
                // A 200 ms pulse acknowledges the press before the upload starts.
                val vibratorDuration: Long = 200
                vibrateFor(vibratorDuration)

                // The upload runs on the IO scheduler and results arrive on the main thread, where
                // the vibration and activity access below take place.
                val disposable =
                    logSenderAgent.sendLogs()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            {
                                Timber.d("logSenderAgent log sent")
                                // Six entries of 75, against six entries of 200 on failure, so
                                // success and failure differ only in duration.
                                val sucessPattern = LongArray(6) { 75 }
                                vibratePattern(sucessPattern)
                            },
                            { e ->
                                val failPattern = LongArray(6) { 200 }
                                vibratePattern(failPattern)

                                Timber.w("Unable to send logSenderAgent report $e")

                                // This is null when the fragment has no activity at that moment;
                                // the exception is still recorded, just without a report.
                                val errorReport = activity?.let {
                                    // isLogged returns a pair whose first element may be null, in
                                    // which case the report carries a null user UUID.
                                    val oauth2UserHolder =
                                        AuthStateUtils.isLogged(
                                            it,
                                            sharedPreferences
                                        )
                                    ErrorReport(
                                        it,
                                        e.message ?: "NO MESSAGE",
                                        e,
                                        oauth2UserHolder.first?.userUUID
                                    )
                                }

                                lifeFirebaseApp.recordException(
                                    errorReport = errorReport,
                                    exception = e
                                )
                            }
                        )

                // The Boolean from disposables.add becomes the long-click result, so the press
                // counts as handled only when the subscription was added.
                return disposables.add(disposable)
            }
        })

        return rootView
    }

    /**
     * Called from onCreateView in this order: version, build, then reference. The reference hook
     * also receives its container, not just the text view.
     */
    abstract fun bindRefNumber(aboutRefText: TextView, aboutRefContainer: LinearLayout)

    abstract fun bindBuild(aboutBuild: TextView)

    abstract fun bindVersion(aboutVersion: TextView)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Session state is read once here and nothing in this class refreshes the panels later, so
        // they show what was current when the view was created.
        val loggerInfo: LoggerInfo? = currentSessionHolder.loggerInfo
        val loggerSessionHolder = currentSessionHolder.bleLogger
        val loggerName: String? = loggerSessionHolder?.name
        val user = currentSessionHolder.currentUser
        val assignedSessionHolder = currentSessionHolder.userOnLogger

        val remoteSession = currentSessionHolder.loggerSession

        // Compared with the production tag below; any other value, including an unrecognized one,
        // shows the debug panel.
        val selectedEnvironment: String = sharedPreferences.selectedEnvironment

        // Both values are required, e.g. a non-null bleLogger with a null loggerInfo hides the
        // whole logger panel.
        if (loggerInfo != null && loggerName != null) {
            loggerInfoContainer.visibility = View.VISIBLE
            separator.visibility = View.VISIBLE

            loggerNameField.text = loggerName
            loggerSerialNumberField.text = loggerInfo.sn
            loggerRefNumberField.text = loggerInfo.ref
            loggerGaiaVersionField.text = loggerInfo.applicationVersion
            loggerBspVersionField.text = loggerInfo.bspVersion
            loggerManifestVersionField.text = loggerInfo.manifestVersion
            loggerSchedulerVersionField.text = loggerInfo.schedulerVersion
        } else {
            loggerInfoContainer.visibility = View.GONE
            separator.visibility = View.GONE
        }

        // Debug details are shown only outside the production environment
        if (selectedEnvironment != Environment.K8S_PROD.tag) {
            debugInfoContainer.visibility = View.VISIBLE
            debugSeparator.visibility = View.VISIBLE

            // A null at any link of a chain shows NONE; for the session, a null loggerSession,
            // session data, meta or UUID all end in NONE.
            assigneeUserField.text = assignedSessionHolder?.uuid?.toString() ?: "NONE"
            loggedUserField.text = user?.uuid?.toString() ?: "NONE"
            currentSessionField.text =
                remoteSession?.readSessionData()?.sessionMeta?.sessionUUID?.toString() ?: "NONE"
            // Endpoints come from appConstants, not from the selected environment string.
            websocketEndpointField.text = appConstants.websocketUrl
            uploadEndpointField.text = appConstants.uploadServerUrl
            streamingEndpointField.text = appConstants.streamingServerUrl
            servicesEndpointField.text = appConstants.servicesBaseUrl
        } else {
            debugInfoContainer.visibility = View.GONE
            debugSeparator.visibility = View.GONE
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
