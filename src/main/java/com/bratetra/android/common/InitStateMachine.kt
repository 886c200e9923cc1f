/*
 * Runs the splash-screen startup checks as a chain of states, where each step calls setInitStatus
 * with the next state when it passes. The chain covers Bluetooth LE support, runtime permissions,
 * internet access and a remote compatibility table that can block outdated app versions, then
 * hands off to the configured next activity. A failed hard requirement shows a dialog whose OK
 * button finishes the activity, while an unreachable or unreadable compatibility table lets
 * startup go on. SplashScreenActivity starts the chain at CHECK_BLUETOOTH, resumes it at
 * CHECK_NETWORK after the permission dialog, and can switch it to HIDDEN_CONFIG at any moment,
 * which stops every later transition.
 */
package com.bratetra.android.common

import timber.log.Timber
import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import app.cloud.client.InternetAvailability
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.bratetra.android.common.config2.DeviceEmulatorDetector
import com.bratetra.android.common.config2.EmptyValues
import com.bratetra.android.common.config2.Version
import com.bratetra.android.common.entity.ClientsCompatibilityTable
import com.bratetra.android.common.entity.MobileApps
import com.bratetra.android.common.extensions.startActivityWithExtras
import com.bratetra.android.common.ui.DialogHelper
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.core.SingleOnSubscribe
import io.reactivex.rxjava3.functions.Consumer
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import java.io.IOException

/**
 * Holds the splash activity for dialogs, strings, preferences and navigation. appPackageName picks
 * which network rule and which app entry of the compatibility table apply, and appVersionName is
 * compared against that entry's minimum.
 */
