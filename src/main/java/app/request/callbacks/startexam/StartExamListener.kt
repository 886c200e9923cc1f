package app.request.callbacks.startexam

import app.ble.core.request.callbacks.results.startexam.StartExamListener

/** The handler-side name of [StartExamListener]. */
typealias StartExamListener = StartExamListener
