/*
 * Gives MessageListener a separate type in the state listener package and adds no methods.
 */
package app.request.callbacks.listener.state;

import app.request.callbacks.MessageListener;

public interface StateListener extends MessageListener {

}
