/*
 * Extends the shared base activity with a toolbar background chosen from the user's gender. It
 * also forwards Wi-Fi dialog callbacks and back presses to whichever fragment sits in containerId.
 * Each forwarding method looks up the current fragment and calls it only when it implements the
 * matching interface. Otherwise Wi-Fi callbacks are dropped and back presses fall to the base
 * behaviour. updateToolbarBackground applies whatever the overridable getToolbarBackgroundResId
 * returns, which reads the logged-in person from the session state the base class holds.
 */
package com.bratetra.android.common

import timber.log.Timber
import android.app.AlertDialog
import androidx.appcompat.content.res.AppCompatResources
import app.navigation.BackPressHandler
import app.navigation.FragmentHost
import app.navigation.FragmentNavigator
import com.bratetra.android.ble.entity.WifiEntry
import com.bratetra.android.cloud.entity.Person
import com.bratetra.android.common.fragment.WifiListDialogFragment

abstract class AdvancedCommonActivity : BaseCommonActivity(), FragmentHost, WifiListDialogFragment.WifiDialogListener {

    protected lateinit var navigatorManager: FragmentNavigator

    protected var alertDialog: AlertDialog? = null

    /**
     * Open so subclasses can pick another drawable, such as one of the white variants that
     * updateToolbarBackground also recognises for logging.
     */
    open fun getToolbarBackgroundResId(): Int {

        var resourceId: Int = DrawableIds.toolbar_background_x10x_x10y

        val patient: Person? = currentSessionHolder.userOnLogger?.user
        val gender: Person.Gender? = patient?.gender

        // With no session user or no gender, the combined default is kept; for example MALE yields
        // toolbar_background_x10y, while OTHER gives the same drawable as the default.
        if (gender != null) {
            resourceId = when (gender) {
                Person.Gender.MALE -> DrawableIds.toolbar_background_x10y
                Person.Gender.FEMALE -> DrawableIds.toolbar_background_x10x
                Person.Gender.OTHER -> DrawableIds.toolbar_background_x10x_x10y
            }
        }

        return resourceId
    }

    fun updateToolbarBackground() {

        val resourceId = getToolbarBackgroundResId()

        // The name is only used in the log line. Any id outside the six known drawables logs as
        // UNKNOWN RESOURCE ID but is still applied below.
        val resourceName: String = when (resourceId) {
            DrawableIds.toolbar_background_x10y -> "R.drawable.toolbar_background_x10y"
            DrawableIds.toolbar_background_x10y_white -> "R.drawable.toolbar_background_x10y_white"
            DrawableIds.toolbar_background_x10x -> "R.drawable.toolbar_background_x10x"
            DrawableIds.toolbar_background_x10x_white -> "R.drawable.toolbar_background_x10x_white"
            DrawableIds.toolbar_background_x10x_x10y -> "R.drawable.toolbar_background_x10x_x10y"
            DrawableIds.toolbar_background_x10x_x10y_white -> "R.drawable.toolbar_background_x10x_x10y_white"
            else -> "UNKNOWN RESOURCE ID"
        }
        Timber.d("Change toolbarLogo to $resourceName")

        // Posted to the UI thread so callers may invoke this from a background thread.
        runOnUiThread{
            toolbar?.background = AppCompatResources.getDrawable(this, resourceId)
        }
    }

    override fun onWifiEntrySelected(item: WifiEntry) {
        val currentFragment = supportFragmentManager.findFragmentById(containerId)
        Timber.d("Current fragment: %s", currentFragment)
        if (currentFragment is WifiListDialogFragment.WifiDialogListener) {
            (currentFragment as WifiListDialogFragment.WifiDialogListener).onWifiEntrySelected(item)
        }
    }

    override fun onSearchChanged(searching: Boolean) {
        val currentFragment = supportFragmentManager.findFragmentById(containerId)

        Timber.d("Current fragment: %s", currentFragment)
        if (currentFragment is WifiListDialogFragment.WifiDialogListener) {
            (currentFragment as WifiListDialogFragment.WifiDialogListener).onSearchChanged(searching)
        }
    }

    override fun onBackPressed() {
        val currentFragment = supportFragmentManager.findFragmentById(containerId)

        Timber.d("Current fragment: %s", currentFragment)
        // A handler returning false, or a fragment without the interface, falls through to the
        // base behaviour, which pops the back stack and finishes the activity once it is empty.
        if (currentFragment is BackPressHandler) {
            val handled: Boolean = (currentFragment as BackPressHandler).handleBackPressed()
            if (!handled) {
                super.onBackPressed()
            }
        } else {
            super.onBackPressed()
        }
    }

    override fun onStop() {
        // super runs first, so this activity is already unregistered from EventBus before the
        // dialog is dismissed.
        super.onStop()
        runOnUiThread{
            alertDialog?.dismiss()
        }
    }
}
