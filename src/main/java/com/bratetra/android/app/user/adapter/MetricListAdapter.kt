/*
 * Shows a live list of streaming metrics in a RecyclerView, with one plain row per single-value
 * metric and one nested list for metrics that have sub-dimensions. Callers feed updates through
 * upsertMetric, which finds the row by native metric, filters out unchanged or value-less updates,
 * and replaces the row only when it should redraw. Binding turns each metric into text through
 * top-level helpers: metricName picks a string resource, valueOf scales or maps the raw value,
 * unitOf picks the unit shown, and iconResId picks an optional icon. A structured row builds a
 * fresh DimensionAdapter over the metric's sub-dimensions on every bind.
 */
package com.bratetra.android.app.user.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bratetra.android.app.user.R
import com.bratetra.android.cloud.entity.StreamingMetric
import com.bratetra.android.cloud.entity.attribute.MeasurementUnit
import com.bratetra.android.cloud.entity.metric.Metric
import com.bratetra.android.common.config2.EmptyValues
import com.bratetra.android.websocketclient.entity.ActivityState
import com.bratetra.android.websocketclient.entity.ExertionLevel
import com.bratetra.android.websocketclient.entity.Posture
import com.bratetra.android.websocketclient.entity.SignalKey

import java.util.Locale
import kotlin.math.roundToInt

