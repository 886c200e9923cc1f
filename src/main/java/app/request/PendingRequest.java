/*
 * Tracks one sent command until its answer or a timeout arrives. Creating it passes the packet to
 * the serial bus's sendTransaction right away, with itself as the completion listener, so the bus
 * later calls onReply or onTimeout. A reply carrying the awaited command is parsed and given to
 * the listener group as a success or a failure. Any other packet is parsed and handed back to the
 * connection.
 */
package app.request;

import app.packet.PacketHolder;
import app.protocol.errors.TimeoutException;
import app.protocol.response.BoundedIntResponse;
import app.request.listeners.ListenerGroup;
import app.listener.CompletionListener;
import app.serial.AddressedDataUnit;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class PendingRequest implements CompletionListener {

    private final SerialBlePacketManager connection;

    private final ListenerGroup callback;

    private final PacketHolder messageType;

    private final long timeoutMillis;

    private static final Logger log = LoggerFactory.getLogger(PendingRequest.class);

    public PendingRequest(final SerialBlePacketManager connection, final ListenerGroup callback,
                          final PacketHolder messageType, final long timeoutMillis) {
        this.connection = connection;
        this.callback = callback;
        this.messageType = messageType;
        this.timeoutMillis = timeoutMillis;
        // Called last, after every field is set, because sending reads those fields and hands this
        // object to the bus.
        scheduleTimeout();
    }

    private void scheduleTimeout() {
        connection.getSerialBus().sendTransaction(messageType,this,timeoutMillis);
    }

    @Override
    public void onTimeout() {
        log.error("Request(). onTimeout");
        // The exception message is empty, so listeners learn only that the wait ran out.
        callback.dispatchError(new TimeoutException(""));
    }

    @Override
    public void onReply(final AddressedDataUnit response) {
        // The cast is applied only after the code check; for the awaited command parse must
        // yield a BoundedIntResponse.
        if(response.getCommandCode() == messageType.getCode()) {
            BoundedIntResponse rawPacket = (BoundedIntResponse) connection.getPacketCodec().parse(response);
            if (response.isReply()) {
                callback.dispatchSuccess(rawPacket);
            } else {
                callback.dispatchFailure(rawPacket);
            }
        }
        else {
            // not the awaited command: hand the packet back to the connection
            connection.enqueuePacket(connection.getPacketCodec().parse(response));
        }
    }
}
