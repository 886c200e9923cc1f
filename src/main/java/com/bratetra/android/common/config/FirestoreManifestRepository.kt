/*
 * Looks up a manifest string in the Firestore "manifests" collection and returns it as an Rx
 * Single. getManifest maps the optional Environment to a ManifestEnvironment and wraps a
 * ManifestQuerySubscriber. On each subscription, that subscriber queries by environment and
 * version code, keeps the newest document by timestamp, and emits its experience or its sensor
 * network text. An empty result emits an empty string and a query failure emits the error. A
 * Single that has not finished within the configured timeout fails instead.
 */
package com.bratetra.android.common.config

import com.google.android.gms.tasks.OnFailureListener
import com.google.firebase.firestore.CollectionReference
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.FirebaseFirestoreSettings
import com.google.firebase.firestore.Query
import com.bratetra.android.common.entity.Environment
import com.bratetra.android.common.manifest.ManifestRepository
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import timber.log.Timber
import java.util.UUID
import java.util.concurrent.TimeUnit

class FirestoreManifestRepository(private val timeout: Long, private val timeUnit: TimeUnit) : ManifestSource {
	/**
	 * Runs the query once per subscriber, because Single.create invokes subscribe for each
	 * subscription.
	 */
	private class ManifestQuerySubscriber(
		private val query: CollectionReference,
		private val env: ManifestSource.ManifestEnvironment,
		private val versionCode: Int,
		private val type: ManifestRepository.ManifestType
	) : SingleOnSubscribe<String> {

		/**
		 * Logs the failure and signals it through tryOnError, which does not throw when the Single
		 * is already disposed or finished.
		 */
		private class QueryFailureListener(private val emitter: SingleEmitter<String>) : OnFailureListener {
			override fun onFailure(exception: Exception) {
				Timber.e(exception, "Error getting documents")
				emitter.tryOnError(exception)
			}
		}

		override fun subscribe(emitter: SingleEmitter<String>) {
			query.whereEqualTo("environment", env)
				.whereEqualTo("versionCode", versionCode)
				.orderBy("timestamp", Query.Direction.DESCENDING)
				.limit(1)
				.get()
				.addOnSuccessListener { querySnapshot ->
					Timber.d("Fetched ${querySnapshot.size()} documents")
					// When no manifest matches, the Single succeeds with an empty string rather
					// than failing.
					if (querySnapshot.size() == 0) {
						emitter.onSuccess("")
					} else {
						// limit(1) returns at most one document, so onSuccess is called at most
						// once.
						for (doc in querySnapshot) {
							Timber.i("Fetched document ${doc.id}")

							val manifest = doc.toObject(ManifestDocument::class.java)
							Timber.d("De-serialized document done - $manifest")

							// Any other manifest type hits the empty branch and emits nothing, so
							// the timeout ends the Single with an error.
							when (type) {
								ManifestRepository.ManifestType.EXPERIENCE -> {
									Timber.i("ManifestExperience size is ${manifest.experience.length}")
									emitter.onSuccess(manifest.experience)
								}
								ManifestRepository.ManifestType.SSN -> {
									Timber.i("ManifestSSN size is ${manifest.sensorNetwork.length}")
									emitter.onSuccess(manifest.sensorNetwork)
								}
								else -> {}
							}
						}
					}
				}
				.addOnFailureListener(QueryFailureListener(emitter))
		}
	}

	private val firestore: FirebaseFirestore = FirebaseFirestore.getInstance()
	private val basePath: String = "manifests"

	/**
	 * Applies default-built settings to the shared Firestore instance.
	 */
	init {
		val settings = FirebaseFirestoreSettings.Builder().build()
		firestore.firestoreSettings = settings
	}

	/**
	 * Returns the manifest String of the given type using a Rx Single
	 */
	override fun getManifest(
		type: ManifestRepository.ManifestType,
		versionCode: Int,
		userUUID: UUID,
		env: Environment?
	): Single<String> {
		// null and OTHER both fall back to DEFAULT. Every other value maps to the constant of the
		// same name.
		val manifestEnvironment: ManifestSource.ManifestEnvironment = when (env) {
			null -> ManifestSource.ManifestEnvironment.DEFAULT
			Environment.DEV -> ManifestSource.ManifestEnvironment.DEV
			Environment.STAGING -> ManifestSource.ManifestEnvironment.STAGING
			Environment.DEMO -> ManifestSource.ManifestEnvironment.DEMO
			Environment.PRODUCTION -> ManifestSource.ManifestEnvironment.PRODUCTION
			Environment.MEC -> ManifestSource.ManifestEnvironment.MEC
			Environment.K8S -> ManifestSource.ManifestEnvironment.K8S
			Environment.K8S_DEV -> ManifestSource.ManifestEnvironment.K8S_DEV
			Environment.K8S_PROD -> ManifestSource.ManifestEnvironment.K8S_PROD
			Environment.OTHER -> ManifestSource.ManifestEnvironment.DEFAULT
		}

		val query = firestore.collection(basePath)
		Timber.d("Got a reference to $basePath - search for Environment $manifestEnvironment and versionCode $versionCode")
		return Single.create(ManifestQuerySubscriber(query, manifestEnvironment, versionCode, type))
			.timeout(timeout, timeUnit, Single.error(Exception("Timeout requesting data from Firestore")))
	}
}
