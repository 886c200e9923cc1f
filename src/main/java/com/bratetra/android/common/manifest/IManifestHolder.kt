/*
 * Declares a holder that takes manifest JSON to set or update, either of which may throw
 * ParsingFailedException, and lists sensorized garments.
 */
package com.bratetra.android.common.manifest

import app.exception.ParsingFailedException
import com.bratetra.lifemanifestlib.model.ssn.SensorizedGarment

interface IManifestHolder {
    @Throws(ParsingFailedException::class)
    fun setManifest(manifestJson: String)

    @Throws(ParsingFailedException::class)
    fun updateManifest(manifestJson: String)

    fun getSensorizedGarments(): List<SensorizedGarment>
}