class MetricListAdapter(items: List<StreamingMetric>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder and
     * onBindViewHolder; the two must stay in step.
     */
    private val viewTypeSimple = 0
    private val viewTypeStructured = 1
    /**
     * The adapter inserts and replaces entries in its own list copy; the StreamingMetric objects
     * themselves are shared with the caller, and upsertMetric writes nanCount on them.
     */
    private val metrics = items.toMutableList()

    override fun getItemCount(): Int = metrics.size

    /**
     * The id comes from the native metric's id hash, so an entry replaced by upsertMetric for the
     * same metric keeps the same id.
     */
    override fun getItemId(position: Int): Long =
        metrics[position].metric.nativeMetric.id.hashCode().toLong()

    /**
     * The type is derived from the data on each call, so a metric whose sub-dimensions turn from
     * empty to non-empty after an upsert gets the structured layout on its next rebind.
     */
    override fun getItemViewType(position: Int): Int =
        if (metrics[position].structuredMetrics.isEmpty()) viewTypeSimple else viewTypeStructured

    /**
     * Matches by nativeMetric, appends unknown metrics, and for known ones decides whether to
     * redraw; forceRefresh only changes the value-less case.
     */
    fun upsertMetric(freshMetric: StreamingMetric, forceRefresh: Boolean = false) {
        // Only the first entry with an equal nativeMetric is ever updated.
        val index = metrics.indexOfFirst { it.metric.nativeMetric == freshMetric.metric.nativeMetric }
        if (index < 0) {
            metrics.add(freshMetric)
            // After add, the new item sits at size - 1; with 4 entries it is inserted at index 4.
            notifyItemInserted(metrics.size - 1)
            return
        }
        val current = metrics[index]
        val shouldRefresh = when {
            // Updates without a value are skipped until the shown metric has counted maxNanBeforeReset of them
            isUnvalued(freshMetric) ->
                if (forceRefresh) {
                    true
                } else if (current.nanCount < current.maxNanBeforeReset) {
                    // The counter is kept on the entry already shown, not on the incoming one.
                    // With maxNanBeforeReset = 3 and a count of 0, three value-less updates raise
                    // it to 3 and are dropped; the fourth replaces the entry.
                    current.nanCount++
                    false
                } else {
                    // The incoming metric becomes the shown one, so its counter starts from zero.
                    freshMetric.nanCount = 0
                    true
                }
            // A valued update that differs from what is shown replaces it and clears the counter;
            // an identical one is dropped without a redraw.
            !sameContent(current, freshMetric) -> { freshMetric.nanCount = 0; true }
            else -> false
        }
        // Only replacements notify, so unchanged rows are not rebound.
        if (shouldRefresh) {
            metrics[index] = freshMetric
            notifyItemChanged(index)
        }
    }

    // Two metrics hold the same content when neither has sub-dimensions and their values match,
    // or when both have equally many sub-dimensions that match pairwise.
    private fun sameContent(a: StreamingMetric, b: StreamingMetric): Boolean =
        when {
            // Values are compared as strings, so "36.70" and "36.7" count as different and trigger
            // a redraw.
            a.structuredMetrics.isEmpty() && b.structuredMetrics.isEmpty() ->
                a.value == b.value
            // Recursion handles sub-dimensions that have sub-dimensions of their own; a mix of
            // empty and non-empty lists counts as different.
            a.structuredMetrics.isNotEmpty() && b.structuredMetrics.isNotEmpty() ->
                a.structuredMetrics.size == b.structuredMetrics.size &&
                    a.structuredMetrics.zip(b.structuredMetrics).all { (left, right) -> sameContent(left, right) }
            else -> false
        }

    // A metric without sub-dimensions holds no value when its value is the placeholder or NaN;
    // one with sub-dimensions holds none when none of them does.
    private fun isUnvalued(metric: StreamingMetric): Boolean =
        if (metric.structuredMetrics.isEmpty()) {
            metric.value == EmptyValues.placeholder || metric.value.toDouble().isNaN()
        }
        else metric.structuredMetrics.all { isUnvalued(it) }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val metric = metrics[position]
        // Uses the same decision as onCreateViewHolder, so the cast below matches the holder
        // created for this position.
        if (getItemViewType(position) == viewTypeSimple) {
            val simple = holder as MetricViewHolder
            val ctx = simple.name.context
            // The bound metric is exposed through the row view's tag.
            simple.itemView.tag = metric
            // Plain rows use the full, not abbreviated, name.
            simple.name.text = metric.metric.metricName(ctx, abbreviated = false)
            simple.value.text = metric.valueOf(ctx)
            simple.unit.text = metric.unitOf()
            // A metric without an icon gets an INVISIBLE image, which keeps its space in the
            // layout, unlike GONE.
            metric.metric.iconResId()?.let {
                    drawable -> simple.image.visibility = View.VISIBLE
                simple.image.setImageDrawable(ContextCompat.getDrawable(ctx, drawable))
            } ?: run { simple.image.visibility = View.INVISIBLE }
        } else {
            val struct = holder as StructuredMetricViewHolder
            val ctx = struct.name.context
            struct.itemView.tag = metric
            // The header of a structured row asks for the full-dimension name, which for the SpO2
            // mean keys gives the general SpO2 label.
            struct.name.text = metric.metric.metricName(ctx, fullDimension = true)
            metric.metric.iconResId()?.let {
                    drawable -> struct.image.visibility = View.VISIBLE
                struct.image.setImageDrawable(ContextCompat.getDrawable(ctx, drawable))
            } ?: run { struct.image.visibility = View.INVISIBLE }
            // A new sub-adapter is built on each bind, so the nested list always shows the
            // sub-dimensions of the metric now at this position.
            val subAdapter = DimensionAdapter(metric.structuredMetrics)
            subAdapter.setHasStableIds(true)
            struct.structuredMetrics.layoutManager = LinearLayoutManager(ctx)
            struct.structuredMetrics.adapter = subAdapter
        }
    }

    inner class MetricViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val name: TextView = itemView.findViewById(R.id.metric_name)
        val unit: TextView = itemView.findViewById(R.id.metric_unit)
        val value: TextView = itemView.findViewById(R.id.metric_value)
        val image: ImageView = itemView.findViewById(R.id.metric_image)
    }

    inner class StructuredMetricViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val name: TextView = itemView.findViewById(R.id.structured_metric_name)
        val image: ImageView = itemView.findViewById(R.id.structured_metric_image)
        val structuredMetrics: RecyclerView = itemView.findViewById(R.id.structured_metrics)
    }

    /**
     * Any unknown view type falls back to the plain row layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            viewTypeSimple -> {
                val view =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_list_metric, parent, false)
                MetricViewHolder(view)
            }
            viewTypeStructured -> {
                val view =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_list_metric_structured, parent, false)
                StructuredMetricViewHolder(view)
            }
            else -> {
                val view =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_list_metric, parent, false)
                MetricViewHolder(view)
            }
        }
    }

    /**
     * Read-only list of one metric's sub-dimensions, bound with a single row layout.
     */
    inner class DimensionAdapter(items: List<StreamingMetric>) :
        RecyclerView.Adapter<DimensionAdapter.DimensionViewHolder>() {

        private val metrics = items.toMutableList()

        override fun getItemCount(): Int = metrics.size

        /**
         * Same id scheme as the outer adapter; it takes effect because onBindViewHolder enables
         * stable ids on this adapter.
         */
        override fun getItemId(position: Int): Long =
            metrics[position].metric.nativeMetric.id.hashCode().toLong()

        override fun onBindViewHolder(holder: DimensionViewHolder, position: Int) {
            val metric = metrics[position]
            holder.itemView.tag = metric
            val ctx = holder.dimension.context
            // Dimension rows use the abbreviated name, e.g. the minified average label for the
            // SpO2 average keys.
            holder.dimension.text = metric.metric.metricName(ctx, abbreviated = true)
            // Value and unit are joined with no separator, e.g. "98" and "%" give "98%".
            holder.value.text = metric.valueOf(ctx) + metric.unitOf()
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DimensionViewHolder {
            val view =
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_list_metric_structured_item, parent, false)
            return DimensionViewHolder(view)
        }

        inner class DimensionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val dimension: TextView = itemView.findViewById(R.id.metric_dimension)
            val value: TextView = itemView.findViewById(R.id.metric_value)
        }
    }
}

