/*
 * Both fields are required: a scenario UUID and a keep-alive flag, with no defaults.
 */
package com.bratetra.android.ble.entity

import java.util.UUID

data class StartStreamingRequestParams(
    val streamingScenario: UUID,
    val enableKeepAlive: Boolean
)
