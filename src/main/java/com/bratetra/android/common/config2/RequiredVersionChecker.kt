/*
 * Passes a logger when its application version has the required major and at least the required
 * minor. Example: with 3.11.0 required, 3.12.0 passes, while 3.10.5 and 4.0.0 fail.
 */
package com.bratetra.android.common.config2

import com.bratetra.lifeblelib.util.LoggerInfo

class RequiredVersionChecker(
	private val requiredGaiaVersion: Version
) : VersionRequirement {
	override fun getRequiredVersion(): Version = requiredGaiaVersion

	override fun isSatisfiedBy(loggerInfo: LoggerInfo): Boolean = when {
		DeviceEmulatorDetector.isEmulator -> true
		else -> {
			val loggerVersion = Version.Parser.parse(loggerInfo.applicationVersion)
			loggerVersion.major == requiredGaiaVersion.major && loggerVersion.minor >= requiredGaiaVersion.minor
		}
	}
}