/** `formatted` is a numeric string; scales by [factor] and renders with [decimals] digits
 * (locale-fixed dot). Returns the input unchanged when it isn't numeric. */
private fun formatScaled(
    formatted: String,
    decimals: Int,
    factor: Double,
    isPercent: Boolean = false
): String =
    formatted.toDoubleOrNull()?.let { "%.${decimals}f".format(Locale.US, it * factor) } ?: formatted

/**
 * Empty or NaN values show the placeholder; otherwise the unit string, stripped of whitespace,
 * picks the formatting, and both a unit's id and its short name are accepted.
 */
private fun StreamingMetric.valueOf(ctx: Context): String {
    if (value == EmptyValues.placeholder || value.toDouble().isNaN()) return EmptyValues.placeholder
    return when (measurementUnit.filterNot { it.isWhitespace() }) {
        // Rounded to a whole number, e.g. "97.6" becomes "98".
        MeasurementUnit.percent.id, MeasurementUnit.percent.shortName ->
            // Percentage
            formatScaled(value, 0, 1.0, isPercent = true)

        // Per-second rates are shown per minute: "0.25" times 60 is 15.0 and is rendered as "15".
        MeasurementUnit.breathPerSecond.id, MeasurementUnit.breathPerSecond.shortName,
        // 1/s <-> 1/min
        MeasurementUnit.beatPerSecond.id, MeasurementUnit.beatPerSecond.shortName ->
            formatScaled(value, 0, 60.0)

        // For these units, four native keys hold an enumerated code instead of a measurement;
        // their value is rounded to an int, e.g. "2.4" to 2, looked up in the matching enum, and
        // shown as a localized label.
        MeasurementUnit.range03.id, MeasurementUnit.percentPer100.id,
        MeasurementUnit.range04.id, MeasurementUnit.millisecond.id -> {
            val nativeKey = metric.nativeMetric
            when {
                // A code the enum does not know yields a null label, which resolveLabel shows as
                // the placeholder.
                nativeKey == SignalKey.lastActivityLevelLabel ||
                    nativeKey == SignalKey.activityMostCommonMedicalIndex ->
                    ctx.resolveLabel(
                        ExertionLevel.fromValue(value.toDouble().roundToInt())?.label?.lowercase(Locale.getDefault())
                    )

                nativeKey == SignalKey.lastExtendedPositionLabel ->
                    ctx.resolveLabel(
                        ActivityState.fromValue(value.toDouble().roundToInt())?.label?.lowercase(Locale.getDefault())
                    )

                nativeKey == SignalKey.positionMostCommonMedicalIndex ->
                    ctx.resolveLabel(
                        Posture.fromValue(value.toDouble().roundToInt())?.label?.lowercase(Locale.getDefault())
                    )

                else -> formatScaled(value, 1, 1.0)
            }
        }

        else -> {
            // Any other unit gets one decimal, e.g. "36.74" becomes "36.7".
            formatScaled(value, 1, 1.0)
        }
    }
}

