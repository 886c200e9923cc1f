/*
 * Keeps two manifests, each as a loader built from its JSON alongside that JSON: setManifest fills
 * the experience pair, updateManifest the garment pair. Garment queries read only the garment
 * loader, so updateManifest must succeed before them.
 */
package com.bratetra.android.common.manifest

import com.bratetra.lifemanifestlib.model.ssn.SensorizedGarment
import app.manifest.loader.ExperienceLoader
import app.manifest.loader.GarmentLoader
import app.exception.ParsingFailedException

open class ManifestHolder : IManifestHolder {

    lateinit var experiencesManifestJson: String
    lateinit var experiencesManifest: ExperienceLoader

    lateinit var ssnManifestJson: String
    lateinit var ssnManifest: GarmentLoader

    @Throws(ParsingFailedException::class)
    override fun setManifest(json: String) {
        // The loader is built before either field is assigned, so a ParsingFailedException leaves
        // the previous loader and JSON untouched.
        experiencesManifest = ExperienceLoader.ExperienceLoaderBuilder().setPath(json).build()
        experiencesManifestJson = json
    }

    @Throws(ParsingFailedException::class)
    override fun updateManifest(json: String) {
        ssnManifest = GarmentLoader.GarmentLoaderBuilder().setPath(json).build()
        ssnManifestJson = json
    }

    /**
     * Throws UninitializedPropertyAccessException until updateManifest has succeeded at least once.
     */
    override fun getSensorizedGarments(): List<SensorizedGarment> = ssnManifest.getGarment().garmentList

}
