/*
 * Exception whose message is always the fixed text "No logged user".
 */
package com.bratetra.android.common.config2

class NoLoggedUserException : Exception() {
	override val message: String get() = "No logged user"
}
