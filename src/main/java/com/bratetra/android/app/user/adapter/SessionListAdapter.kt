/*
 * Lists sessions in a RecyclerView where each ActivityBasicInfo is either a real session row or a
 * header or empty-state placeholder, told apart by its status and description. Session rows show
 * the start day and month, an hours:minutes:seconds duration, a garment name and a human-figure
 * icon. The figure comes from the garment type or the current user's gender, and its colour marks
 * streaming jobs. The activity is held weakly and read at bind time, with fixed defaults when it
 * is gone. Clicking a row toggles its selection, rebinds the list, then calls the listener.
 */
package com.bratetra.android.app.user.adapter

import timber.log.Timber
import android.text.format.DateUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import app.metrics.origin.WearableMapper
import app.report.model.JobStatus

import com.bratetra.android.app.user.R
import com.bratetra.android.app.user.UserBaseActivity
import com.bratetra.android.cloud.entity.ActivityBasicInfo
import com.bratetra.android.cloud.entity.Person.Gender
import com.bratetra.android.common.entity.GarmentType
import com.bratetra.android.common.extensions.getRefFromUuid
import com.bratetra.lifemanifestlib.model.ssn.SensorizedGarment

import org.joda.time.LocalDate

import java.lang.ref.WeakReference

/**
 * mLayoutId is the layout for session rows. The listener receives the clicked session after its
 * selection state has been toggled.
 */
