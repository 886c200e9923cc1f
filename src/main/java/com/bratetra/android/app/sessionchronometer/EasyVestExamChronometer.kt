package com.bratetra.android.app.sessionchronometer

import android.content.Context
import android.util.AttributeSet

/**
 *  A wrapper for SesssionChronometer to set the right layout for the app version
 */
class EasyVestExamChronometer(ctx: Context, set: AttributeSet?) : SessionChronometer(ctx, set) {
    init {
        // Shows the date that SessionChronometer's init hides. This block runs after that init.
        date.visibility = VISIBLE
    }

    override val layout: Int
        get() = R.layout.easy_vest_layout
}
