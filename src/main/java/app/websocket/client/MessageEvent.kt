/*
 * Pairs a parsed message entity with its client; it is the item type of events() and of request
 * Singles.
 */
package app.websocket.client

import com.bratetra.android.websocketclient.entity.EntityBase

class MessageEvent (val client: WebSocketTransportClient, val message: EntityBase) {
    override fun toString(): String {
        return "MessageEvent[algorithmMessage:$message]"
    }
}
