package app.ble.noop

/**
 * Callback handler that does nothing.
 */
class NoopCallbackHandler : CallbackHandler
