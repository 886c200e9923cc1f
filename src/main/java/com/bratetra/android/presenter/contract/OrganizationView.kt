/*
 * Lets a presenter show one organization, or an empty state when there is none.
 */
package com.bratetra.android.presenter.contract

import com.bratetra.android.common.entity.OrganizationItem
import com.bratetra.android.common.errors.ErrorView

interface OrganizationView : ErrorView {
    fun showOrganization(organization: OrganizationItem)

    fun showEmpty()
}
