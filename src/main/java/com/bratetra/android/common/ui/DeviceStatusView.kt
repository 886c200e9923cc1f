/*
 * Shows a logger status icon whose image follows the lower of battery level and free storage, plus
 * icons for connected garments, and opens dialogs when they are clicked. Construction reads the
 * first logger status and wearable list from the hosting BaseCommonActivity's session holder, and
 * hides the view if the context is not such an activity. After that, EventBus events arrive on the
 * main thread while the view is attached to a window and drive updateBatteryStatus and
 * showConnectedGarments, which redraw the icons. viewMode is read on each showConnectedGarments
 * call to decide which garment icons may appear.
 */
package com.bratetra.android.common.ui

import timber.log.Timber
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import app.ble.event.GetStatusEvent
import app.ble.event.GetWearableEvent
import app.status.StatusResponse
import com.bratetra.android.common.BaseCommonActivity
import com.bratetra.android.common.R
import com.bratetra.android.common.config2.SessionState
import com.bratetra.android.common.entity.GarmentType
import com.bratetra.lifedataprotolib.Wearable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlin.math.min

/**
 * This view provides device status, by showing status icon,
 * and shows connected garments as additional icons.
 *
 * It is hidden when it is not attached to a BaseCommonActivity.
 */
class DeviceStatusView(context: Context, attrs: AttributeSet?) :
    RelativeLayout(context, attrs) {

    /**
     * This defines what kind of status we want to show.
     * If not set, we default to showing all status information available..
     */
    enum class ViewMode {
        /**
         * ONLY_LOGGER hides all garment icons, LOGGER_AND_ACCESSORIES shows only the add-on row,
         * LOGGER_AND_ONE_GARMENT shows only the main garment icon, and LOGGER_AND_ALL_GARMENTS
         * shows both.
         */
        ONLY_LOGGER, LOGGER_AND_ACCESSORIES, LOGGER_AND_ONE_GARMENT, LOGGER_AND_ALL_GARMENTS
    }

    var currentSessionHolder: SessionState? = null
        private set

    /**
     * Setting this does not redraw anything; it takes effect on the next wearable event. The first
     * draw in init always uses this default, because init runs before any caller can set it.
     */
    var viewMode: ViewMode = ViewMode.LOGGER_AND_ALL_GARMENTS

    private val statusIcon: ImageView
    private val garmentMainIcon: ImageView
    /**
     * Four add-on slots in layout order; showGarmentIcons fills them from the front.
     */
    private val addonIcons: List<ImageView>

    private val blinkAnimation: AlphaAnimation

    init {
        inflate(context, R.layout.device_status_layout, this)
        statusIcon = findViewById(R.id.device_status_icon)

        garmentMainIcon = findViewById(R.id.device_status_garment_main_icon)
        addonIcons = listOf(
            findViewById(R.id.device_status_garment_addon_1_icon),
            findViewById(R.id.device_status_garment_addon_2_icon),
            findViewById(R.id.device_status_garment_addon_3_icon),
            findViewById(R.id.device_status_garment_addon_4_icon)
        )

        // Fades from opaque to transparent over 500 ms. repeatCount 5 with REVERSE gives six
        // passes in total, about 3 s, and the sixth pass ends back at full opacity.
        blinkAnimation = AlphaAnimation(1.0f, 0f).apply {
            duration = 500L
            interpolator = LinearInterpolator()
            repeatCount = 5
            repeatMode = Animation.REVERSE
        }

        // This local shadows the currentSessionHolder property, and the click listener below
        // captures the local.
        val currentSessionHolder = (context as? BaseCommonActivity)?.currentSessionHolder
        if (currentSessionHolder != null) {
            currentSessionHolder.loggerStatus?.let {
                updateBatteryStatus(it)
            }
            currentSessionHolder.wearableList?.let { showConnectedGarments(it) }

            // Builds the device-status dialog from values read when the icon is clicked. The
            // garment list drops any wearable whose type equals KOR_LOGGER, ignoring case.
            statusIcon.setOnClickListener {
                val context = context as FragmentActivity

                DialogHelper.showDeviceStatusDialog(
                    context,
                    currentSessionHolder.bleLogger?.name,
                    currentSessionHolder.loggerStatus,
                    currentSessionHolder.wearableList?.map { wearable -> wearable.garmentType }
                        ?.filterNot { it.equals("KOR_LOGGER", ignoreCase = true) }
                )
            }
        } else {
            Timber.w("DeviceStatusView is not attached to a BaseCommonActivity - hide it!")
            // GONE also removes the view from layout. EventBus still registers on attach, so
            // events keep updating the hidden icons.
            visibility = View.GONE
        }
    }

    /**
     * Substring test: true when the type's internalName contains some wearable's garmentType
     * string, so one enum value can match more than one reported name.
     */
    private fun containsGarment(itGarmentType: GarmentType, wearables: List<Wearable>) =
        wearables.any { itGarmentType.internalName.contains(it.garmentType) }

    /**
     * Shows the matching garment types in list order across targetIcons and hides unused slots.
     * Example with four icons: two matches fill slots 0 and 1 and hide 2 and 3, while six matches
     * are cut to the first four.
     */
    private fun showGarmentIcons(list: List<GarmentType>, targetIcons: List<ImageView>, wearables: List<Wearable>) {
        var l = list.filter { containsGarment(it, wearables) }
        if (l.size > targetIcons.size) {
            l = l.subList(0, targetIcons.size)
        }

        // Hiding the trailing slots clears icons left over from an earlier, longer match list.
        if (l.size < targetIcons.size) {
            targetIcons.subList(l.size, targetIcons.size).forEach {
                it.visibility = View.GONE
            }
        }

        if (l.isNotEmpty()) {
            l.zip(targetIcons.subList(0, l.size))
                .forEach { (garmentType, imageView) ->
                    imageView.setImageDrawable(ContextCompat.getDrawable(context, getGarmentIconRes(garmentType)))
                    imageView.visibility = View.VISIBLE
                }
        }
    }

    /**
     * Only the first type in list order that has a matching wearable is shown. If none matches,
     * the icon is hidden and its click listener is removed, so an earlier garment dialog cannot be
     * opened.
     */
    private fun showMainGarmentIcon(list: List<GarmentType>, targetIcon: ImageView, wearables: List<Wearable>) {
        list.firstOrNull { containsGarment(it, wearables) }?.let { garmentType ->
            targetIcon.visibility = View.VISIBLE
            targetIcon.setImageDrawable(ContextCompat.getDrawable(context, getGarmentIconRes(garmentType)))

            // The listener captures this call's wearables list, so it opens the dialog for a
            // wearable from the latest update.
            targetIcon.setOnClickListener {
                val context = context as FragmentActivity
                // Uses the same substring test as containsGarment, so the shown garment always
                // has a matching wearable.
                val wearable = wearables.first { wearable ->
                    garmentType.internalName.contains(wearable.garmentType)
                }
                DialogHelper.showGarmentDialog(context, wearable)
            }
        } ?: run {
            targetIcon.visibility = View.GONE
            targetIcon.setOnClickListener(null)
        }
    }

    companion object {
        /**
         * These ranges are only used for membership tests, so their downward direction has no
         * effect. A value above 100 or below 0 falls in none of them.
         */
        private val highBatteryRange = 100 downTo 51
        private val mediumBatteryRange = 50 downTo 31
        val lowLevelRange = 30 downTo 0
    }

    /**
     * The when has no else branch, so a new GarmentType value will not compile until it gets a
     * mapping here. The balaclava and pig types have their own drawables; every other type shares
     * ic_garment_indicator.
     */
    private fun getGarmentIconRes(garmentType: GarmentType): Int = when (garmentType) {
        GarmentType.HEALER_R1_MAN -> R.drawable.ic_garment_indicator
        GarmentType.HEALER_R1_WOMAN -> R.drawable.ic_garment_indicator
        GarmentType.HEALER_R1_MAN_PLUS -> R.drawable.ic_garment_indicator
        GarmentType.HEALER_R1_WOMAN_PLUS -> R.drawable.ic_garment_indicator

        GarmentType.HEALER_R2_MAN -> R.drawable.ic_garment_indicator
        GarmentType.HEALER_R2_WOMAN -> R.drawable.ic_garment_indicator
        GarmentType.HEALER_R2_MAN_PLUS -> R.drawable.ic_garment_indicator
        GarmentType.HEALER_R2_WOMAN_PLUS -> R.drawable.ic_garment_indicator

        GarmentType.HEALER_R3_MAN -> R.drawable.ic_garment_indicator
        GarmentType.HEALER_R3_WOMAN -> R.drawable.ic_garment_indicator

        GarmentType.BALACLAVA -> R.drawable.device_icon_balaclava
        GarmentType.BALACLAVA_WOMAN -> R.drawable.device_icon_balaclava

        GarmentType.HEALER_PANTS_MAN -> R.drawable.ic_garment_indicator
        GarmentType.HEALER_PANTS_WOMAN -> R.drawable.ic_garment_indicator

        GarmentType.FAKE_GARMENT -> R.drawable.ic_garment_indicator

        GarmentType.PERFORMER_RUNNING_MAN_C7 -> R.drawable.ic_garment_indicator
        GarmentType.PERFORMER_RUNNING_MAN -> R.drawable.ic_garment_indicator
        GarmentType.PERFORMER_RUNNING_HYB_MAN -> R.drawable.ic_garment_indicator
        GarmentType.PERFORMER_RUNNING_K5_MAN -> R.drawable.ic_garment_indicator
        GarmentType.PERFORMER_CYCLING_K5_WOMAN -> R.drawable.ic_garment_indicator
        GarmentType.PERFORMER_CYCLING_MAN_C7 -> R.drawable.ic_garment_indicator
        GarmentType.PERFORMER_CYCLING_MAN -> R.drawable.ic_garment_indicator
        GarmentType.PERFORMER_CYCLING_HYB_MAN -> R.drawable.ic_garment_indicator
        GarmentType.PERFORMER_CYCLING_K5_MAN -> R.drawable.ic_garment_indicator
        GarmentType.PERFORMER_TRIATHLON_OLD -> R.drawable.ic_garment_indicator
        GarmentType.PERFORMER_RUNNING_K5_WOMAN -> R.drawable.ic_garment_indicator
        GarmentType.PERFORMER_TRIATHLON -> R.drawable.ic_garment_indicator
        GarmentType.PERFORMER_MOTO_MAN -> R.drawable.ic_garment_indicator

        GarmentType.PIG_GARMENT -> R.drawable.device_icon_garment_piggy
    }

    /**
     * Reduces battery and storage to one value by taking the smaller percentage, so whichever is
     * lower picks the icon. Example: 80 % battery and 40 % free storage give 40, which shows the
     * medium icon.
     */
    private fun updateBatteryStatus(deviceStatus: StatusResponse) {
        val systemBatteryLevelPercentage = deviceStatus.readBatteryLevels().systemBattery
        val storageInfo = deviceStatus.readStorageInfo()
        val availableSpacePercentage = storageInfo.availablePercent
        setDeviceLogoStatus(min(systemBatteryLevelPercentage, availableSpacePercentage))
    }

    private fun showConnectedGarments(wearables: List<Wearable>) {
        Timber.d(
            "Currently connected garments = ${wearables.joinToString(" ") { wearable -> wearable.garmentType }}"
        )
        // ONLY_LOGGER and LOGGER_AND_ACCESSORIES hide the main garment icon. The other two modes
        // search the main garments for a match.
        if (viewMode == ViewMode.LOGGER_AND_ACCESSORIES || viewMode == ViewMode.ONLY_LOGGER) {
            garmentMainIcon.visibility = View.GONE
        } else {
            showMainGarmentIcon(GarmentType.getMainGarments(), garmentMainIcon, wearables)
        }

        // The add-on row appears only in LOGGER_AND_ALL_GARMENTS and LOGGER_AND_ACCESSORIES.
        if (viewMode == ViewMode.LOGGER_AND_ALL_GARMENTS || viewMode == ViewMode.LOGGER_AND_ACCESSORIES) {
            showGarmentIcons(GarmentType.getAccessories(), addonIcons, wearables)
        } else {
            addonIcons.forEach {
                it.visibility = View.GONE
            }
        }
    }

    /**
     * 51 to 100 shows the full icon, 31 to 50 the medium icon, and 0 to 30 the low icon with a
     * blink. Any other value leaves the previous image in place. Example: 30 is low and blinks,
     * while 31 shows medium with no blink.
     */
    private fun setDeviceLogoStatus(finalPercentage: Int) {
        if (finalPercentage in highBatteryRange) {
            statusIcon.setImageResource(R.drawable.ic_logger_indicator)
        } else if (finalPercentage in mediumBatteryRange) {
            statusIcon.setImageResource(R.drawable.ic_logger_indicator_medium)
        } else if (finalPercentage in lowLevelRange) {
            statusIcon.setImageResource(R.drawable.ic_logger_indicator_low)
            // Starts the blink again on every low reading, including repeated status events.
            statusIcon.startAnimation(blinkAnimation)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Registering on attach and unregistering on detach keep the subscription tied to the
        // window lifetime, so detached views get no events.
        EventBus.getDefault().register(this)
    }

    override fun onDetachedFromWindow() {
        EventBus.getDefault().unregister(this)

        super.onDetachedFromWindow()
    }

    /**
     * Main-thread delivery lets the handler change views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: GetStatusEvent) {
        updateBatteryStatus(event.status)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: GetWearableEvent) {
        showConnectedGarments(event.wearables)
    }
}
