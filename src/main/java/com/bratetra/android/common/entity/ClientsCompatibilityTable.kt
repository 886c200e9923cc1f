package com.bratetra.android.common.entity

import com.google.gson.annotations.SerializedName

/**
 * Data class representing JSON compatibility file
 **/

data class ClientsCompatibilityTable(
    @SerializedName("physiologicalDataPlatform")
    private var physiologicalDataPlatform: PhysiologicalDataPlatform = PhysiologicalDataPlatform(),
    @SerializedName("supportedClients")
    var supportedClients: SupportedClients = SupportedClients()
)
