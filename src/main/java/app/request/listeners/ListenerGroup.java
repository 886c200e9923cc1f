/*
 * Holds result listeners in the order they were added and forwards each outcome, whether success,
 * failure or error, to every one of them in that order.
 */
package app.request.listeners;

import app.protocol.response.BoundedIntResponse;
import app.request.callbacks.ResultListener;

import java.util.ArrayList;
import java.util.List;

public class ListenerGroup<T extends ResultListener> {

    /**
     * Duplicates are kept, so a listener added twice is called twice; an empty list makes each
     * dispatch do nothing.
     */
    private List<T> items = new ArrayList<T>();

    /**
     * Adds {@link ResultListener} that should be dispatched for given response
     */
    public void add(final T groupListener) {
        items.add(groupListener);
    }

    public void dispatchSuccess(BoundedIntResponse response) {
        for(T item : items) {
            item.onSuccess(response);
        }
    }

    public void dispatchError(Exception exception) {
        for(T item : items) {
            item.onError(exception);
        }
    }

    public void dispatchFailure(BoundedIntResponse response) {
        for(T item : items) {
            item.onFailure(response);
        }
    }
}
