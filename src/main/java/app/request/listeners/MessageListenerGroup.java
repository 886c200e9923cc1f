/*
 * Collects message listeners and passes each dispatched response to all of them, in the order they
 * were added.
 */
package app.request.listeners;

import app.protocol.response.BoundedIntResponse;
import app.request.callbacks.MessageListener;

import java.util.ArrayList;
import java.util.List;

public class MessageListenerGroup<T extends MessageListener> {

    private List<T> items = new ArrayList<T>();

    /**
     * Adds {@link MessageListener} that should be dispatched for given response
     */
    public void add(final T groupListener) {
        items.add(groupListener);
    }

    /**
     * With no listeners added, the response is simply dropped.
     */
    public void dispatch(BoundedIntResponse response) {
        for(T item : items) {
            item.onMessage(response);
        }
    }
}
