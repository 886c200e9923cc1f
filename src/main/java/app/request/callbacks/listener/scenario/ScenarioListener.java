/*
 * Gives MessageListener a separate type in the scenario listener package and adds no methods.
 */
package app.request.callbacks.listener.scenario;

import app.request.callbacks.MessageListener;

public interface ScenarioListener extends MessageListener {
}
