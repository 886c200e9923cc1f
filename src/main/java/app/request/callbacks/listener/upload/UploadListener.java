/*
 * Gives MessageListener a separate type in the upload listener package and adds no methods.
 */
package app.request.callbacks.listener.upload;

import app.request.callbacks.MessageListener;

public interface UploadListener extends MessageListener {
}
