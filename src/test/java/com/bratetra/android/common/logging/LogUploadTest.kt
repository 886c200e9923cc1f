/*
 * Checks that SftpLogUploader delivers the current log file to a LogSenderAgent running inside the
 * test, and that a refused password fails the upload. Each test starts the agent on a fresh
 * temporary root and plants a FileTree, so Timber lines land in the log file. It then builds
 * AppConstants whose remote settings point at the agent with a chosen password. The uploader's
 * Completable is awaited on the test thread, and the agent's logs directory is read for what
 * arrived. setUp must run before constants(), which reads agent.port.
 */
package com.bratetra.android.common.logging

import android.content.Context
import com.bratetra.android.app.user.R
import com.bratetra.android.common.config.RemoteConfigManager
import com.bratetra.android.common.config2.AnalyticsSessionState
import com.bratetra.android.common.config2.AppConstants
import com.bratetra.android.common.config2.FirebaseAppConstants
import com.bratetra.android.common.config2.RemoteConfigFetchCallback
import com.bratetra.android.common.config2.SharedAppPreferences
import com.bratetra.android.common.entity.Environment
import com.google.firebase.FirebaseApp
import com.jcraft.jsch.JSchException
import logsender.LogSenderAgent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import timber.log.Timber
import java.io.File
import java.nio.file.Files

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LogUploadTest {

    private val context: Context = RuntimeEnvironment.getApplication()
    /**
     * JUnit 4 builds a new instance for every test, so each test gets its own empty directory and
     * no earlier upload is left in logs.
     */
    private val root: File = Files.createTempDirectory("log-sender").toFile()
    private lateinit var agent: LogSenderAgent
    private lateinit var tree: FileTree

    @Before
    fun setUp() {
        // The assertions list this directory, and it is created up front. Because of that,
        // listFiles returns an empty array rather than null when nothing arrives.
        File(root, "logs").mkdirs()
        // The port is not fixed here; constants() reads it back from agent.port. The user name and
        // password match what constants() serves, unless a test passes another password.
        agent = LogSenderAgent.start(0, "logsender", "secret", root)
        tree = FileTree(context)
        // Planted before any test logs, so the Timber line in the first test reaches the file the
        // uploader later sends.
        Timber.plant(tree)
    }

    @After
    fun tearDown() {
        // Uprooted before the agent closes, and the property is cleared. A later test then neither
        // logs into this FileTree nor reads these served settings.
        Timber.uproot(tree)
        agent.close()
        System.clearProperty("stubs.remoteconfig.values")
    }

    /** The constants after a fetch of settings that point the log sender at the agent. */
    private fun constants(password: String): AppConstants {
        // The settings travel through a JSON file whose path goes into the
        // stubs.remoteconfig.values system property. The port is written as a string, like the
        // other values.
        val served = File.createTempFile("remote_config", ".json")
        served.writeText("""{"ssh_log_sender_agent_ip": "localhost", "ssh_log_sender_agent_port": "${agent.port}",
            "ssh_log_sender_agent_username": "logsender", "ssh_log_sender_agent_password": "$password"}""")
        System.setProperty("stubs.remoteconfig.values", served.path)
        FirebaseApp.initializeApp(context)
        val preferences = SharedAppPreferences(context.getSharedPreferences("preferences", Context.MODE_PRIVATE),
            Environment.K8S_PROD, listOf(Environment.K8S_PROD))
        val constants = FirebaseAppConstants(context,
            RemoteConfigManager(R.xml.remote_config_defaults, context, preferences), preferences)
        // The callback ignores the fetch status, and the constants are returned as soon as
        // initAnalytics returns.
        constants.initAnalytics(false, object : RemoteConfigFetchCallback {
            override fun onFetchResult(status: RemoteConfigFetchCallback.FetchStatus) {}
        })
        return constants
    }

    /**
     * AnalyticsSessionState gets null as its first argument, and the name the first test expects
     * starts with UNDEFINED_USER_UUID rather than a user's id.
     */
    private fun uploader(constants: AppConstants) =
        SftpLogUploader(constants, AnalyticsSessionState(null, constants), context, FileTree.defaultConfig)

    @Test
    fun theCurrentLogFileArrivesUnderTheNameTheUploaderBuilds() {
        Timber.i("a line for the log sender")

        // blockingAwait blocks until the upload ends and rethrows its error, so a failed upload
        // fails this test.
        uploader(constants("secret")).sendLogs().blockingAwait()

        // single demands exactly one file, so a second upload would fail here. The name must be
        // the user part, then the package name, then exactly twelve digits and .log.
        val sent = File(root, "logs").listFiles()!!.single()
        assertTrue(sent.name, sent.name.matches(Regex("UNDEFINED_USER_UUID_${context.packageName}_\\d{12}\\.log")))
        assertTrue(sent.readText().contains("a line for the log sender"))
    }

    @Test
    fun aWrongPasswordFailsTheUpload() {
        // Completable.blockingGet returns the error instead of throwing it, and returns null on
        // success. A successful upload therefore fails the type check below.
        val error = uploader(constants("wrong")).sendLogs().blockingGet()

        assertTrue(error is JSchException)
        // The refused login must leave the logs directory empty.
        assertEquals(0, File(root, "logs").listFiles()!!.size)
    }
}
