package app.request.callbacks.speaktts

import app.ble.core.request.callbacks.results.tts.SpeakTtsListener

/** The handler-side name of [SpeakTtsListener]. */
typealias SpeakTtsListener = SpeakTtsListener
