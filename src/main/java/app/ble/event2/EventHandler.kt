/*
 * Each subclass supplies only sendReply and a listener type. onMessage posts the decoded response
 * to the default EventBus first and only then sends the reply, so the reply always follows the
 * post.
 */
package app.ble.event2

import app.protocol.response.BoundedIntResponse
import app.request.SerialBlePacketManager
import app.request.callbacks.MessageListener
import org.greenrobot.eventbus.EventBus

/**
 * Takes one kind of event the logger pushes (T, the reader the packet is decoded to): it is posted
 * on the EventBus, where the screens subscribe to T, and the logger gets the reply it waits for.
 * Registers itself with the packet manager for the event kinds its listener type names.
 */
abstract class EventHandler<T : BoundedIntResponse>(protected val packetManager: SerialBlePacketManager) : MessageListener {

    init {
        packetManager.routeIncomingEvent(this)
    }

    override fun onMessage(intermediateResponse: BoundedIntResponse) {
        // T is erased at run time, so this cast checks nothing, and a response of another type is
        // posted as it is.
        @Suppress("UNCHECKED_CAST")
        EventBus.getDefault().post(intermediateResponse as T)
        sendReply()
    }

    protected abstract fun sendReply()
}
