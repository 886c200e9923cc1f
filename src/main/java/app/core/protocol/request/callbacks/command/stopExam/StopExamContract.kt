package app.core.protocol.request.callbacks.command.stopExam

import app.ble.core.request.callbacks.results.stopexam.StopExamListener

/** The handler-side name of [StopExamListener]. */
typealias StopExamContract = StopExamListener
