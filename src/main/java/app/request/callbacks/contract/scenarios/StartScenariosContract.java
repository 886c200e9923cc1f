/*
 * Gives ResultListener a separate type in the scenarios contract package and adds no methods.
 */
package app.request.callbacks.contract.scenarios;

import app.request.callbacks.ResultListener;

public interface StartScenariosContract extends ResultListener {

}
