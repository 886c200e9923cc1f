package app.core.protocol.request.callbacks.command.stopExperience

import app.ble.core.request.callbacks.results.stopexperience.StopExperienceListener

/** The handler-side name of [StopExperienceListener]. */
typealias StopExperienceContract = StopExperienceListener
