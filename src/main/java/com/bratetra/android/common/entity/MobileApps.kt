/*
 * Gson-mapped list entry with platform, healerR and myHealer strings, each null unless its key is
 * present.
 */
package com.bratetra.android.common.entity

import com.google.gson.annotations.SerializedName

data class MobileApps(
    @SerializedName(value = "platform") var platform: String? = null,
    @SerializedName(value = "healerR") var healerR: String? = null,
    @SerializedName(value = "myHealer") var myHealer: String? = null
)
