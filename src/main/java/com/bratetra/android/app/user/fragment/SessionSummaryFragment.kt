package com.bratetra.android.app.user.fragment

import timber.log.Timber
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator
import com.bratetra.android.app.sessionchronometer.AppUserChronometer
import com.bratetra.android.app.user.R
import com.bratetra.android.app.user.UserBaseActivity
import com.bratetra.android.app.user.adapter.MetricListAdapter
import com.bratetra.android.app.user.fragment2.FragmentCallbacks
import com.bratetra.android.cloud.entity.ActivityBasicInfo
import com.bratetra.android.cloud.entity.ActivitySummary
import com.bratetra.android.cloud.entity.CurrentUser
import com.bratetra.android.cloud.entity.OptionalValue
import com.bratetra.android.cloud.entity.ScalarResult
import com.bratetra.android.cloud.entity.StreamingMetric
import com.bratetra.android.cloud.entity.attribute.MeasurementUnit
import com.bratetra.android.cloud.entity.metric.Metric
import com.bratetra.android.cloud.entity.metric.StructuredBatchMetric
import com.bratetra.android.common.entity.GarmentType
import com.bratetra.android.common.extensions.getRefFromUuid
import com.bratetra.android.common.fragment.PresenterFragment
import com.bratetra.android.common.manifest.ManifestRepository
import com.bratetra.android.common.ui.DialogHelper
import com.bratetra.android.common.config2.EmptyValues
import com.bratetra.android.presenter.contract.SessionStatus
import com.bratetra.android.presenter.contract.StreamingSignalsView
import com.bratetra.android.websocketclient.entity.RawDataMessage
import app.navigation.BackPressHandler
import app.connection.state.ConnectionState
import app.exception.ParsingFailedException
import app.logger.presenter.MetricStreamPresenter
import app.metrics.origin.WearableMapper
import app.report.model.JobStatus
import app.graphics.bodymap.SensorDrawer
import io.reactivex.SingleSource
import io.reactivex.functions.Consumer
import io.reactivex.functions.Function
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import org.joda.time.DateTime

/**
 * Shows the metrics of a session: live values while streaming, and the assessment of the
 * performed session once it has been processed.
 */
