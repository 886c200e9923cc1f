package com.bratetra.android.common.extensions

import androidx.fragment.app.Fragment
import com.bratetra.android.common.BaseCommonActivity

/**
 * Opens the url through the hosting activity
 */
fun Fragment.browse(url: String, newWindow: Boolean = false): Boolean = requireActivity().browse(url, newWindow)

/**
 * Sends an email through the hosting activity
 */
fun Fragment.email(email: String, subject: String = "", text: String = ""): Boolean {
	// requireActivity throws IllegalStateException when the fragment is not attached.
	return requireActivity().sendEmail(email, subject, text)
}

/**
 * Throws if the fragment is detached or its host is not a BaseCommonActivity.
 */
fun Fragment.getBaseCommonActivity() : BaseCommonActivity {
	return this.activity as BaseCommonActivity
}
