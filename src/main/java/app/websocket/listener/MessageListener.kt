/*
 * Callbacks for consumers of parsed server data: batches of raw data, batches of metrics, and
 * single error messages.
 */
package app.websocket.listener

import com.bratetra.android.websocketclient.entity.ErrorMessage
import com.bratetra.android.websocketclient.entity.MetricsDataMessage
import com.bratetra.android.websocketclient.entity.RawDataMessage

interface MessageListener {

    fun onRawData(rawData: List<RawDataMessage>)

    fun onErrorMessage(error: ErrorMessage)

    fun onMetricsData(metricsMessageList: List<MetricsDataMessage>)
}
