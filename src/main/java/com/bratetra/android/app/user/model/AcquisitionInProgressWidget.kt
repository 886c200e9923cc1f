/*
 * Status tile holding an optional acquisition-in-progress flag, with the shared empty body string.
 */
package com.bratetra.android.app.user.model

import com.bratetra.android.app.user.R

data class AcquisitionInProgressWidget(var inProgress: Boolean? = null) : StatusWidget(R.drawable.widget_acqusition_icon, R.string.logger_status_acquisition_in_progress_widget_title, R.string.logger_status_widget_empty_body) {
    /**
     * A null flag makes the tile empty, while false still counts as a value.
     */
    override fun isEmpty(): Boolean = this.inProgress == null
}