class InitStateMachine(val activity: SplashScreenActivity,
                                      private val splashScreenEndActivity: Class<Activity>,
                                      private val appPackageName: String,
                                      private val appVersionName: Version,
                                      private val connectivityStatusProvider: InternetAvailability) {

    /**
     * The normal order is CHECK_BLUETOOTH, CHECK_PERMISSIONS, CHECK_NETWORK, CHECK_COMPATIBILITY,
     * INIT_DONE. DOWNLOAD_CONFIG is only the starting value and has no handler in setInitStatus.
     */
    enum class InitStatus {
        DOWNLOAD_CONFIG,
        CHECK_BLUETOOTH,
        CHECK_PERMISSIONS,
        CHECK_NETWORK,
        CHECK_COMPATIBILITY,
        INIT_DONE,
        HIDDEN_CONFIG
    }

    /**
     * Known package names, compared with appPackageName in checkNetwork to decide whether internet
     * access is mandatory.
     */
    enum class AppPackage(val packageName: String) {
        MyHealer("com.bratetra.android.app.user"),
        HealerR("com.bratetra.android.app.medical"),
        MyPerformer("com.bratetra.android.app.medical")
    }

    /**
     * Last status entered. Apart from logging, it is only read to make HIDDEN_CONFIG terminal.
     */
    private var currentStatus: InitStatus = InitStatus.DOWNLOAD_CONFIG

    /**
     * Records the new status and runs its check synchronously on the calling thread, which may be
     * the main thread, the thread started in checkNetwork or the OkHttp callback thread. Once
     * HIDDEN_CONFIG has been entered, every further call returns early, so checks still in flight
     * can no longer move the chain forward.
     */
    fun setInitStatus(status: InitStatus) {
        Timber.d("Set initStatus $status")
        if (currentStatus == InitStatus.HIDDEN_CONFIG) {
            Timber.w("Current status is $currentStatus - skip status change and stop stateMachine")
            return
        }

        currentStatus = status

        when (status) {
            InitStatus.CHECK_BLUETOOTH -> checkBluetooth()
            InitStatus.CHECK_PERMISSIONS -> checkPermissions()
            InitStatus.CHECK_NETWORK -> checkNetwork()
            InitStatus.CHECK_COMPATIBILITY -> checkCompatibility()
            InitStatus.INIT_DONE -> proceedToNextScreen()
            InitStatus.HIDDEN_CONFIG -> openHiddenConfig(activity)
            else -> Timber.w("something is wrong: $currentStatus")
        }
    }

    // True when appVersion is greater than or equal to min, compared part by part
    private fun isVersionSupported(appVersion: Version, min: Version): Boolean {
        val appVerNums = listOf(appVersion.major, appVersion.minor, appVersion.patch)
        val minNums = listOf(min.major, min.minor, min.patch)
        // Example: app 2.3.1 against minimum 2.4.0 matches on major, then differs on minor and
        // returns 3 > 4, which is false. App 2.3.1 against 2.3.1 never differs and falls through
        // to true.
        minNums.forEachIndexed { idx, minNum ->
            if (appVerNums[idx] != minNum) {
                return appVerNums[idx] > minNum
            }
        }
        return true
    }

    /**
     * Parses the minimum version from the compatibility table. A supported version finishes the
     * chain; otherwise a blocking dialog names the required version and closes the app on OK.
     */
    private fun checkAppVersion(minVersion: String) {
        val min = Version.Parser.parse(minVersion)
        if (isVersionSupported(appVersion = appVersionName, min = min)) {
            setInitStatus(InitStatus.INIT_DONE)
        }
        else {
            // This runs on the OkHttp callback thread, so the dialog is posted to the main thread.
            activity.runOnUiThread {
                activity.getString(R.string.alert_error_warning)
                        .also { title ->
                            DialogHelper.showOkDialog(activity,
                            title,
                            activity.getString(R.string.alert_wrong_app_version, appVersionName, minVersion)) {
                                activity.finish()
                            }
                        }
            }
        }
    }

    /**
     * Emulators skip the Bluetooth LE check entirely. On a device without Bluetooth LE the chain
     * stops at a dialog that finishes the activity. No runOnUiThread is needed because
     * SplashScreenActivity enters this state from the main thread.
     */
    private fun checkBluetooth() {
        if (DeviceEmulatorDetector.isEmulator) {
            setInitStatus(InitStatus.CHECK_PERMISSIONS)
        } else {
            val hasBTLE = activity.packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE)
            if (!hasBTLE) {
                activity.getString(R.string.alert_error_warning)
                        .also { title ->
                            DialogHelper.showOkDialog(activity,
                            title,
                            activity.getString(R.string.alert_ble_not_supported)) {
                                activity.finish()
                            }
                        }
            } else {
                setInitStatus(InitStatus.CHECK_PERMISSIONS)
            }
        }
    }

    private fun checkCompatibility() {
        // URL of the compatibility table, taken from the injected app constants; its contents
        // decide the minimum app versions.
        val compatibilityUrl = activity.appConstants.clientsCompatibilityTable
        Timber.d("checking app compatibility...")
        // The Single is created without a scheduler, so both consumers run on the OkHttp callback
        // thread that resolves it. Every missing section of the table leads to INIT_DONE, so only
        // an explicit minimum version for this app can stop startup.
        fetchCompatibility(compatibilityUrl).subscribe(Consumer {
            Timber.d("Got a response: $it")
            val supportedClients = it.supportedClients
            if (supportedClients != null) {
                val kor = supportedClients.kor
                if (kor != null) {
                    // Stores the minimum versions listed for gaia and scheduler, using
                    // EmptyValues.placeholder for each missing entry. When kor is absent, nothing
                    // is written.
                    with (activity.lifeSharedPreferences) {
                        setGaiaMinVersion(kor.gaia ?: EmptyValues.placeholder)
                        setSchedulerMinVersion(kor.scheduler ?: EmptyValues.placeholder)
                    }
                }

                val mobileApp = supportedClients.mobileApps
                        .find { info -> info.platform == "android" }
                if (mobileApp != null) {
                    // The user package is checked against the myHealer minimum and the medical
                    // package against healerR; any other package skips the version check.
                    when (appPackageName) {
                        "com.bratetra.android.app.user" -> checkUserAppVersion(mobileApp)
                        "com.bratetra.android.app.medical" -> checkMedicalAppVersion(mobileApp)
                        else -> {
                            setInitStatus(InitStatus.INIT_DONE)
                        }
                    }
                } else {
                    setInitStatus(InitStatus.INIT_DONE)
                }
            } else {
                setInitStatus(InitStatus.INIT_DONE)
            }
        }, Consumer {
            // Network failures, HTTP error codes and unparseable bodies all end here and let
            // startup continue.
            Timber.w(it)
            Timber.w("compatibility table unreachable. Ignore it")
            setInitStatus(InitStatus.INIT_DONE)
        })
    }

    private fun checkMedicalAppVersion(mobileAppsInfo: MobileApps) {
        // apply returns its non-null receiver, so the elvis branch runs only when healerR is null,
        // meaning no minimum is published for this app.
        mobileAppsInfo.healerR
                ?.apply {
                    checkAppVersion(this)
                }
                ?: setInitStatus(InitStatus.INIT_DONE)
    }

    private fun checkUserAppVersion(mobileAppsInfo: MobileApps) {
        // Same pattern for the user app, keyed on myHealer.
        mobileAppsInfo.myHealer
                ?.apply {
                    checkAppVersion(this)
                }
                ?: setInitStatus(InitStatus.INIT_DONE)
    }

    private fun checkNetwork() {
        // For the two packages named in the first branch, internet access is mandatory. Every
        // other package name goes straight to CHECK_COMPATIBILITY without checking connectivity.
        when (appPackageName) {
            AppPackage.MyHealer.packageName, AppPackage.HealerR.packageName -> {
                // The availability check runs on a new thread so it does not block the caller. A
                // positive result continues the chain on that thread; a negative one posts a
                // dialog that closes the app.
                Thread {
                    val isActive = connectivityStatusProvider.isInternetAvailable()

                    if (isActive) {
                        setInitStatus(InitStatus.CHECK_COMPATIBILITY)
                    }
                    if (!isActive) {
                        activity.runOnUiThread {
                            activity.getString(R.string.alert_app_requires_internet_title)
                                    .also { title ->
                                        DialogHelper.showOkDialog(activity,
                                        title,
                                        activity.getString(R.string.alert_app_requires_internet_message)) {
                                            activity.finish()
                                        }
                                    }
                        }
                    }
                }.start()
            }
            AppPackage.MyPerformer.packageName -> {
                setInitStatus(InitStatus.CHECK_COMPATIBILITY)
            }
            else -> {
                Timber.i("$appPackageName is not known. Assume network not mandatory")
                setInitStatus(InitStatus.CHECK_COMPATIBILITY)
            }
        }
    }

    /**
     * Collects the location and Bluetooth permissions not yet granted. If any are missing, the
     * system dialog is shown and the chain pauses until
     * SplashScreenActivity.onRequestPermissionsResult resumes it; otherwise it moves straight to
     * CHECK_NETWORK.
     */
    private fun checkPermissions() {
        val permissionsRequested = mutableListOf<String>()
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            permissionsRequested.add(Manifest.permission.ACCESS_COARSE_LOCATION)
        }

        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            permissionsRequested.add(Manifest.permission.ACCESS_FINE_LOCATION)
        }

        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.BLUETOOTH)
                != PackageManager.PERMISSION_GRANTED) {
            permissionsRequested.add(Manifest.permission.BLUETOOTH)
        }

        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.BLUETOOTH_ADMIN)
                != PackageManager.PERMISSION_GRANTED) {
            permissionsRequested.add(Manifest.permission.BLUETOOTH_ADMIN)
        }

        if (permissionsRequested.size > 0) {
            val permissions = permissionsRequested.toTypedArray()
            // Request code 100 must match the code handled in
            // SplashScreenActivity.onRequestPermissionsResult, or the chain never resumes.
            ActivityCompat.requestPermissions(activity, permissions, 100)
        } else {
            setInitStatus(InitStatus.CHECK_NETWORK)
        }
    }

    /**
     * Nothing runs until subscription, and each subscription starts a new HTTP GET.
     */
    private fun fetchCompatibility(compatibilityUrl: String): Single<ClientsCompatibilityTable> {
        return Single.create(CompatibilityCallSubscriber(compatibilityUrl))
    }

    /**
     * Bridges an asynchronous OkHttp call into a Single: enqueue returns immediately, and the
     * callback later emits exactly one success or error.
     */
    class CompatibilityCallSubscriber(private val url: String) : SingleOnSubscribe<ClientsCompatibilityTable> {
        override fun subscribe(emitter: SingleEmitter<ClientsCompatibilityTable>) {
            // A fresh client with default settings is built on every subscription.
            val okHttpCli = OkHttpClient.Builder().build()
            okHttpCli.newCall(Request.Builder().url(url).get().build()).enqueue(CompatibilityCallback(emitter))
        }

        class CompatibilityCallback(private val emitter: SingleEmitter<ClientsCompatibilityTable>) : Callback {
            /**
             * Runs on an OkHttp worker thread. The body is read to a string before the status
             * check, so error responses can be logged and carried in the exception message.
             */
            override fun onResponse(call: Call, response: Response) {
                val rawResponse = response.body!!.string()
                // Any status of 400 or more is an error; lower codes go on to parsing.
                if (response.code >= 400) {
                    Timber.d("Wrong response from endpoint [${response.code}]- $rawResponse")
                    emitter.onError(Exception(rawResponse))
                } else {
                    // Malformed JSON becomes null instead of being thrown, so it reaches the same
                    // error path as a null result from Gson, for example on an empty body.
                    val compatibilityTable: ClientsCompatibilityTable? = try {
                        Gson().fromJson(rawResponse, ClientsCompatibilityTable::class.java)
                    } catch (e: JsonParseException) {
                        Timber.w(e)
                        null
                    }
                    if (compatibilityTable != null) {
                        emitter.onSuccess(compatibilityTable)
                    } else {
                        emitter.onError(Exception("Unreadable compatibility table: $rawResponse"))
                    }
                }
            }

            /**
             * Connection problems, timeouts and cancellations arrive here and are passed on as
             * errors.
             */
            override fun onFailure(call: Call, e: IOException) {
                Timber.w("Error during checkCompatibility call", e)
                emitter.onError(e)
            }
        }
    }

    /**
     * Opens the hidden configuration screen and finishes the splash activity, so back navigation
     * does not return to it.
     */
    private fun openHiddenConfig(activity: Activity) {
        activity.startActivityWithExtras(HiddenConfigActivity::class.java)
        activity.finish()
    }

    private fun proceedToNextScreen() {
        // Posted to the main thread because INIT_DONE is usually reached from the OkHttp or
        // connectivity thread. Finishing removes the splash screen from the back stack.
        activity.runOnUiThread {
            val intent = Intent(activity, splashScreenEndActivity)
            activity.startActivity(intent)
            activity.finish()
        }
    }
}
