/*
 * Pairs a required version with a check of a logger's reported version.
 */
package com.bratetra.android.common.config2

import com.bratetra.lifeblelib.util.LoggerInfo

interface VersionRequirement {
	fun isSatisfiedBy(loggerInfo: LoggerInfo): Boolean
	fun getRequiredVersion(): Version
}
