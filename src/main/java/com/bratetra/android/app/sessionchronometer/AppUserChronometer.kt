package com.bratetra.android.app.sessionchronometer

import android.content.Context
import android.util.AttributeSet

/**
 *  A wrapper for SesssionChronometer to set the right layout for the app version
 */
class AppUserChronometer(ctx: Context, set: AttributeSet?) : SessionChronometer(ctx, set) {
    /**
     * GONE collapses the date's space, while the parent chronometer only makes it INVISIBLE. This
     * block runs after the parent's init, so it wins.
     */
    init {
        date.visibility = GONE
    }

    /**
     * Read from the base constructor before this class initialises, so it must stay a getter with
     * no backing field.
     */
    override val layout: Int
        get() = R.layout.app_user_layout

}
