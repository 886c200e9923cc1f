package com.bratetra.android.common.config2

import android.os.Build

object DeviceEmulatorDetector {

	// The build fingerprint is still evaluated, but emulator detection is always reported as off.
	val isEmulator: Boolean
		get() = isEmulatorBuild && false

	/**
	 * True only for brand "google" whose model says "Android SDK built" or whose product contains
	 * "sdk".
	 */
	private val isEmulatorBuild: Boolean
		get() = (Build.BRAND.equals("google", ignoreCase = true) && (Build.MODEL.contains("Android SDK built", ignoreCase = true)
				|| Build.PRODUCT.contains("sdk", ignoreCase = true)))
}
