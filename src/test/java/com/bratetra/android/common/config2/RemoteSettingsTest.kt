/*
 * Builds FirebaseAppConstants on a RemoteConfigManager seeded from R.xml.remote_config_defaults
 * and on SharedAppPreferences with K8S_PROD selected. It checks what the constants return before
 * any fetch, after a fetch that succeeds and after one that fails. A fetch reads its values from
 * the file named by the system property stubs.remoteconfig.values. A test sets that property
 * before fetching, and it is cleared after every test.
 */
package com.bratetra.android.common.config2

import android.content.Context
import org.robolectric.RuntimeEnvironment
import com.bratetra.android.app.user.R
import com.bratetra.android.common.config.RemoteConfigManager
import com.bratetra.android.common.config2.RemoteConfigFetchCallback.FetchStatus
import com.bratetra.android.common.entity.Environment
import com.google.firebase.FirebaseApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.io.File

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RemoteSettingsTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    private lateinit var preferences: AppPreferences
    private lateinit var constants: AppConstants

    @Before
    fun setUp() {
        // Firebase services need the default app to exist, so it is initialised before
        // RemoteConfigManager is built.
        FirebaseApp.initializeApp(context)
        preferences = SharedAppPreferences(context.getSharedPreferences("preferences", Context.MODE_PRIVATE),
            Environment.K8S_PROD, listOf(Environment.K8S_DEV, Environment.K8S, Environment.K8S_PROD))
        constants = FirebaseAppConstants(context,
            RemoteConfigManager(R.xml.remote_config_defaults, context, preferences), preferences)
    }

    @After
    fun tearDown() {
        System.clearProperty("stubs.remoteconfig.values")
    }

    /** The stand-ins complete at once, so the callback has run when initAnalytics returns. */
    private fun fetch(): FetchStatus? {
        // Stays null if the callback never runs, which then fails the status comparisons.
        var result: FetchStatus? = null
        constants.initAnalytics(false, object : RemoteConfigFetchCallback {
            override fun onFetchResult(status: FetchStatus) {
                result = status
            }
        })
        return result
    }

    @Test
    fun defaultsReachTheConstantsUntilAFetch() {
        assertEquals("https://localhost:8480/k8s/graphql", constants.servicesBaseUrl)
        assertEquals(8422, constants.sshLogSenderAgentPort)
        assertEquals(300000L, constants.bleAutoDisconnectTimeoutMillis)
        assertFalse(constants.isDownloadManifestFromCloud)
        // Basic authentication only for the environments that take it
        assertNull(constants.basicAuthConfig)
        // basicAuthConfig follows the selected environment each time it is read, so changing the
        // preference alone changes the result.
        preferences.selectedEnvironment = Environment.DEV.tag
        assertNotNull(constants.basicAuthConfig?.token)
    }

    @Test
    fun aFetchedValueReplacesTheDefaultOnceActivated() {
        val served = File.createTempFile("remote_config", ".json")
        // Only services_base_url is served; every other key keeps its default, as the oauth2Url
        // check shows.
        served.writeText("""{"services_base_url": "http://localhost:9999/k8s/graphql"}""")
        System.setProperty("stubs.remoteconfig.values", served.path)

        assertEquals(FetchStatus.DONE, fetch())
        assertEquals("http://localhost:9999/k8s/graphql", constants.servicesBaseUrl)
        assertEquals("https://localhost:8481", constants.oauth2Url)
    }

    @Test
    fun aFailedFetchKeepsTheDefaults() {
        // A path that does not exist makes the fetch report FETCH_ERROR.
        System.setProperty("stubs.remoteconfig.values", "/nonexistent/remote_config.json")

        assertEquals(FetchStatus.FETCH_ERROR, fetch())
        // After the failed fetch the default value is still returned.
        assertEquals("https://localhost:8480/k8s/graphql", constants.servicesBaseUrl)
    }
}
