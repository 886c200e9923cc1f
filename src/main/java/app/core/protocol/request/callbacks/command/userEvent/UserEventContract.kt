package app.core.protocol.request.callbacks.command.userEvent

import app.ble.core.request.callbacks.results.userevent.UserEventListener

/** The handler-side name of [UserEventListener]. */
typealias UserEventContract = UserEventListener
