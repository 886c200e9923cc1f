package app.websocket.listener

import java.util.UUID

/**
 * Kotlin forbids an override from restating the authFailed default, so callers that omit it always
 * pass false, whatever the implementation is.
 */
interface SessionListener {

    /**
     * The WebSocket session has been successfully established.
     */
    fun onOpen()

    /**
     * An error has occurred; authFailed (the server answered the start with status 401) defaults
     * to false.
     */
    fun onError(error: Throwable, authFailed:Boolean = false)

    fun onFatalError(error: Throwable)

    /**
     * The server accepted the start request: the session's data is being listened to.
     */
    fun onSessionStopped(sessionUUID: UUID)
}