/**
 * Picks the unit text that goes with valueOf's output: per-second rates are relabelled per minute
 * to match the ×60 scaling, some units show nothing, and anything else shows the raw unit string
 * unchanged.
 */
private fun StreamingMetric.unitOf(): String =
    when (measurementUnit.filterNot { it.isWhitespace() }) {
        // Only the percent id maps here; a percent short name falls to else and is shown as given.
        MeasurementUnit.percent.id -> MeasurementUnit.percent.shortName
        MeasurementUnit.degree.id -> MeasurementUnit.degree.shortName
        MeasurementUnit.breathPerSecond.id, MeasurementUnit.breathPerSecond.shortName ->
            MeasurementUnit.breathPerMinute.shortName.lowercase(Locale.getDefault())
        MeasurementUnit.beatPerSecond.id, MeasurementUnit.beatPerSecond.shortName ->
            MeasurementUnit.beatPerMinute.shortName.lowercase(Locale.getDefault())
        // range03 is absent from this list, so it reaches else and its unit string is shown
        // unchanged.
        MeasurementUnit.percentPer100.id,
        MeasurementUnit.range04.id,
        MeasurementUnit.millisecond.id -> ""
        else -> measurementUnit
    }

/**
 * Resource type name passed to getIdentifier so that labels are looked up among string resources.
 */
private const val StringTypeSuffix = "string"

/**
 * Treats a label as the name of a string resource in the app package: a match gives the translated
 * text, no match gives the label itself, and null gives the placeholder.
 */
private fun Context.resolveLabel(label: String?): String =
    label?.let {
        val id = resources.getIdentifier(label, StringTypeSuffix, packageName)
        // getIdentifier returns 0 when no resource has that name.
        if (id != 0) getString(id) else label
    } ?: EmptyValues.placeholder

/**
 * Maps a native metric key to a display-name resource; keys with no mapping show the native id as
 * their name.
 */
