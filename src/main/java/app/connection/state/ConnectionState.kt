/*
 * Enumerates six connection states, including error, reconnecting and stream resync phases.
 */
package app.connection.state

enum class ConnectionState {
    DISCONNECTED,
    CONNECTION_OPEN,
    ERROR,
    RECONNECTING,
    STREAM_RESYNC,
    RUNNING
}
