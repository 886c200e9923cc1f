/*
 * Connection states the transport client records from its socket callbacks.
 */
package app.websocket.client

enum class ConnectionState {
    CONNECTED,
    DISCONNECTING,
    DISCONNECTED }
