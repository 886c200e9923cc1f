/*
 * Signals that a socket opened; connect's Single resolves with it.
 */
package app.websocket.client

class OpenEvent(val client: WebSocketTransportClient) {
    override fun toString(): String {
        return "Open"
    }
}
