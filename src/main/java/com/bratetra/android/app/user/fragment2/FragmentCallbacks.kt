package com.bratetra.android.app.user.fragment2

import androidx.fragment.app.Fragment
import java.util.UUID

/**
 * Each callback names the screen the host shows next and the fragment that asks for it;
 * onFragmentBound also carries the UUID of the user whose organization was chosen.
 */
interface FragmentCallbacks {

    fun showSessionsList(fragment: Fragment?)
    fun showLoggerStatus(fragment: Fragment?)
    fun showLoggerUtilsSelection(fragment: Fragment?)
    fun onFragmentBound(userUUID: UUID, fragment: Fragment?)
    fun showLoggerList(fragment: Fragment?)
    fun onFragmentHidden(fragment: Fragment?)
    fun showSessionSummary(sessionId: Long, fragment: Fragment?)

}
