/*
 * Wraps any Throwable as the cause of one exception type for connection failures.
 */
package app.connection.error

class ConnectionException(e: Throwable) : Exception(e)
