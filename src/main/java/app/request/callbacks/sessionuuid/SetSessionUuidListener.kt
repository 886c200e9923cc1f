package app.request.callbacks.sessionuuid

import app.ble.core.request.callbacks.results.sessionuuid.SessionUuidListener

/** The handler-side name of [SessionUuidListener]. */
typealias SetSessionUuidListener = SessionUuidListener
