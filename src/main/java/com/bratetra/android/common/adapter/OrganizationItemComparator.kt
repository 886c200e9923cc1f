/*
 * Orders organization items by name in natural order for OrganizationAdapter's sorting.
 */
package com.bratetra.android.common.adapter

import com.bratetra.android.common.entity.OrganizationItem

internal class OrganizationItemComparator : Comparator<OrganizationItem> {

    override fun compare(o1: OrganizationItem, o2: OrganizationItem): Int = compareValues(o1.name, o2.name)
}
