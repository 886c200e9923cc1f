/*
 * Gives ResultListener a separate type in the streaming contract package and adds no methods.
 */
package app.request.callbacks.contract.streaming;

import app.request.callbacks.ResultListener;

public interface StartStreamingContract extends ResultListener {
}