class SessionSummaryFragment :
    PresenterFragment<MetricStreamPresenter, StreamingSignalsView>(),
    StreamingSignalsView, BackPressHandler {

    private lateinit var humanBodyBase: ImageView

    private lateinit var sensorsDot: ImageView
    private lateinit var sensorsStatus: TextView
    private lateinit var leftMetricsList: RecyclerView
    private lateinit var rightMetricsList: RecyclerView
    private lateinit var leftMetricsAdapter: MetricListAdapter
    private lateinit var rightMetricsAdapter: MetricListAdapter

    private lateinit var streamingChronometer: AppUserChronometer

    private lateinit var constraintLayout: ConstraintLayout

    private lateinit var sessionDurationText: TextView

    private var humanBodyImgResources: Int = -1

    private var streamingStartTs: Long = Date().time

    companion object Factory {
        fun newInstance(streamingStartTs: Long): SessionSummaryFragment {
            val fragment = SessionSummaryFragment()
            val args = Bundle()
            args.putLong("STREAMING_START_TS", streamingStartTs)
            fragment.arguments = args
            return fragment
        }
    }

    private var streamDialog: Dialog? = null
    private var streamTimeout: Disposable? = null
    private val streamTimeoutDelay = 8L
    private var paused = false
    private var streamStale = false
    private var displaySession: GarmentType? = null
    private var connectionStatus: ConnectionState = ConnectionState.CONNECTION_OPEN

    /**
     * Each call first disposes the previous subscription, so only one timeout is ever pending.
     * onMetricsReceived calls this for every batch, so each batch restarts the count.
     */
    private fun startStreamTimeout() {
        streamTimeout?.dispose()
        streamTimeout = Observable.timer(streamTimeoutDelay, TimeUnit.SECONDS)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // if we are stopped, restart the timeout
                if (presenter.isStopped) {
                    startStreamTimeout()
                } else {
                    Timber.w("8 seconds passed since last Metric. Check streaming status")
                    // streamStale must be set before refreshCloudIcon and applySensorStatus,
                    // because both read it. With empty sensor arrays and streamStale true, the
                    // status shows the yellow "sensors missing" state.
                    streamStale = true
                    refreshCloudIcon()
                    applySensorStatus(emptyArray(), emptyArray(), true)
                    updateMetrics(true, true)
                    presenter.checkConnectivity()
                    // No new timeout is started here. The next one starts only when
                    // onMetricsReceived delivers a batch.
                    streamTimeout?.dispose()
                }
            }, {
                Timber.w(it)
                // A failure in the timeout stream leaves the screen rather than keeping stale
                // rows.
                handleBackPressed()
                streamTimeout?.dispose()
            })
    }

    enum class StreamingSensorSet {
        DIAG, QUAL, BOTH, NONE
    }

    /**
     * A null garment maps to BOTH, so both quality values are shown while the garment is unknown.
     * Garment types not listed here map to NONE.
     */
    private fun resolveMetricGroup(handler: GarmentType?): StreamingSensorSet {
        return when (handler) {
            GarmentType.HEALER_R3_MAN, GarmentType.HEALER_R3_WOMAN -> StreamingSensorSet.BOTH
            GarmentType.HEALER_R1_MAN_PLUS, GarmentType.HEALER_R1_WOMAN_PLUS,
            GarmentType.HEALER_R1_MAN, GarmentType.HEALER_R1_WOMAN -> StreamingSensorSet.DIAG
            GarmentType.HEALER_R2_MAN_PLUS, GarmentType.HEALER_R2_WOMAN_PLUS,
            GarmentType.HEALER_R2_MAN, GarmentType.HEALER_R2_WOMAN -> StreamingSensorSet.QUAL
            GarmentType.PERFORMER_RUNNING_HYB_MAN, GarmentType.PERFORMER_CYCLING_HYB_MAN,
            GarmentType.PERFORMER_RUNNING_K5_MAN, GarmentType.PERFORMER_CYCLING_K5_MAN,
            GarmentType.PERFORMER_RUNNING_K5_WOMAN, GarmentType.PERFORMER_CYCLING_K5_WOMAN,
            GarmentType.PIG_GARMENT, GarmentType.BALACLAVA, GarmentType.BALACLAVA_WOMAN,
            GarmentType.HEALER_PANTS_MAN, GarmentType.HEALER_PANTS_WOMAN -> StreamingSensorSet.NONE
            null -> StreamingSensorSet.BOTH
            else -> StreamingSensorSet.NONE
        }
    }

    /**
     * The host activity must be a UserBaseActivity, or the cast throws. The `activity` parameter
     * shadows the fragment's activity property, which is why the host is read through `this`.
     */
    private fun findGarmentType(activity: ActivityBasicInfo?): GarmentType? {
        val baseActivity = this.activity as UserBaseActivity
        val wearables = WearableMapper.mergeWearables(
            activity?.garments, activity?.devicesNotFound, true
        )
        // Only the first merged wearable is considered. With no wearables the result is null.
        val wearable = wearables.firstOrNull()
        // The first five characters of the wearable reference are matched against each
        // garmentCode. The reference must have at least five characters.
        val refId = wearable?.getRefFromUuid()?.substring(0, 5)

        val refMatch =
            baseActivity.manifestHolder.getSensorizedGarments().firstOrNull { "${it.garmentCode}" == refId }

        return refMatch?.let { GarmentType.findByInternalName(it.type) }
    }

    /**
     * Example: "partial_succeeded" with no string resource of that name becomes
     * "Partial_succeeded" and then "Partial succeeded". A null id gives the no_session_info text.
     */
    private fun getSessionLabel(context: Context, instructionId: String?): String {
        val sessionId = instructionId?.let {
            // localized string for the status if found, otherwise a readable form of the raw value
            val res = context.resources
            val resId = res.getIdentifier(it, "string", context.packageName)
            when (resId) {
                // getIdentifier returns 0 when no resource has that name.
                0 -> it.capitalize(Locale.getDefault()).replace("_", " ")
                else -> res.getString(resId)
            }
        }
        return sessionId ?: context.getString(R.string.no_session_info)
    }

    /**
     * The metric lists are read with first(), last() and [1], so reordering an entry changes which
     * row gets which unit.
     */
    private val leftMetricTypes = listOf(
        Metric.SSN_BREATH_RATE,
        Metric.ACTIVITY_LEVEL
    )

    private val sensorMetricTypes = listOf(
        Metric.SSN_DIAG_SIGNAL_QUALITY_PERCENTAGE,
        Metric.SSN_QUALITY_PERCENTAGE
    )

    /**
     * diagMetric and qualMetric hold the latest diag and qual values. Under BOTH they are shown
     * together in one row keyed by the diag type. Under DIAG or QUAL both fields point to the same
     * single metric.
     */
    private var diagMetric = StreamingMetric(
        sensorMetricTypes.first(), MeasurementUnit.percent.id, EmptyValues.placeholder
    )

    private var qualMetric = StreamingMetric(
        sensorMetricTypes.last(), MeasurementUnit.percent.id, EmptyValues.placeholder
    )

    private val extraMetricTypes = listOf(
        Metric.ALARM,
        Metric.INSTRUCTION
    )

    private val rightMetricTypes = listOf(
        Metric.SSN_ESKIN_TEMPERATURE,
        Metric.SSN_POSTURE_ANGLE,
        Metric.ACTIVITY_INTENSITY
    )

    private val leftSensorMetrics = listOf(
        Metric.BATCH_BREATH_RATE,
        Metric.BATCH_ACTIVITY_LEVEL
    )

    /**
     * Rows built from these two metrics are upserted into leftMetricsAdapter, not the right one.
     */
    private val rightSensorMetrics = listOf(
        Metric.BATCH_DIAG_SIGNAL_QUALITY_PERCENTAGE,
        Metric.BATCH_QUALITY_PERCENTAGE
    )

    private val rightExtraMetrics = listOf(
        Metric.BATCH_ESKIN_TEMPERATURE,
        Metric.BATCH_POSTURE_ANGLE,
        Metric.BATCH_ACTIVITY_INTENSITY
    )


    private lateinit var navigator: FragmentCallbacks

    private lateinit var sessionInfo: TextView
    private lateinit var devicesInfo: TextView
    private lateinit var cloudInfoLayout: LinearLayout
    private lateinit var cloudInfo: ImageView
    private lateinit var humanBody: ImageView


    /**
     * These statuses mark a processed session. displaySession then requests batch results instead
     * of live metrics.
     */
    private fun isValidatedStatus(status: JobStatus): Boolean {
        return status == JobStatus.VALIDATED
                || status == JobStatus.ANALYZED
                || status == JobStatus.SUCCEEDED
                || status == JobStatus.PARTIAL_SUCCEEDED

    }

    private fun isStreamingStatus(status: JobStatus): Boolean {
        return status == JobStatus.STREAMING
                || status == JobStatus.STREAMING_COMPUTATION
                || status == JobStatus.STREAMING_WITHOUT_COMPUTATION
    }

    /**
     * Runs on the UI thread because the stream timeout calls it.
     */
    private fun refreshCloudIcon() {
        activity?.runOnUiThread {
            if (streamStale) {
                cloudInfo.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(), R.drawable.ic_cloud_off
                    )
                )
            } else {
                cloudInfo.setImageDrawable(
                    ContextCompat.getDrawable(
                        requireContext(), R.drawable.ic_cloud_on
                    )
                )
            }
        }
    }

    /**
     * Also records the chosen drawable in humanBodyImgResources. applySensorStatus draws the
     * sensor map only after that is set.
     */
    private fun updateGarmentView(basic: ActivityBasicInfo?) {
        activity?.runOnUiThread {
            displaySession = findGarmentType(basic)
            // "Healer" is shown when no garment type was found.
            devicesInfo.text = displaySession?.genderFreeName ?: "Healer"

            val drawableResource: Int
            val baseDrawableResource: Int
            // R1 garments reuse the R3 drawables. Every other type, including null, falls back to
            // the R2 man drawables.
            when (displaySession) {
                GarmentType.HEALER_R3_MAN,
                GarmentType.HEALER_R1_MAN -> {
                    drawableResource = R.drawable.ic_healer_r3_man
                    baseDrawableResource = R.drawable.ic_healer_r3_man_base
                }
                GarmentType.HEALER_R3_WOMAN,
                GarmentType.HEALER_R1_WOMAN -> {
                    drawableResource = R.drawable.ic_healer_r3_woman
                    baseDrawableResource = R.drawable.ic_healer_r3_woman_base
                }
                GarmentType.HEALER_R2_WOMAN -> {
                    drawableResource = R.drawable.ic_healer_r2_woman
                    baseDrawableResource = R.drawable.ic_healer_r2_woman_base
                }
                else -> {
                    drawableResource = R.drawable.ic_healer_r2_man
                    baseDrawableResource = R.drawable.ic_healer_r2_man_base
                }
            }

            humanBodyImgResources = drawableResource

            humanBody.setImageDrawable(
                ContextCompat.getDrawable(requireContext(), drawableResource)
            )
            humanBodyBase.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(), baseDrawableResource
                )
            )

        }

    }

    /**
     * A null basic leaves the labels unchanged.
     */
    private fun updateSessionInfo(basic: ActivityBasicInfo?) {
        activity?.runOnUiThread {
            basic?.let { basic ->
                sessionInfo.text = getSessionLabel(
                    requireContext(), basic.status.rawValue()?.lowercase(Locale.getDefault())
                )
                // formatElapsedTime takes seconds, so a duration of 3725 shows as "1:02:05".
                sessionDurationText.text = DateUtils.formatElapsedTime(basic.duration)

            }
        }
    }

    /**
     * Seeds every row with a placeholder value, so both lists have their full set of rows before
     * any value arrives. Streaming uses the live metric types, and otherwise the batch types.
     */
    private fun updateMetrics(streaming: Boolean, animate: Boolean) {
        val sensorMetricsGroup = resolveMetricGroup(displaySession)

        if (streaming) {
            leftMetricsAdapter.upsertMetric(
                StreamingMetric(
                    leftMetricTypes.first(), MeasurementUnit.breathPerMinute.id, EmptyValues.placeholder
                ), animate
            )

            // Under BOTH a single row keyed by the diag type carries diag and qual as structured
            // metrics. Otherwise only the one metric the garment reports gets a row.
            leftMetricsAdapter.upsertMetric(
                when (sensorMetricsGroup) {
                    StreamingSensorSet.BOTH ->
                        StreamingMetric(
                            sensorMetricTypes.first(),
                            MeasurementUnit.percent.id,
                            EmptyValues.placeholder,
                            structuredMetrics = mutableListOf(diagMetric, qualMetric)
                        )
                    else -> {
                        StreamingMetric(
                            when (sensorMetricsGroup) {
                                StreamingSensorSet.DIAG -> sensorMetricTypes.first()
                                else -> sensorMetricTypes.last()
                            },
                            MeasurementUnit.percent.id, EmptyValues.placeholder
                        ).also {
                            // Both fields point to the new placeholder, so later updates in this
                            // mode replace a single value.
                            qualMetric = it
                            diagMetric = it
                        }
                    }
                }, animate
            )

            leftMetricsAdapter.upsertMetric(
                StreamingMetric(
                    leftMetricTypes.last(), MeasurementUnit.range03.id, EmptyValues.placeholder
                ), animate
            )


            rightMetricsAdapter.upsertMetric(
                StreamingMetric(
                    rightMetricTypes.first(), MeasurementUnit.celsius.id, EmptyValues.placeholder
                ), animate
            )


            rightMetricsAdapter.upsertMetric(
                StreamingMetric(
                    rightMetricTypes[1], MeasurementUnit.degree.id, EmptyValues.placeholder
                ), animate
            )


            // Live activity intensity uses range06, while the batch value uses range04.
            rightMetricsAdapter.upsertMetric(
                StreamingMetric(
                    rightMetricTypes.last(), MeasurementUnit.range06.id, EmptyValues.placeholder
                ), animate
            )
        } else {
            leftMetricsAdapter.upsertMetric(
                StreamingMetric(
                    leftSensorMetrics.first(), MeasurementUnit.breathPerMinute.id, EmptyValues.placeholder
                ), false
            )

            leftMetricsAdapter.upsertMetric(
                when (sensorMetricsGroup) {
                    StreamingSensorSet.BOTH ->
                        StreamingMetric(
                            rightSensorMetrics.first(),
                            MeasurementUnit.percent.id,
                            EmptyValues.placeholder,
                            structuredMetrics = mutableListOf(diagMetric, qualMetric)
                        )
                    else -> {
                        StreamingMetric(
                            when (sensorMetricsGroup) {
                                StreamingSensorSet.DIAG -> rightSensorMetrics.first()
                                else -> rightSensorMetrics.last()
                            },
                            MeasurementUnit.percent.id, EmptyValues.placeholder
                        ).also {
                            qualMetric = it
                            diagMetric = it
                        }
                    }
                }, animate
            )

            leftMetricsAdapter.upsertMetric(
                StreamingMetric(
                    leftSensorMetrics.last(),
                    MeasurementUnit.range03.id,
                    EmptyValues.placeholder
                ),
                false
            )


            rightMetricsAdapter.upsertMetric(
                StreamingMetric(
                    rightExtraMetrics.first(),
                    MeasurementUnit.celsius.id,
                    EmptyValues.placeholder
                ),
                false
            )


            rightMetricsAdapter.upsertMetric(
                StreamingMetric(
                    rightExtraMetrics[1], MeasurementUnit.degree.id, EmptyValues.placeholder
                ), false
            )


            rightMetricsAdapter.upsertMetric(
                StreamingMetric(
                    rightExtraMetrics.last(),
                    MeasurementUnit.range04.id,
                    EmptyValues.placeholder
                ),
                false
            )
        }

    }

    /**
     * Rows are upserted in this order: left batch values, right batch values, the quality row,
     * and, when structured quality results exist, the quality row again with its average.
     */
    private fun updateMetricValues(
        results: List<ScalarResult>?, structuredResults: List<StructuredBatchMetric>?
    ) {
        activity?.runOnUiThread {
            results?.filter {
                leftSensorMetrics.contains(
                    it.metric
                )
            }?.forEach {
                leftMetricsAdapter.upsertMetric(
                    StreamingMetric(it.metric, it.measurementUnit, it.value), false
                )
            }

            results?.filter {
                rightExtraMetrics.contains(
                    it.metric
                )
            }?.forEach {
                rightMetricsAdapter.upsertMetric(
                    StreamingMetric(it.metric, it.measurementUnit, it.value), false
                )
            }


            // select current diag and qual values
            val diagList = ArrayList<StreamingMetric>()

            // diagList ends up holding zero, one or two entries. With none, the quality row keeps
            // its placeholder.
            results?.firstOrNull {
                it.metric == rightSensorMetrics.first()
            }?.let {
                diagList.add(StreamingMetric(it.metric, it.measurementUnit, it.value))
            }

            results?.firstOrNull {
                it.metric == rightSensorMetrics.last()
            }?.let {
                diagList.add(StreamingMetric(it.metric, it.measurementUnit, it.value))
            }

            when (diagList.size) {
                1 -> {
                    // a single value, either diag or qual
                    leftMetricsAdapter.upsertMetric(
                        StreamingMetric(
                            diagList[0].metric,
                            diagList[0].measurementUnit,
                            diagList[0].value
                        ), false
                    )
                }
                2 -> {
                    // both diag and qual values
                    leftMetricsAdapter.upsertMetric(
                        StreamingMetric(
                            rightSensorMetrics.first(),
                            MeasurementUnit.percent.id,
                            EmptyValues.placeholder,
                            structuredMetrics = diagList
                        ), false
                    )
                }
            }

            val perfQuality =
                structuredResults?.firstOrNull { rightSensorMetrics.contains(it.metric) }
            // Only runs when a structured result exists for diag or qual and a scalar diag result
            // is present.
            perfQuality?.let { structuredMetric ->

                val diagMetric = results?.firstOrNull {
                    it.metric == rightSensorMetrics.first()
                }
                val qualMetric = results?.firstOrNull {
                    it.metric == rightSensorMetrics[1]
                }

                diagMetric?.let { diagValue ->

                    val diagList = ArrayList<StreamingMetric>()

                    // add qual if present, plus the avg dimension
                    qualMetric?.let { qualValue ->
                        diagList.add(
                            StreamingMetric(
                                qualValue.metric, qualValue.measurementUnit, qualValue.value
                            )
                        )
                    }

                    // Only the first dimension of type "avg" is used, shown as
                    // AVG_QUALITY_PERCENTAGE.
                    structuredMetric.dimensions?.firstOrNull {
                        it.type == "avg"
                    }?.let { avgValue ->
                        diagList.add(
                            StreamingMetric(
                                Metric.AVG_QUALITY_PERCENTAGE,
                                MeasurementUnit.percent.id,
                                "${avgValue.value}"
                            )
                        )
                    }


                    // This is the last upsert of the diag row. It lists qual and the average as
                    // structured metrics under the diag value.
                    leftMetricsAdapter.upsertMetric(
                        StreamingMetric(
                            diagValue.metric,
                            diagValue.measurementUnit,
                            diagValue.value,
                            structuredMetrics = diagList
                        ),
                        false
                    )

                }
            }
        }

    }

    /**
     * Status priority: any off sensor shows red, listing the names joined with ", ". Otherwise any
     * up sensor shows blue. Otherwise it shows yellow when streamStale is set and gray while
     * waiting.
     */
    private fun applySensorStatus(
        offSensors: Array<String>, upSensors: Array<String>, visible: Boolean
    ) {
        activity?.runOnUiThread {


            // The dot animation is cleared first, so repeated calls do not stack animations. It
            // also stops blinking when the status is hidden.
            sensorsDot.clearAnimation()

            if (visible) {
                sensorsDot.visibility = View.VISIBLE
                sensorsStatus.visibility = View.VISIBLE
                if (offSensors.isEmpty()) {
                    if (upSensors.isEmpty()) {
                        if (streamStale) {   // Metrics stopped
                            sensorsDot.setImageDrawable(
                                ContextCompat.getDrawable(
                                    requireContext(), R.drawable.sensor_missing_dot
                                )
                            )
                            sensorsStatus.text = getText(R.string.sensors_missing)
                            sensorsStatus.setTextColor(
                                ContextCompat.getColor(
                                    requireContext(), R.color.sensor_yellow
                                )
                            )
                        } else { // No Metrics yet
                            sensorsDot.setImageDrawable(
                                ContextCompat.getDrawable(
                                    requireContext(), R.drawable.sensor_wait_dot
                                )
                            )
                            sensorsStatus.text = getText(R.string.sensors_wait)
                            sensorsStatus.setTextColor(
                                ContextCompat.getColor(
                                    requireContext(), R.color.sensor_gray
                                )
                            )
                        }
                    } else {
                        sensorsDot.setImageDrawable(
                            ContextCompat.getDrawable(
                                requireContext(), R.drawable.sensor_up_dot
                            )
                        )
                        sensorsStatus.text = getText(R.string.sensors_up)
                        sensorsStatus.setTextColor(
                            ContextCompat.getColor(
                                requireContext(), R.color.sensor_blue
                            )
                        )
                    }
                } else {
                    sensorsDot.setImageDrawable(
                        ContextCompat.getDrawable(
                            requireContext(), R.drawable.sensor_off_dot
                        )
                    )
                    sensorsStatus.text =
                        getString(R.string.sensors_check, offSensors.joinToString())
                    sensorsStatus.setTextColor(
                        ContextCompat.getColor(
                            requireContext(), R.color.red
                        )
                    )
                }
                // Fades from opaque to transparent over 1000 ms and then back, repeating forever,
                // so one blink takes 2 seconds.
                val anim = AlphaAnimation(
                    1.0f, 0.0f
                )
                anim.duration = 1000 //You can manage the blinking time with this parameter
                anim.interpolator = LinearInterpolator()
                anim.repeatCount = Animation.INFINITE
                anim.repeatMode = Animation.REVERSE

                sensorsDot.startAnimation(anim)
            } else {
                sensorsDot.visibility = View.GONE
                sensorsStatus.visibility = View.GONE
            }


            // only display image map if there is data to display
            if ((offSensors.isNotEmpty() || upSensors.isNotEmpty()) && humanBodyImgResources != -1) {


                // A new drawer is built on every call, and sensors that are not listed are left
                // uncoloured.
                val drawer = SensorDrawer(requireContext(), humanBodyImgResources, humanBody)

                upSensors.forEach {
                    drawer.findSensor(it)?.setColor(
                        ContextCompat.getColor(
                            requireContext(), R.color.sensor_blue
                        )
                    )
                }

                offSensors.forEach {
                    drawer.findSensor(it)?.setColor(
                        ContextCompat.getColor(
                            requireContext(), R.color.red
                        )
                    )
                }

                // The "Rl" sensor is red only when every reported sensor is off. In all other
                // cases it is blue.
                if (offSensors.isNotEmpty() && upSensors.isEmpty()) {
                    drawer.findSensor("Rl")?.setColor(
                        ContextCompat.getColor(
                            requireContext(), R.color.red
                        )
                    )
                } else {
                    drawer.findSensor("Rl")?.setColor(
                        ContextCompat.getColor(
                            requireContext(), R.color.sensor_blue
                        )
                    )
                }
                humanBody.invalidate()
            }

        }
    }

    /**
     * Only dismisses the current dialog. The screen calls this wherever a dialog must be closed
     * before another state is shown.
     */
    override fun showStreamingStarted() {
        activity?.runOnUiThread {
            streamDialog?.dismiss()
        }
    }

    /**
     * Without activityInfo the screen is left through handleBackPressed.
     */
    override fun displaySession() {
        currentSessionHolder.selectedSession?.let { basic ->
            updateSessionInfo(basic)
            updateGarmentView(basic)

            // Assigned directly as well as in updateGarmentView, so updateMetrics sees the garment
            // even when that runnable is posted to the UI thread rather than run at once.
            displaySession = findGarmentType(basic)

            val streamStarted = isStreamingStatus(basic.status)
            updateMetrics(streamStarted, false)

            if (isValidatedStatus(basic.status)) {

                applySensorStatus(emptyArray(), emptyArray(), false)
                // if we have a validated status, limit header to session duration
                sessionDurationText.visibility = View.VISIBLE
                streamingChronometer.visibility = View.GONE

                // we are not streaming any longer
                cloudInfoLayout.visibility = View.GONE

                // adjust vertical spacing
                val set = ConstraintSet()
                // Moves the metrics below the duration text, which takes the place of the hidden
                // chronometer and cloud row.
                set.clone(constraintLayout)
                set.connect(
                    R.id.metrics_layout,
                    ConstraintSet.TOP,
                    R.id.session_duration_text,
                    ConstraintSet.BOTTOM,
                    0
                )
                set.applyTo(constraintLayout)

                val user = currentSessionHolder.currentUser
                // Requests the batch, sensor and extra result metrics for the current user.
                presenter.startSession(
                    user?.uuid,
                    leftSensorMetrics + rightSensorMetrics + rightExtraMetrics
                )
            } else {
                applySensorStatus(emptyArray(), emptyArray(), true)
                sessionDurationText.visibility = View.GONE
                streamingChronometer.visibility = View.VISIBLE

                cloudInfoLayout.visibility = View.VISIBLE

                // The start time must be passed through newInstance. getLong returns 0 when only
                // the key is missing, so only an absent bundle throws.
                val args = arguments
                if (args != null) {
                    streamingStartTs = args.getLong("STREAMING_START_TS")
                } else {
                    throw IllegalArgumentException("Missing STREAM_START parameter")
                }


                // Live metric types are requested, matching the placeholders seeded by
                // updateMetrics(true, ...).
                presenter.startMetricsListening(
                    emptyList(),
                    leftMetricTypes + sensorMetricTypes + rightMetricTypes + extraMetricTypes
                )

            }
        } ?: run {
            handleBackPressed()
        }
    }

    override fun showGenericConnectivityError() {
        activity?.runOnUiThread {

            showStreamingStarted()
            DialogHelper.showErrorWithImageDialog(
                requireActivity(),
                getString(R.string.generic_connectivity_error_title),
                getString(R.string.generic_connectivity_error_message),
                R.drawable.ic_generic_no_connectivity
            ) {}
        }
    }

    /**
     * Always reports the back press as handled and hands navigation to the host.
     */
    override fun handleBackPressed(): Boolean {
        navigator.showSessionsList(this)
        return true
    }

    override fun showLoggerError() {
        activity?.runOnUiThread {
            showStreamingStarted()

            DialogHelper.showErrorWithImageDialog(
                requireActivity(),
                getString(R.string.logger_connectivity_error_title),
                getString(R.string.logger_connectivity_error_message),
                R.drawable.ic_logger_no_connectivity
            ) {}
        }
    }

    /**
     * Receiving metrics proves the stream is alive. The timeout is restarted and the stale flag
     * cleared before the rows are updated.
     */
    override fun onMetricsReceived(messages: List<StreamingMetric>) {
        Timber.v("new Metrics Data returned from Presenter: $messages")


        startStreamTimeout()

        streamStale = false

        refreshCloudIcon()

        activity?.runOnUiThread {
            val sensorMetricsGroup = resolveMetricGroup(displaySession)

            val leftPartStreamingMetricsList = messages.filter {
                leftMetricTypes.contains(
                    it.metric
                )
            }
            leftPartStreamingMetricsList.forEach {
                leftMetricsAdapter.upsertMetric(it, false)
            }


            val rightPartStreamingMetricsList = messages.filter {
                rightMetricTypes.contains(
                    it.metric
                )
            }
            rightPartStreamingMetricsList.forEach {
                rightMetricsAdapter.upsertMetric(it, false)
            }

            val sensorStreamingMetricsList = messages.filter {
                sensorMetricTypes.contains(
                    it.metric
                )
            }

            // Each sensor metric is matched by nativeMetric. Example: under BOTH, a diag value of
            // 80 arriving before any qual value gives a row with 80 and the qual placeholder.
            sensorStreamingMetricsList.forEach {

                leftMetricsAdapter.upsertMetric(
                    when (sensorMetricsGroup) {
                        StreamingSensorSet.BOTH ->
                            StreamingMetric(
                                sensorMetricTypes.first(),
                                MeasurementUnit.percent.id,
                                EmptyValues.placeholder,
                                structuredMetrics = when (it.metric.nativeMetric) {
                                    sensorMetricTypes.first().nativeMetric -> {
                                        diagMetric = StreamingMetric(
                                            it.metric, it.measurementUnit, it.value
                                        )
                                        mutableListOf(diagMetric, qualMetric)
                                    }
                                    sensorMetricTypes.last().nativeMetric -> {
                                        qualMetric = StreamingMetric(
                                            it.metric, it.measurementUnit, it.value
                                        )
                                        mutableListOf(diagMetric, qualMetric)

                                    }
                                    else -> mutableListOf(diagMetric, qualMetric)
                                }
                            )
                        else -> StreamingMetric(it.metric, it.measurementUnit, it.value).also {
                            qualMetric = it
                            diagMetric = it
                        }
                    }, false
                )
            }
        }
    }

    /**
     * Any open dialog is dismissed first, so a new status always closes the resync dialog.
     */
    override fun updateConnectionStatus(status: ConnectionState, e: Throwable?) {
        activity?.runOnUiThread {
            showStreamingStarted()

            Timber.d("Got a new connection status $status")
            connectionStatus = status

            when (status) {
                ConnectionState.RECONNECTING -> {
                    Timber.d("Streaming status: RECONNECTING")
                }
                ConnectionState.STREAM_RESYNC -> {
                    Timber.d("Streaming status: STREAM_RESYNC")
                    // Dismissing the resync dialog through its callback leads to the generic
                    // connectivity error.
                    streamDialog = DialogHelper.showWaitingDialog(requireActivity(),
                        getString(R.string.stream_resync),
                        { showConnectivityError() })
                    streamDialog?.show()
                }
                ConnectionState.RUNNING -> {
                    Timber.d("Streaming status: RUNNING")
                    showStreamingStarted()
                    streamStale = false
                    refreshCloudIcon()
                    // The chronometer counts from the start time passed in the arguments, not from
                    // the moment the stream reports RUNNING.
                    streamingChronometer.startFrom(DateTime(streamingStartTs))
                }
                ConnectionState.ERROR -> Timber.d("Streaming status: ERROR")
                ConnectionState.DISCONNECTED -> {
                    Timber.d("Streaming status: DISCONNECTED")
                }
                ConnectionState.CONNECTION_OPEN -> Timber.d("Streaming status: DISCONNECTED")
                else -> {
                }

            }
        }

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // The host must implement FragmentCallbacks, because handleBackPressed navigates
            // through it.
            navigator = context as FragmentCallbacks
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement UserNavigator")
        }
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        sessionInfo = rootView.findViewById(R.id.session_info_text)
        devicesInfo = rootView.findViewById(R.id.session_garment_text)
        cloudInfoLayout = rootView.findViewById(R.id.cloud_info_layout)
        cloudInfo = rootView.findViewById(R.id.cloud_info_img)
        humanBody = rootView.findViewById(R.id.human_body_img)
        humanBodyBase = rootView.findViewById(R.id.human_body_base_img)

        sensorsDot = rootView.findViewById(R.id.sensors_dot)
        sensorsStatus = rootView.findViewById(R.id.sensors_status)

        leftMetricsAdapter = MetricListAdapter(listOf())
        rightMetricsAdapter = MetricListAdapter(listOf())
        // Stable ids together with disabled change animations keep the rows from flashing on every
        // value update.
        leftMetricsAdapter.setHasStableIds(true)
        rightMetricsAdapter.setHasStableIds(true)

        streamingChronometer = rootView.findViewById(R.id.streaming_chronometer)


        leftMetricsList = rootView.findViewById(R.id.left_metrics)
        leftMetricsList.layoutManager = LinearLayoutManager(activity)
        leftMetricsList.adapter = leftMetricsAdapter
        (leftMetricsList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        rightMetricsList = rootView.findViewById(R.id.right_metrics)
        rightMetricsList.layoutManager = LinearLayoutManager(activity)
        rightMetricsList.adapter = rightMetricsAdapter
        (rightMetricsList.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        constraintLayout = rootView.findViewById(R.id.constraint_layout)
        sessionDurationText = rootView.findViewById(R.id.session_duration_text)
        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Disposed with the views, so a late timeout never touches views that are gone.
        streamTimeout?.dispose()
    }

    override fun onPause() {
        super.onPause()
        paused = true
    }

    override fun onResume() {
        super.onResume()
        // On return, the last connection status is applied again. After ERROR nothing is applied
        // and paused stays true.
        if (paused) {
            when (connectionStatus) {
                ConnectionState.ERROR -> {
                }
                else -> {
                    updateConnectionStatus(connectionStatus)
                    paused = false
                }
            }
        }
    }

    /**
     * Dialogs are not kept across stop.
     */
    override fun onStop() {
        super.onStop()
        showStreamingStarted()
    }

    fun showLoadingDialog() {
        activity?.runOnUiThread {

            showStreamingStarted()
            streamDialog =
                DialogHelper.showWaitingDialog(requireActivity())
            streamDialog?.show()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // When no user is loaded yet, the user and both manifests are fetched before the session
        // is shown.
        suppressConnectionDialog = true

        if (currentSessionHolder.currentUser != null) {
            displaySession()
        } else {
            loadUserData()
        }
    }

    private fun loadUserData() {
        showLoadingDialog()
        val baseActivity = activity as? UserBaseActivity

        if (baseActivity != null) {
            // The chain order matters: the user is saved, then the experience manifest is loaded,
            // then the SSN manifest, then the session is fetched. Any failure closes the waiting
            // dialog and shows the streaming error.
            businessLogicClient
                .getCurrentUser(sharedPreferences.chosenOrganizationSlug)
                .flatMap(ExperienceManifestLoader(baseActivity, this))
                .flatMap(SsnManifestLoader(baseActivity, this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(ManifestInitConsumer(baseActivity, this)) {
                    Timber.w(it)
                    showStreamingStarted()
                    showStreamError()
                }
        }

    }

    override fun showPhoneError() {
        activity?.runOnUiThread {
            showStreamingStarted()

            DialogHelper.showErrorWithImageDialog(
                requireActivity(),
                getString(R.string.phone_connectivity_error_title),
                getString(R.string.phone_connectivity_error_message),
                R.drawable.ic_phone_no_connectivity
            ) {}
        }
    }

    /**
     * Closing the fatal dialog leaves the screen.
     */
    override fun showStreamError(isUnauthorized: Boolean) {
        activity?.runOnUiThread {
            getActivity()?.let { parentActivity: Activity ->
                val message = if (isUnauthorized) {
                    parentActivity.getString(R.string.dialog_message_streaming_unauthorized)
                } else {
                    parentActivity.getString(R.string.dialog_message_failed_to_start_streaming)
                }

                val title = parentActivity.getString(R.string.dialog_title_failed_to_start_streaming)

                DialogHelper.createDialog(
                    parentActivity, title, message, DialogHelper.DialogType.FATAL_ERROR,
                    {
                        handleBackPressed()
                    }
                )
            }
        }
    }

    private class ExperienceManifestLoader(
        private val activity: UserBaseActivity,
        private val fragment: SessionSummaryFragment
    ) : Function<OptionalValue<CurrentUser>, SingleSource<out String>> {
        override fun apply(user: OptionalValue<CurrentUser>): SingleSource<out String> { // save user
            // The user must be saved here, because SsnManifestLoader reads currentUser later in
            // the same chain.
            fragment.currentSessionHolder.setCurrentUser(user.getValue())
            // request experience manifest
            Timber.d("Requesting experience manifest")
            return activity.manifestRepository.fetchManifest(
                ManifestRepository.ManifestType.EXPERIENCE, user.getValue().uuid
            )
        }
    }

    private class SsnManifestLoader(
        private val activity: UserBaseActivity,
        private val fragment: SessionSummaryFragment
    ) : Function<String, SingleSource<out String>> {
        @Throws(ParsingFailedException::class)
        override fun apply(experienceManifest: String): SingleSource<out String> { // update manifest holder
            activity.manifestHolder.setManifest(experienceManifest)
            // request ssn manifest
            Timber.d("Requesting ssn manifest")
            // Throws when currentUser is null, which can only happen if ExperienceManifestLoader
            // did not save it first.
            return activity.manifestRepository.fetchManifest(
                ManifestRepository.ManifestType.SSN, fragment.currentSessionHolder.currentUser!!.uuid
            )
        }
    }

    private class ManifestInitConsumer(
        private val activity: UserBaseActivity,
        private val fragment: SessionSummaryFragment
    ) : Consumer<String> {
        @Throws(ParsingFailedException::class)
        override fun accept(s: String) {
            // updateManifest here follows the setManifest of the experience manifest, and
            // fetchSession runs only after both are applied.
            val holder = activity.manifestHolder
            holder.updateManifest(s)
            Timber.d("Init done. Now update streaming info and resume")
            fragment.presenter.fetchSession()
        }
    }


    override val loggerName: String
        get() = "ActivitySummaryFragment"

    override fun getLayoutId(): Int {
        return R.layout.fragment_session_summary
    }

    fun isHeaderEnabled(): Boolean {
        return true
    }

    fun isBackEnabled(): Boolean {
        return true

    }

    override fun onRefreshSession(
        status: SessionStatus, summary: ActivitySummary?, exception: Throwable?
    ) {
        // IN_PROGRESS shows the waiting dialog, and both COMPLETED and FAILED close it.
        when (status) {
            SessionStatus.IN_PROGRESS -> {
                showLoadingDialog()
            }
            SessionStatus.COMPLETED -> {
                updateSessionInfo(summary?.basic)
                updateGarmentView(summary?.basic)
                updateMetricValues(summary?.results, summary?.structuredResults)
                showStreamingStarted()
            }
            SessionStatus.FAILED -> {
                // we need to remove current dialog
                showStreamingStarted()
            }
            else -> {
            }
        }
    }

    override fun showRawData(messages: List<RawDataMessage>) {
        activity?.runOnUiThread {
            // An empty message list leaves the sensor status unchanged.
            if (messages.isNotEmpty()) {

                val sensorsOff = ArrayList<String>()
                val sensorUp = ArrayList<String>()

                // Only the first message is read. Each value must be a Boolean, where true marks
                // the sensor as off and false as up.
                messages.first().data.forEach {
                    if (it.value as Boolean) {
                        sensorsOff.add("${it.key}")
                    } else {
                        sensorUp.add("${it.key}")
                    }
                }

                applySensorStatus(sensorsOff.toTypedArray(), sensorUp.toTypedArray(), true)
            }
        }
    }

    private fun showConnectivityError() {
        activity?.runOnUiThread {
            showStreamingStarted()
            showGenericConnectivityError()
        }

    }
}
