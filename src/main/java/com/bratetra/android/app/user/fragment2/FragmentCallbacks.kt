package com.bratetra.android.app.user.fragment2

import androidx.fragment.app.Fragment
import java.util.UUID

/**
 * Each callback names the fragment it concerns; onFragmentBound also carries the UUID the fragment
 * was bound under.
 */
interface FragmentCallbacks {

    fun onFragmentResumed2(fragment: Fragment)
    fun onFragmentPaused(fragment: Fragment)
    fun onFragmentDestroyed(fragment: Fragment)
    fun onFragmentBound(guid: UUID, fragment: Fragment)
    fun onFragmentShown(fragment: Fragment)
    fun onFragmentHidden(fragment: Fragment)
    fun onFragmentTimeout(timeout: Long, fragment: Fragment)

}
