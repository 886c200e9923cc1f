/*
 * Sealed base for the status tiles in this package, in which each subclass fixes its icon, title
 * and body resources and reports emptiness from its own nullable fields.
 */
package com.bratetra.android.app.user.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

sealed class StatusWidget(@param:DrawableRes val iconRes: Int,
    @param: StringRes val titleRes: Int,
    @param: StringRes val bodyRes: Int,
    @param: StringRes @param:Suppress("PropertyName") val secondaryBodyRes: Int? = null
) {
    abstract fun isEmpty(): Boolean
}
