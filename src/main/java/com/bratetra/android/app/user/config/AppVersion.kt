package com.bratetra.android.app.user.config

import com.bratetra.android.common.config2.Version

/**
 * Root version for the App package.
 */
object AppVersion
{
    // Parsed once, on first access to AppVersion, then shared by every reader.
    val version = Version.parse("3.11.0")
}
