package app.core.protocol.request.callbacks.command.getSessions

import app.ble.core.request.callbacks.results.sessions.SessionsListener

/** The handler-side name of [SessionsListener]. */
typealias GetSessionsContract = SessionsListener
