package com.bratetra.android.common.extensions

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity
import com.bratetra.android.common.CommonResourceIds

/**
 * Throws Resources.NotFoundException if the lock flag resource does not exist.
 */
fun AppCompatActivity.fixOrientation() {
	// The configured lock flag keeps the activity in portrait
	if (resources.getBoolean(CommonResourceIds.lock_screen_orientation)) {
		requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
	}
}

/**
 * Opens the url in a viewer; false when no activity can show it.
 */
fun Activity.browse(url: String, newWindow: Boolean = false): Boolean {
	val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
	if (newWindow) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
	return startIfHandled(intent)
}

/**
 * Opens a mail composer addressed to email; false when no mail app is there.
 */
fun Activity.sendEmail(email: String, subject: String = "", text: String = ""): Boolean {
	val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
	intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
	if (subject.isNotEmpty()) intent.putExtra(Intent.EXTRA_SUBJECT, subject)
	if (text.isNotEmpty()) intent.putExtra(Intent.EXTRA_TEXT, text)
	return startIfHandled(intent)
}

private fun Activity.startIfHandled(intent: Intent): Boolean {
	return try {
		startActivity(intent)
		true
	} catch (e: ActivityNotFoundException) {
		false
	}
}
