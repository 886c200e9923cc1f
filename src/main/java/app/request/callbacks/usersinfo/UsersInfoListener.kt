package app.request.callbacks.usersinfo

import app.ble.core.request.callbacks.results.usersinfo.UsersInfoListener

/** The handler-side name of [UsersInfoListener]. */
typealias UsersInfoListener = UsersInfoListener
