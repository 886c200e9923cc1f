package app.websocket.listener

import java.util.UUID

/**
 * Kotlin forbids an override from restating the isFatal default, so callers that omit it always
 * pass false, whatever the implementation is.
 */
interface SessionListener {

    /**
     * The WebSocket session has been successfully established.
     */
    fun onOpen()

    /**
     * An error has occurred; isFatal defaults to false.
     */
    fun onError(error: Throwable, isFatal:Boolean = false)

    fun onFatalError(error: Throwable)

    /**
     * The session has been stopped.
     */
    fun onSessionStopped(sessionUUID: UUID)
}
