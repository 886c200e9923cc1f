package app.core.protocol.request.callbacks.command.bloodPressure

import app.ble.core.request.callbacks.results.bloodpressure.BloodPressureListener

/** The handler-side name of [BloodPressureListener]. */
typealias BloodPressureDataContract = BloodPressureListener
