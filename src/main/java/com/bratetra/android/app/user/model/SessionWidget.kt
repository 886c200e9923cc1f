/*
 * Status tile carrying an optional session count, with the shared empty body string.
 */
package com.bratetra.android.app.user.model

import com.bratetra.android.app.user.R

data class SessionWidget(var howManySessions: Int? = null) :
    StatusWidget(
        R.drawable.widget_sessions_icon,
        R.string.logger_status_session_widget_title,
        R.string.logger_status_widget_empty_body
    ){
    /**
     * A count of zero is a value, and only null empties the tile.
     */
    override fun isEmpty(): Boolean = this.howManySessions == null

}
