/*
 * Supplies the single dash shown in place of a missing value.
 */
package com.bratetra.android.common.config2

class EmptyValues {
	companion object {
		val placeholder: String
		get() = "-"
	}
}
