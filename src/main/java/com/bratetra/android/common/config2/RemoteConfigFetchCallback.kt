/*
 * Receives the outcome of a remote config fetch, telling fetch failures apart from activation
 * failures.
 */
package com.bratetra.android.common.config2

interface RemoteConfigFetchCallback {

	fun onFetchResult(status: FetchStatus)

	enum class FetchStatus {
		DONE, FETCH_ERROR, ACTIVATION_ERROR
	}
}
