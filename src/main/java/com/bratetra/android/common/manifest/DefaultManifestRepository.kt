/*
 * Resolves a manifest JSON string of a given type for a user by asking ManifestSource for the
 * selected environment, then for the null default environment if that result is empty. A non-empty
 * result is written to a per-type file in the app's files directory and emitted. An empty one
 * deletes that file and emits the raw resource bundled with the app. Any error in this chain is
 * recovered by emitting the cached file when it exists, otherwise the bundled resource, and the
 * version code read at construction goes with every source request.
 */
package com.bratetra.android.common.manifest

import android.content.Context
import app.cloud.client.CloudService
import app.cloud.client.ConnectionInfo
import com.bratetra.android.common.ResourceIds
import com.bratetra.android.common.config.ManifestSource
import com.bratetra.android.common.config2.AppPreferences
import com.bratetra.android.common.entity.Environment
import com.bratetra.android.common.extensions.DialogUtils
import com.bratetra.android.common.manifest.ManifestRepository.ManifestType
import io.reactivex.Single
import java.io.File
import java.util.UUID
import timber.log.Timber

class DefaultManifestRepository(
    private val ctx: Context,
    val firestoreConnection: ManifestSource,
    private val config: ConnectionInfo,
    private val businessLogicClient: CloudService,
    private val preferences: AppPreferences) : ManifestRepository {

    /**
     * File names inside ctx.filesDir, one per manifest type; the write, delete and lookup methods
     * all build the file from these names.
     */
    companion object {
        const val EXPERIENCE_FILE_NAME = "experiences.json"
        const val SSN_FILE_NAME = "sensor_network.json"
    }

    /**
     * Read from the package manager once, when the repository is constructed, and passed unchanged
     * with every source request.
     */
    var versionCode: Int = ctx.packageManager.getPackageInfo(ctx.packageName, 0).versionCode
        private set

    override fun fetchManifest(manifestType: ManifestType, userUuid: UUID): Single<String> {
        // The environment comes from the stored preference tag; the two source calls run in
        // sequence, and the second runs only when the first emits an empty string.
        val env = Environment.fromTag(preferences.selectedEnvironment)
        Timber.i("Load manifest $manifestType for user $userUuid and environment $env")
        val fetchInternet = config.isReachable

        if (fetchInternet) {
            Timber.i("$manifestType manifest - download from our cloud is enabled")
            TODO()
        }

        Timber.i("$manifestType manifest -  download disabled - try with firestore")
        return firestoreConnection.getManifest(manifestType, versionCode, userUuid, env)
            .flatMap { manifest ->
                if(manifest.isEmpty()) {
                    Timber.w("No valid $manifestType manifest for environment $env on Firestore - download using default environment (null)")
                    // Passing null requests the default environment, and its result flows into the
                    // next flatMap just as the first result does.
                    firestoreConnection.getManifest(manifestType, versionCode, userUuid, null)
                }
                else Single.just(manifest)
            }
            .flatMap { manifest ->
                val content = manifest.isNotEmpty()
                // If the environment request is empty but the default returns JSON, that JSON is
                // cached and emitted. If both are empty, the cached file is removed so a later
                // error cannot serve it, and the bundled resource is emitted.
                if(content) {
                    Timber.d("New manifest $manifestType download done")
                    // A write failure throws inside flatMap and becomes an error of the Single,
                    // which onErrorResumeNext then handles from the local cache.
                    writeManifestFile(manifest, manifestType)
                    Single.just(manifest)
                } else {
                    Timber.w("No valid $manifestType manifest for default environment on Firestore - load from resources")
                    deleteLocalManifest(manifestType)
                    loadBundledManifest(manifestType)
                }
            }
            .onErrorResumeNext { error ->
                Timber.e("FireStore got an exception $error - fallback to local cache")
                // Reached for errors from either source call or from writing the cache; it serves
                // the cached file if one is present, otherwise the bundled resource.
                loadLocalOrBundledManifest(manifestType)
            }
    }

    /**
     * Removes the cached file for the type if it exists; the result of delete is not checked.
     */
    private fun deleteLocalManifest(manifestType: ManifestType) {
        val manifestFile = when(manifestType) {
            ManifestType.EXPERIENCE -> File(ctx.filesDir, EXPERIENCE_FILE_NAME)
            ManifestType.SSN -> File(ctx.filesDir, SSN_FILE_NAME)
        }
        if(manifestFile.exists()) {
            Timber.d("Deleting local cache for manifest $manifestType")
            manifestFile.delete()
        }
    }

    /**
     * Returns null when the files directory lists nothing (null or empty). Otherwise it returns
     * the first entry whose name matches the type's file name, or null if none matches.
     */
    private fun findLocalManifestFile(manifestType: ManifestType): File? {
        val filesDir = ctx.filesDir
        if(filesDir.listFiles().isNullOrEmpty()) return null

        val fileName = when(manifestType) {
            ManifestType.EXPERIENCE -> EXPERIENCE_FILE_NAME
            ManifestType.SSN -> SSN_FILE_NAME
        }
        return filesDir.listFiles()?.firstOrNull {
            it.name == fileName
        }
    }

    /**
     * Reads the whole cached file synchronously before wrapping it, so a read failure throws from
     * this call and not inside the returned Single.
     */
    private fun loadLocalOrBundledManifest(manifestType: ManifestType): Single<String> {
        Timber.i("Read $manifestType manifest from local cache")
        val localManifestFile = findLocalManifestFile(manifestType)
        return if(localManifestFile != null) {
            Timber.d("Return local cache for manifest $manifestType")
            Single.just(localManifestFile.readText())
        } else {
            Timber.i("No local manifest $manifestType found - read from resources")
            loadBundledManifest(manifestType)
        }
    }

    /**
     * Each type maps to its own raw resource; the read happens when this method is called, and the
     * text is then wrapped with Single.just.
     */
    private fun loadBundledManifest(manifestType: ManifestType): Single<String> {
        return when(manifestType) {
            ManifestType.EXPERIENCE -> DialogUtils.readRawResource(ctx, ResourceIds.experiences)
            ManifestType.SSN -> DialogUtils.readRawResource(ctx, ResourceIds.sensor_network)
        }.let { Single.just(it) }
    }

    /**
     * Replaces the type's cached file: it deletes any existing file, then writes the string's
     * UTF-8 bytes through openFileOutput, which takes only the file name and writes into the same
     * files directory. The use block closes the stream even when the write throws.
     */
    private fun writeManifestFile(manifest: String, manifestType: ManifestType) {
        Timber.d("Write manifest $manifestType")
        val targetFile = when(manifestType) {
            ManifestType.EXPERIENCE -> File(ctx.filesDir, EXPERIENCE_FILE_NAME)
            ManifestType.SSN -> File(ctx.filesDir, SSN_FILE_NAME)
        }
        if(targetFile.exists()) {
            Timber.d("File already exists - delete it")
            deleteLocalManifest(manifestType)
        }
        ctx.openFileOutput(targetFile.name, Context.MODE_PRIVATE).use {
            it.write(manifest.toByteArray())
        }
        Timber.d("Write done")
    }
}
