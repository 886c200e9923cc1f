/*
 * ManifestHolder subclass whose constructor takes AppConstants but keeps no field of it.
 */
package com.bratetra.android.app.user.settings

import com.bratetra.android.common.config2.AppConstants
import com.bratetra.android.common.manifest.ManifestHolder

class AppSettingsManifest(appConstants: AppConstants) : ManifestHolder()
