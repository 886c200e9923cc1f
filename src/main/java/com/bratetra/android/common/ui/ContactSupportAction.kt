/*
 * Used as a callable action, it opens an email to support about a logger version mismatch, then
 * runs the follow-up action it wraps, so one dialog button can both report and continue.
 */
package com.bratetra.android.common.ui

import android.app.Activity
import com.bratetra.android.common.R
import com.bratetra.android.common.extensions.sendEmail

internal class ContactSupportAction(
    private val activity: Activity,
    private val isSchedulerIncompatibility: Boolean,
    private val loggerName: String,
    private val loggerVersion: String,
    private val requiredVersion: String,
    private val action: () -> Unit
) : () -> Unit {

    fun sendIncompatibilityEmail() {

        val subject = activity.getString(R.string.contacts_mail)
        // The body names the logger and both versions, and says whether the scheduler or the
        // software version is wrong.
        val mText = if (isSchedulerIncompatibility) {
            "[Logger $loggerName wrong scheduler version: has $loggerVersion instead of $requiredVersion]"
        } else {
            "[Logger $loggerName wrong software version: has $loggerVersion instead of $requiredVersion]"
        }


        activity.sendEmail(subject, text = mText)
        action.invoke()
    }

    override fun invoke() {
        sendIncompatibilityEmail()
    }

}
