package app.core.protocol.request.callbacks.command.usersInfo

import app.ble.core.request.callbacks.results.usersinfo.UsersInfoListener

/** The handler-side name of [UsersInfoListener]. */
typealias UsersInfoContract = UsersInfoListener
