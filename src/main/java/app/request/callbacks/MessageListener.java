package app.request.callbacks;

import app.protocol.response.BoundedIntResponse;

/**
 * Callback for received messages.
 */
public interface MessageListener {

    /**
     * Message received.
     *
     * @param intermediateResponse {@link BoundedIntResponse} received.
     */
    void onMessage(BoundedIntResponse intermediateResponse);
}
