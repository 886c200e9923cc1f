/*
 * Declares the source of manifest strings and the environment values used to select them.
 * getManifest returns the result as an Rx Single.
 */
package com.bratetra.android.common.config

import com.bratetra.android.common.entity.Environment
import com.bratetra.android.common.manifest.ManifestRepository
import io.reactivex.Single
import java.util.UUID

interface ManifestSource {
	enum class ManifestEnvironment{
		DEFAULT,
		DEV,
		STAGING,
		DEMO,
		PRODUCTION,
		MEC,
		K8S,
		K8S_DEV,
		K8S_PROD
	}

	fun getManifest(manifestType: ManifestRepository.ManifestType, versionCode: Int, userUUID: UUID, env: Environment?): Single<String>
}
