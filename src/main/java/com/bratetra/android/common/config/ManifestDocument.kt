/*
 * Holds one Firestore manifest document. PropertyName on both getter and setter maps each field
 * onto a Kotlin property, including the dotted keys of the two JSON payloads.
 */
package com.bratetra.android.common.config

import com.google.firebase.Timestamp
import com.google.firebase.firestore.PropertyName
import java.util.Date

/**
 * The no-argument constructor below fills in defaults, and the setters then replace them during
 * deserialisation.
 */
class ManifestDocument(
    @get:PropertyName("timestamp")
    @set:PropertyName("timestamp")
    var timestamp: Timestamp,

    @get:PropertyName("environment")
    @set:PropertyName("environment")
    var environment: ManifestSource.ManifestEnvironment,

    @get:PropertyName("versionCode")
    @set:PropertyName("versionCode")
    var versionCode: Long,

    @get:PropertyName("experiences.json")
    @set:PropertyName("experiences.json")
    var experience: String, // a json format string

    @get:PropertyName("sensor_network.json")
    @set:PropertyName("sensor_network.json")
    var sensorNetwork: String // a json format string
) {

    // empty constructor needed for deserialisation
    constructor() : this(Timestamp(Date()), ManifestSource.ManifestEnvironment.DEFAULT, 1L, "", "")

    /**
     * Prints only the metadata fields and leaves out both JSON payload strings.
     */
    override fun toString(): String {
        return "ManifestDocument(timestamp=$timestamp, environment=$environment, versionCode=$versionCode)"
    }
}
