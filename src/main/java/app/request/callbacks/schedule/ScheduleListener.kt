package app.request.callbacks.schedule

import app.ble.core.request.callbacks.results.schedule.ScheduleListener

/** The handler-side name of [ScheduleListener]. */
typealias ScheduleListener = ScheduleListener
