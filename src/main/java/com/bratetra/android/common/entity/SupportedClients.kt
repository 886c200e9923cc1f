/*
 * Gson-mapped root grouping a Kor, a list of MobileApps entries and the hdesk and hcloud strings.
 * kor and mobileApps start empty, not null.
 */
package com.bratetra.android.common.entity

import com.google.gson.annotations.SerializedName

data class SupportedClients(
    @SerializedName(value = "kor") var kor: Kor? = Kor(),
    @SerializedName(value = "mobileApps") var mobileApps: ArrayList<MobileApps> = arrayListOf(),
    @SerializedName(value = "hdesk") var hdesk: String? = null,
    @SerializedName(value = "hcloud") var hcloud: String? = null
)
