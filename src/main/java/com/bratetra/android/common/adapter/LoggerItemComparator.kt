/*
 * Orders logger items by name in natural order for LoggerAdapter's sorting.
 */
package com.bratetra.android.common.adapter

import com.bratetra.android.common.entity.LoggerItem

internal class LoggerItemComparator : Comparator<LoggerItem> {

    override fun compare(o1: LoggerItem, o2: LoggerItem): Int = compareValues(o1.name, o2.name)
}