private fun Metric.metricName(ctx: Context,
                              fullDimension: Boolean = false,
                              abbreviated: Boolean = false): String {
    val resId =
        when {
            nativeMetric == SignalKey.heartRateMedicalSmoothMean ||
                nativeMetric == SignalKey.heartRateMedEvoSmoothed ->
                R.string.signal_heart_rate

            nativeMetric == SignalKey.breathRateMedicalSmoothMean ||
                nativeMetric == SignalKey.breathRateMedEvoSmoothed ->
                R.string.signal_respiration_rate

            nativeMetric == SignalKey.temperatureMedicalSmoothAvg ||
                nativeMetric == SignalKey.temperatureTimeSeriesSmoothed ->
                R.string.signal_temperature

            nativeMetric == SignalKey.spo2LeftHandFinger ||
                nativeMetric == SignalKey.spo2EstimatedScalarsBatch ->
                R.string.signal_spo2

            nativeMetric == SignalKey.spo2MedicalMean ||
                nativeMetric == SignalKey.spo2FilteredTimeSeriesBounded ||
                nativeMetric == SignalKey.spo2AverageBounded -> {
                // fullDimension takes precedence over abbreviated: spo2MedicalMean with
                // fullDimension false and abbreviated true gives the minified diagnostic label,
                // and with fullDimension true gives the plain SpO2 label whatever abbreviated is.
                if (!fullDimension) {
                    if (abbreviated) R.string.signal_spo02_diag_minified else R.string.signal_spo02_diag
                } else
                    R.string.signal_spo2
            }

            nativeMetric == SignalKey.spo2EstimatedTimeSeries ||
                nativeMetric == SignalKey.spo2FilteredQualitativeTimeSeriesBounded ||
                nativeMetric == SignalKey.spo2LeftArmpit ||
                nativeMetric == SignalKey.spo2EstimatedMedicalAvg ||
                nativeMetric == SignalKey.spo2EstimatedScalarsBatchAvg ->
                if (abbreviated) R.string.signal_spo02_avg_minified else R.string.signal_spo02_avg
            // This key always gets the same label; abbreviated has no effect on it.
            nativeMetric == SignalKey.spo2EstimatedScalarsBatchMin -> R.string.signal_spo02_min

            nativeMetric == SignalKey.activityMostCommonMedicalIndex ||
                nativeMetric == SignalKey.lastActivityLevelLabel ->
                R.string.signal_activity_level

            nativeMetric == SignalKey.positionMostCommonMedicalIndex ||
                nativeMetric == SignalKey.lastExtendedPositionLabel ->
                R.string.signal_position

            else -> {
                null
            }
        }
    return resId?.let { ctx.getString(it) } ?: nativeMetric.id
}

/**
 * Picks the row icon for a native metric; null makes the bound row hide its image.
 */
private fun Metric.iconResId(): Int? =
    when {
        nativeMetric == SignalKey.heartRateMedicalSmoothMean ||
            nativeMetric == SignalKey.heartRateMedEvoSmoothed ->
            R.drawable.ic_heart_rate

        nativeMetric == SignalKey.breathRateMedicalSmoothMean ||
            nativeMetric == SignalKey.breathRateMedEvoSmoothed ->
            R.drawable.ic_breath_rate

        nativeMetric == SignalKey.temperatureMedicalSmoothAvg ||
            nativeMetric == SignalKey.temperatureTimeSeriesSmoothed ->
            R.drawable.ic_temperature

        // All SpO2 keys share one icon, including those that metricName names differently.
        nativeMetric == SignalKey.spo2LeftHandFinger ||
            nativeMetric == SignalKey.spo2LeftArmpit ||
            nativeMetric == SignalKey.spo2MedicalMean ||
            nativeMetric == SignalKey.spo2AverageBounded ||
            nativeMetric == SignalKey.spo2FilteredTimeSeriesBounded ||
            nativeMetric == SignalKey.spo2FilteredQualitativeTimeSeriesBounded ||
            nativeMetric == SignalKey.spo2EstimatedScalarsBatch ||
            nativeMetric == SignalKey.spo2EstimatedScalarsBatchAvg ||
            nativeMetric == SignalKey.spo2EstimatedScalarsBatchMin ||
            nativeMetric == SignalKey.spo2EstimatedTimeSeries ->
            R.drawable.ic_spo2

        nativeMetric == SignalKey.activityMostCommonMedicalIndex ||
            nativeMetric == SignalKey.lastActivityLevelLabel ->
            R.drawable.ic_activity

        nativeMetric == SignalKey.positionMostCommonMedicalIndex ||
            nativeMetric == SignalKey.lastExtendedPositionLabel ->
            R.drawable.ic_position

        else -> {
            null
        }
    }
