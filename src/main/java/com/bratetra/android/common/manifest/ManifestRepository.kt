/*
 * Fetches a manifest's JSON as a Single, keyed by manifest kind and UUID.
 */
package com.bratetra.android.common.manifest

import io.reactivex.Single
import java.util.UUID

interface ManifestRepository {

    enum class ManifestType {
        EXPERIENCE,
        SSN
    }

    fun fetchManifest(manifestType: ManifestType, uuid: UUID): Single<String>
}
