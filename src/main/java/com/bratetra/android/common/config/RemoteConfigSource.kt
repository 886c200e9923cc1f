/*
 * Abstracts fetching and activating remote configuration and exposes the underlying
 * FirebaseRemoteConfig instance.
 */
package com.bratetra.android.common.config

import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.bratetra.android.common.config2.RemoteConfigFetchCallback

interface RemoteConfigSource {
	fun fetchConfig(force : Boolean, callback : RemoteConfigFetchCallback?) : Task<Void>
	fun getRemoteConfig() : FirebaseRemoteConfig
}
