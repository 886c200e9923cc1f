package app.exception

import app.errors.ComponentException

/** The device-side errors a decoder throws (bad length, bad value...): [ComponentException]. */
typealias DeviceException = ComponentException
