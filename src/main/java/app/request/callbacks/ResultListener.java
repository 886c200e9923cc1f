package app.request.callbacks;

import app.protocol.response.BoundedIntResponse;

/**
 * Callback used when asynchronous call completes and provides executing status.
 */
public interface ResultListener {

    /**
     * Success response received.
     *
     * @param intermediateResponse {@link BoundedIntResponse} received with a result.
     */
    void onSuccess(BoundedIntResponse intermediateResponse);

    /**
     * Any type of error occurred during the process.
     *
     * @param exception error occurred
     */
    void onError(Exception exception);

    /**
     * Failure response received.
     *
     * @param intermediateResponse {@link BoundedIntResponse} contains failure.
     */
    void onFailure(BoundedIntResponse intermediateResponse);
}
