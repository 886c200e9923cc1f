/*
 * Gson-mapped holder of three optional strings, each defaulting to null when its key is absent.
 */
package com.bratetra.android.common.entity

import com.google.gson.annotations.SerializedName

data class Kor(
    @SerializedName(value = "gaia") var gaia: String? = null,
    @SerializedName(value = "scheduler") var scheduler: String? = null,
    @SerializedName(value = "distro") var distro: String? = null
)
