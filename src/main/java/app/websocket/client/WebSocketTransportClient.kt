package app.websocket.client

import com.bratetra.android.websocketclient.entity.SessionData
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import java.util.UUID

/**
 * Each request method returns a Single that resolves with the first matching event. close reports
 * its outcome as a ClosedException value rather than an error.
 */
interface WebSocketTransportClient {

    /**
     * Connect to endpoint with websocket specified
     * @param endPoint
     */
    fun connect(endPoint: String): Single<OpenEvent>

    /**
     * Start listening to session based on sessionUUID
     * @param sessionUUID - session uuid
     * @param sessionData - session data
     */
    fun startListeningToSession(sessionUUID:UUID, sessionData: SessionData): Single<MessageEvent>

    /**
     * Modifies existing live session with updated metadata snapshot
     * @param sessionUUID - session uuid
     * @param sessionData - session data
     */
    fun changeSessionData(sessionUUID:UUID, sessionData: SessionData): Single<MessageEvent>

    /**
     * @param authToken : Authentication token
     */
    fun sendAuthentication(authToken: String) : Single<MessageEvent>

    /**
     * Stop listening to current session based on sessionUUID
     * @param sessionUUID - session uuid
     */
    fun stopListeningSession(sessionUUID:UUID): Single<MessageEvent>

    /**
     * Observe all events that happen
     */
    fun events(): Flowable<MessageEvent>

    /**
     * Closes websocket connection
     * @param code
     * @param reason
     */
    fun close(code:Int, reason:String): Single<ClosedException>
}
