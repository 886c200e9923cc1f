/*
 * Runs the CloudService that CloudClient builds against a local GraphQL server loaded from a JSON
 * data set, whose token check accepts only TOKEN. Before each test, the certificates the server
 * reports as accepted issuers are written to a temporary PKCS12 file. The JVM-wide javax.net.ssl
 * properties then point at that file, so the client's default TLS setup accepts the server. After
 * each test the properties are cleared, the file is deleted and the server is closed. service
 * builds a fresh client for a given token, and each test calls its Rx methods with blockingGet and
 * checks the decoded results.
 */
package app.cloud.client

import cloudserver.CloudServer
import com.apollographql.apollo.exception.ApolloHttpException
import com.bratetra.android.app.user.config.AppConfigProvider
import com.bratetra.android.common.config2.AppConstants
import com.bratetra.android.common.config2.AppPreferences
import com.bratetra.android.common.oauth2.LoginTestSupport.settings
import java.io.File
import java.security.KeyStore
import java.util.UUID
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** CloudService as CloudClient builds it, against the GraphQL stand-in and its data set. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class CloudClientTest {

    /**
     * The lambda is the server's token check; any other token is answered with HTTP 401, as
     * refusesATokenTheServerDidNotIssue expects.
     */
    private val server = CloudServer(File("stubs/cloudserver/cloud-data.json")) { it == TOKEN }
    /**
     * JUnit makes a new instance for every test, so each test writes, uses and deletes its own
     * temporary file.
     */
    private val trustStore = File.createTempFile("cloud-trust", ".p12")

    @Before
    fun trustServer() {
        // The client takes the platform's trusted certificates, as a device with a CA installed would.
        KeyStore.getInstance("PKCS12").apply {
            // load(null, null) initialises an empty key store; entries cannot be set before it.
            load(null, null)
            server.clientCertificates.trustManager.acceptedIssuers.forEach { setCertificateEntry("cloud", it) }
            // The store is written with PASSWORD, the same value given to
            // javax.net.ssl.trustStorePassword below; if the two differed, the file could not be
            // opened.
            trustStore.outputStream().use { out -> store(out, PASSWORD.toCharArray()) }
        }
        // These properties are process-wide and are read when the default SSL context is first
        // built, so they are set before any client connection is made.
        System.setProperty("javax.net.ssl.trustStore", trustStore.path)
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12")
        System.setProperty("javax.net.ssl.trustStorePassword", PASSWORD)
    }

    @After
    fun stop() {
        // Clearing them keeps later tests in the same JVM from pointing at a deleted file.
        listOf("javax.net.ssl.trustStore", "javax.net.ssl.trustStoreType", "javax.net.ssl.trustStorePassword").forEach(System::clearProperty)
        trustStore.delete()
        server.close()
    }

    private fun service(token: String): CloudService {
        val constants = settings(AppConstants::class.java, mutableMapOf("ServicesBaseUrl" to server.url, "WebsocketUrl" to "", "BasicAuthConfig" to null))
        val preferences = settings(AppPreferences::class.java, mutableMapOf("SelectedEnvironment" to "K8S_PROD"))
        // The provider answers at once with the given token, so a forged value reaches the server
        // unchanged.
        val tokens = object : TokenProvider {
            override fun requestToken(callback: TokenCallback) = callback.onToken(token)
        }
        return CloudClient(RuntimeEnvironment.getApplication(), server.url, tokens, AppConfigProvider(constants, preferences)).service
    }

    @Test
    fun pagesThroughThePatientsListedSessionsOfTheOrganisation() {
        val service = service(TOKEN)
        // pageStart null asks for the first page; its endCursor is passed back below to start the
        // second page.
        val first = service.fetchPage(examId = PATIENT, limit = 2, pageStart = null, org = "medevo").blockingGet()
        assertEquals(listOf(session(3), session(2)), first.items.map { it.sessionUUID })
        assertTrue(first.pageInfo.hasNextPage)

        // With limit 2 and a cursor taken from the first page, the server continues where that
        // page ended, and this page also reports hasPreviousPage.
        val next = service.fetchPage(examId = PATIENT, limit = 2, pageStart = first.pageInfo.endCursor, org = "medevo").blockingGet()
        // session 4 failed and session 6 belongs to another organisation: neither is listed
        assertEquals(listOf(session(1), session(5)), next.items.map { it.sessionUUID })
        assertFalse(next.pageInfo.hasNextPage)
        assertTrue(next.pageInfo.hasPreviousPage)
        assertEquals(listOf(UUID.fromString("8b3c4d5e-0003-4a5b-8c7d-0000000000ff")), next.items[0].devicesNotFound)
    }

    @Test
    fun summarisesTheMetricsOfOneSession() {
        val summary = service(TOKEN).getSessionSummary(session(1), org = "medevo").blockingGet()
        // Results are keyed by each metric's native id and compared as strings, so a value such as
        // 71.5 must match its exact text.
        assertEquals(mapOf("HeartRate-MedEvo-Avg" to "71.5", "BreathRate-MedEvo-Avg-Smoothed" to "15.2"),
            summary.results.associate { it.getMetric().nativeMetric.id to it.getValue() })
        assertEquals(listOf("WALKING" to 0.42, "RESTING" to 0.58),
            summary.structuredResults.single().dimensions!!.map { it.type to it.value })
        assertEquals("LG0001", summary.device)
        assertTrue(summary.basic.garmentNotRegistered)
    }

    @Test
    fun readsTheUserThePatientAndTheLoggersAssignedToTheUser() {
        val service = service(TOKEN)
        val user = service.getCurrentUser("medevo").blockingGet().getValue()
        assertEquals(USER, user.uuid)
        assertEquals("Anna Rossi", "${user.patientId} ${user.patientName}")

        val patient = service.getPatient(PATIENT, "medevo").blockingGet().getValue()
        assertEquals("Marco Bianchi", "${patient.patientId} ${patient.patientName}")

        // the third assignment names a logger the cloud doesn't know: it is left out
        val loggers = service.fetchDevices(USER.toString(), 10, "medevo").blockingGet()
        assertEquals(listOf("LG0001"), loggers.map { it.sn })
        assertEquals("a0000000-0005-4a5b-8c7d-000000000001", loggers.single().userAssignments.single().assignmentId)
    }

    @Test
    fun refusesATokenTheServerDidNotIssue() {
        // runCatching captures the exception that blockingGet rethrows; the cast fails the test if
        // it is not an ApolloHttpException.
        val error = runCatching { service("forged").getCurrentUser("medevo").blockingGet() }.exceptionOrNull()
        assertEquals(401, (error as ApolloHttpException).code())
    }

    private companion object {
        const val TOKEN = "access-token-1"
        const val PASSWORD = "changeit"
        val USER: UUID = UUID.fromString("6f1c2d3e-0001-4a5b-8c7d-000000000001")
        val PATIENT: UUID = UUID.fromString("7a2b3c4d-0002-4a5b-8c7d-000000000001")
        /**
         * The last UUID group must stay twelve hex digits, so n must be a single digit: session(3)
         * ends in ...000000000003.
         */
        fun session(n: Int): UUID = UUID.fromString("b1000000-0006-4a5b-8c7d-00000000000$n")
    }
}