class SessionListAdapter(
    items: List<ActivityBasicInfo>,
    private val activityWeakRef: WeakReference<UserBaseActivity>,
    private val mLayoutId: Int,
    private val listener: (session: ActivityBasicInfo) -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Copied from the constructor list so rows can be added and cleared here; callers can read it
     * but not replace it.
     */
    var sessions: MutableList<ActivityBasicInfo>
        private set
    /**
     * View type codes returned by getItemViewType and matched again in onCreateViewHolder; each
     * must stay distinct.
     */
    private val liveViewType = 0
    private val batchViewType = 1
    private val liveEmptyViewType = 2
    private val liveStreamingEmptyViewType = 3
    private val batchEmptyViewType = 4
    private val sessionViewType = 5
    /**
     * Selected sessions, compared by equality; on bind it sets each row's selected state.
     */
    private val selectedSessions = mutableSetOf<ActivityBasicInfo>()

    init {
        this.sessions = items.toMutableList()
    }

    /**
     * Returns hours, minutes and seconds with a two-digit hour. DateUtils gives 02:05 for 125
     * seconds, which has one colon and becomes 00:02:05. For 3725 seconds it gives 1:02:05, whose
     * one-digit hour is padded to 01:02:05.
     */
    private fun formatElapsed(seconds: Long) : String {
        val elapsedTime = DateUtils.formatElapsedTime(seconds)
        val count = elapsedTime.filter { it == ':' }.count()

        if(count != 1) {
            val hour = elapsedTime.split(":")[0]

            return if(hour.length == 1)
                "0$elapsedTime"
            else
                elapsedTime
        }

        return "00:${elapsedTime}"
    }

    /**
     * Blue figure for any of the three streaming statuses, grey for every other status;
     * setMaleIcon follows the same rule.
     */
    private fun setFemaleIcon(holder: SessionViewHolder, jobStatus: JobStatus) {
        if(jobStatus == JobStatus.STREAMING
            || jobStatus == JobStatus.STREAMING_COMPUTATION
            || jobStatus == JobStatus.STREAMING_WITHOUT_COMPUTATION) {
            holder.iconView.setImageDrawable(
                ContextCompat.getDrawable(
                    holder.iconView.context,
                    R.drawable.ic_woman_blue
                )
            )
        } else {
            holder.iconView.setImageDrawable(
                ContextCompat.getDrawable(
                    holder.iconView.context,
                    R.drawable.ic_woman_gray
                )
            )
        }
    }

    /**
     * A garment marked for men or women decides the figure; a garment with no gender falls back to
     * the current user's gender.
     */
    private fun bindGarmentIcon(holder: SessionViewHolder, jobStatus: JobStatus, garment: GarmentType) {
        val isManGarment = garment.isManGarment
        if (isManGarment != null) {
            if (isManGarment)
                setMaleIcon(holder, jobStatus)
            else
                setFemaleIcon(holder, jobStatus)
        } else {
            bindUserGenderIcon(holder, jobStatus)
        }
    }

    /**
     * MALE and OTHER both give the male figure, FEMALE the female one. With no activity or no
     * current user, the male figure is used.
     */
    private fun bindUserGenderIcon(holder: SessionViewHolder, jobStatus: JobStatus) {
        val mainActivity = activityWeakRef.get()

        if (mainActivity != null) {
            val patient = mainActivity.currentSessionHolder.currentUser

            if (patient != null) {
                when (patient.gender) {
                    Gender.MALE -> setMaleIcon(holder, jobStatus)
                    Gender.FEMALE -> setFemaleIcon(holder, jobStatus)
                    Gender.OTHER -> setMaleIcon(holder, jobStatus)
                }
                return
            }
        }
        setMaleIcon(holder, jobStatus)
    }

    private fun setMaleIcon(holder: SessionViewHolder, jobStatus: JobStatus) {
        if(jobStatus == JobStatus.STREAMING
            || jobStatus == JobStatus.STREAMING_COMPUTATION
            || jobStatus == JobStatus.STREAMING_WITHOUT_COMPUTATION) {
            holder.iconView.setImageDrawable(
                ContextCompat.getDrawable(
                    holder.iconView.context,
                    R.drawable.ic_man_blue
                )
            )
        } else {
            holder.iconView.setImageDrawable(
                ContextCompat.getDrawable(
                    holder.iconView.context,
                    R.drawable.ic_man_gray
                )
            )
        }
    }

    /**
     * Ignores an item already in the list by equality; otherwise appends it and announces an
     * insert at its index, which is the last position.
     */
    fun addSession(item: ActivityBasicInfo) {
        if(!sessions.contains(item)){
            sessions.add(item)
            notifyItemInserted(sessions.indexOf(item))
        }
    }

    fun clearSessions() {
        Timber.d("Resetting sessions list")
        sessions.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount() = sessions.size

    /**
     * Any status other than `$UNKNOWN` marks a real session, whatever its description. Only
     * unknown-status rows are read as placeholders by their description marker, and an
     * unrecognised marker falls back to the batch empty placeholder.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            sessions[position].status != JobStatus.`$UNKNOWN` -> sessionViewType
            sessions[position].description == "LIVE_EMPTY" -> liveEmptyViewType
            sessions[position].description == "BATCH_EMPTY" -> batchEmptyViewType
            sessions[position].description == "LIVE" -> liveViewType
            sessions[position].description == "BATCH" -> batchViewType
            sessions[position].description == "LIVE_STREAMING_EMPTY" -> liveStreamingEmptyViewType
            else -> batchEmptyViewType
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // Only session rows are bound; header and empty layouts are static. The cast holds because
        // onCreateViewHolder builds a SessionViewHolder for this type.
        if (getItemViewType(position) == sessionViewType) {
            holder as SessionViewHolder

            val item = sessions[position]

            // Two-digit day and month of the start date, e.g. 07 and 03.
            holder.dayView.text = LocalDate(item.startDate).toString("dd")
            holder.monthView.text = LocalDate(item.startDate).toString("MM")

            // A negative duration hides the view; the text below is set in both cases.
            if (item.duration < 0) {
                holder.durationView.visibility = View.GONE

            } else {

                holder.durationView.visibility = View.VISIBLE
            }

            holder.durationView.text = formatElapsed(item.duration)


            val wearableIdentifiers =
                WearableMapper.mergeWearables(item.garments, item.devicesNotFound, true)

            val mainActivity = activityWeakRef.get()

            var sensorizedGarment: SensorizedGarment? = null
            if (mainActivity != null) {
                val manifestHolder = mainActivity.manifestHolder
                if (manifestHolder != null) {
                    val sensorizedGarments = manifestHolder.getSensorizedGarments()
                    if (sensorizedGarments != null) {
                        // The first manifest garment whose code equals the first five characters
                        // of the first merged identifier's reference wins. With no activity, no
                        // manifest, no garment list or no identifier, nothing matches.
                        for (sensorizedGarmentIt in sensorizedGarments) {
                            // Match on the first five characters of the first wearable's reference
                            val codeIt = sensorizedGarmentIt.garmentCode.toString()
                            val code = wearableIdentifiers.firstOrNull()
                                    ?.getRefFromUuid()
                                    ?.substring(0, 5)
                            if (code == codeIt) {
                                sensorizedGarment = sensorizedGarmentIt
                                break
                            }
                        }
                    }
                }
            }

            // With a known garment type, the row shows its gender-free name and a type-based icon.
            // An unknown type shows the raw manifest type with the male figure, and no match shows
            // the fixed Healer label with the male figure.
            if (sensorizedGarment != null) {
                val internalName = sensorizedGarment.type
                val garmentType = GarmentType.findByInternalName(internalName)

                if (garmentType != null) {

                    holder.garmentView.text = garmentType.genderFreeName

                    bindGarmentIcon(holder, item.status, garmentType)
                } else {
                    holder.garmentView.text = sensorizedGarment.type

                    setMaleIcon(holder, item.status)
                }
            } else {
                holder.garmentView.text = "Healer"

                setMaleIcon(holder, item.status)
            }

            // The tag carries the item to the click listener, and isSelected is reset on every
            // bind because holders are recycled.
            holder.itemView.tag = item
            holder.itemView.isSelected = selectedSessions.contains(item)
        }
    }

    /**
     * Maps each view type to its layout; the session type and any unrecognised type both use
     * mLayoutId with a clickable SessionViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if(viewType == liveViewType) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_header_live_session, parent, false)
            LiveHeaderViewHolder(view)
        } else if (viewType == batchViewType) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_header_batch_session, parent, false)
            BatchHeaderViewHolder(view)
        } else if(viewType == liveEmptyViewType) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_empty_live_session, parent, false)
            EmptyLiveViewHolder(view)
        } else if(viewType == liveStreamingEmptyViewType) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_empty_streaming_session, parent, false)
            EmptyStreamingViewHolder(view)
        } else if(viewType == batchEmptyViewType) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_empty_batch_session, parent, false)
            EmptyBatchViewHolder(view)
        } else if(viewType == sessionViewType) {
            val view = LayoutInflater.from(parent.context).inflate(mLayoutId, parent, false)
            SessionViewHolder(view, listener)
        }else {
            val view = LayoutInflater.from(parent.context).inflate(mLayoutId, parent, false)
            SessionViewHolder(view, listener)
        }
    }

    /**
     * Inner so the click handler can reach selectedSessions and notifyDataSetChanged.
     */
    inner class SessionViewHolder(
        itemView: View,
        listener: (session: ActivityBasicInfo) -> Unit
    ) : RecyclerView.ViewHolder(itemView) {
        val dayView: TextView = itemView.findViewById(R.id.item_day)
        val monthView: TextView = itemView.findViewById(R.id.item_month)
        val durationView: TextView = itemView.findViewById(R.id.item_duration)
        val garmentView: TextView = itemView.findViewById(R.id.item_garment)
        val iconView: ImageView = itemView.findViewById(R.id.human_shape_image)

        init {
            // Reads the item from the tag set during bind. remove returns false when the item was
            // not selected, so it is added instead, toggling the state. The whole list is then
            // rebound so every row's highlight matches the set before the listener runs.
            itemView.setOnClickListener{
                val session = it.tag as ActivityBasicInfo
                if (!selectedSessions.remove(session)) selectedSessions.add(session)
                it.isSelected = selectedSessions.contains(session)
                notifyDataSetChanged()
                listener(session)
            }
        }
    }

    /**
     * Header and empty-state holders have no views to bind; their layouts are shown as inflated.
     */
    inner class LiveHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    inner class BatchHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    inner class EmptyLiveViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    inner class EmptyStreamingViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    inner class EmptyBatchViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
}
