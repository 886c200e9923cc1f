/*
 * Gives ResultListener a separate type in the experience contract package and adds no methods.
 */
package app.request.callbacks.contract.experience;

import app.request.callbacks.ResultListener;

public interface StartExperienceContract extends ResultListener {
}
