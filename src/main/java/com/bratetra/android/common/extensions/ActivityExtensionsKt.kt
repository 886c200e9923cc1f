package com.bratetra.android.common.extensions

import androidx.appcompat.app.AppCompatActivity
import com.bratetra.android.common.CommonResourceIds

/**
 * Throws Resources.NotFoundException if the lock flag resource does not exist.
 */
fun AppCompatActivity.fixOrientation() {
	// The configured lock flag is read but not applied to the activity
	resources.getBoolean(CommonResourceIds.lock_screen_orientation)
}
