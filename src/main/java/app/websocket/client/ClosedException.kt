/*
 * Carries a websocket close code and reason, delivered as a stream item after a requested close or
 * as an error otherwise.
 */
package app.websocket.client

class ClosedException(client: WebSocketTransportClient,val code: Int, private val reason: String) : Throwable() {

    override val message: String
        get() = reason

    companion object {
        val NORMAL_CLOSURE_CODE = 1000
    }

    override fun toString(): String {
        return "Closed[code:$code,message:$message]"
    }
}
