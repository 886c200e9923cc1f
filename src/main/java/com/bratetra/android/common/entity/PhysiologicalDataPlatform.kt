/*
 * Holds sprint and date strings for Gson. Both properties are private, so other code cannot read
 * them directly.
 */
package com.bratetra.android.common.entity

import com.google.gson.annotations.SerializedName

data class PhysiologicalDataPlatform(
    @SerializedName(value = "sprint") private var sprint: String? = null,
    @SerializedName(value = "date") private var date: String? = null
)
