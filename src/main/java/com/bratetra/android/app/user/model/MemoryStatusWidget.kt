/*
 * Status tile carrying an optional memory level, with its own icon, title and body strings.
 */
package com.bratetra.android.app.user.model

import com.bratetra.android.app.user.R

data class MemoryStatusWidget(var memoryLevel: Int? = null) : StatusWidget(R.drawable.widget_memory_icon, R.string.logger_status_memory_status_widget_title, R.string.logger_status_memory_status_widget_body){
    /**
     * Only a null memoryLevel makes the tile empty, so a level of zero counts as set.
     */
    override fun isEmpty(): Boolean = this.memoryLevel == null
}
