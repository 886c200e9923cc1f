/*
 * Walks cause links to the innermost throwable, and returns the input itself when it has no cause.
 */
package com.bratetra.android.common.config2

object ThrowableUtils {

	fun getRootCause(throwable: Throwable): Throwable? {
		var cause: Throwable? = throwable
		while (cause?.cause != null && cause.cause !== cause) {
			cause = cause.cause
		}
		return cause
	}

}
