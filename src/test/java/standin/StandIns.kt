/*
 * Starts the servers the app talks to once per JVM: OAuth, cloud GraphQL, streaming and the SFTP
 * log sender, all on loopback ports. It then rewrites the remote settings so they point at those
 * ports, and makes the JVM trust one generated localhost certificate. Every test calls start,
 * which restores the trust, the settings property and the served files. Between starts, serve
 * overwrites a file the cloud serves, and logger puts a logger from the cloud data on
 * Robolectric's Bluetooth. The signed-in user, their organisations and the loggers all come from
 * cloud-data.json, so the OAuth and cloud servers agree on who signs in.
 */
package standin

import android.content.Context
import cloudserver.CloudServer
import java.io.File
import java.net.URI
import java.nio.file.Files
import java.security.KeyStore
import java.util.UUID
import javax.net.ssl.HttpsURLConnection
import logsender.LogSenderAgent
import oauthserver.OAuthServer
import okhttp3.tls.HandshakeCertificates
import okhttp3.tls.HeldCertificate
import org.json.JSONObject
import standin.logger.LoggerDevice
import standin.logger.LoggerRadio
import standin.logger.showUp
import streamingserver.StreamingServer

/**
 * The servers of stubs/ for the running app: started once per JVM on free loopback ports, with one
 * certificate for localhost that the JVM trusts, and the app's remote settings (the values its
 * Remote Config fetches, stubs/firebase/remote_config.json) pointed at them. The data sets agree:
 * the OAuth user is the cloud data's current user, in the groups of its organisations, and the
 * logger on the air is one assigned to that user.
 */
object StandIns {

    /**
     * A path relative to the working directory, so the tests must run from the project root; a
     * missing file fails the object's initialisation.
     */
    private val cloudData = JSONObject(File("stubs/cloudserver/cloud-data.json").readText())
    private val cloudUser = cloudData.getJSONObject("user")

    /** The user who signs in: the cloud data's current user, with two organisations. */
    val USER: String = cloudUser.getString("username")
    /**
     * The password OAuthServer is given for USER in start.
     */
    const val PASSWORD = "anna-r0ssi"
    /**
     * The record's id must be a UUID string, or initialisation throws IllegalArgumentException.
     */
    val USER_UUID: UUID = UUID.fromString(cloudUser.getString("id"))

    /**
     * One certificate for localhost per JVM: the OAuth and cloud servers present it, and the trust
     * store written below holds only it.
     */
    private val certificate = HeldCertificate.Builder().addSubjectAlternativeName("localhost").build()
    private val dir = Files.createTempDirectory("standins").toFile().apply { deleteOnExit() }
    /**
     * The folder the cloud serves; every start empties it and fills it again.
     */
    private val files = File(dir, "files")

    /**
     * Set only in start; reading one before the first start throws
     * UninitializedPropertyAccessException.
     */
    lateinit var oauth: OAuthServer
        private set
    lateinit var cloud: CloudServer
        private set
    lateinit var streaming: StreamingServer
        private set
    lateinit var logSender: LogSenderAgent
        private set

    /** The settings the app fetches, as the stand-ins serve them. */
    lateinit var settings: JSONObject
        private set

    /**
     * Starts the servers the first time. Each call (one per test) sets the JVM's trust, the
     * fetched settings and the served files back to these, and keeps a crash on a background
     * thread from ending the JVM (the app's handler exits the process).
     */
    @Synchronized
    fun start() {
        // Synchronized, so two callers cannot start two sets of servers. oauth's being initialised
        // is the sign that the block has already run.
        if (!::oauth.isInitialized) {
            settings = JSONObject(File("stubs/firebase/remote_config.json").readText())
            oauth = OAuthServer(certificate)
            val organizations = cloudUser.getJSONArray("organizations")
            // One group per organisation. For example, an organisation slug "a" gives the group
            // "/a/patient".
            oauth.addUser(USER, PASSWORD, USER_UUID, *Array(organizations.length()) { "/${organizations.getString(it)}/patient" })
            // The cloud and streaming servers both accept only tokens that this OAuth server
            // reports as valid.
            cloud = CloudServer(File("stubs/cloudserver/cloud-data.json"), certificate, files, oauth::isAccessTokenValid)
            streaming = StreamingServer(oauth::isAccessTokenValid).startAndWait()
            val sftpRoot = File(dir, "sftp")
            // The settings' destination folder is created under the SFTP root before the agent
            // starts. Port 0 asks for a free port, which is read back below.
            File(sftpRoot, settings.getString("ssh_log_sender_agent_destination_path")).mkdirs()
            logSender = LogSenderAgent.start(0, settings.getString("ssh_log_sender_agent_username"),
                settings.getString("ssh_log_sender_agent_password"), sftpRoot)

            // The stand-ins' addresses, on the paths the settings name
            val cloudUrl = URI(cloud.url)
            for (key in listOf("services_base_url", "clients_compatibility_table")) {
                settings.put(key, cloudUrl.resolve(URI(settings.getString(key)).path).toString())
            }
            settings.put("oauth2_url", oauth.baseUrl)
            // Plain ws on the streaming port, keeping the setting's own path.
            settings.put("websocket_url", "ws://localhost:${streaming.port}" + URI(settings.getString("websocket_url")).path)
            settings.put("ssh_log_sender_agent_port", logSender.port.toString())
            // Written once, on the first start. Later changes to settings stay out of the file
            // that the property below names.
            File(dir, "remote_config.json").writeText(settings.toString())

            val trustStore = File(dir, "trust.p12")
            KeyStore.getInstance("PKCS12").apply {
                load(null, null)
                setCertificateEntry("localhost", certificate.certificate)
                // A PKCS12 store holding only this certificate, protected with TRUST_PASSWORD.
                trustStore.outputStream().use { store(it, TRUST_PASSWORD.toCharArray()) }
            }
        }
        System.setProperty("stubs.remoteconfig.values", File(dir, "remote_config.json").path)
        // OkHttp (the app's clients, Apollo) reads the platform trust store; AppAuth uses HttpsURLConnection
        System.setProperty("javax.net.ssl.trustStore", File(dir, "trust.p12").path)
        System.setProperty("javax.net.ssl.trustStoreType", "PKCS12")
        System.setProperty("javax.net.ssl.trustStorePassword", TRUST_PASSWORD)
        // AppAuth's HttpsURLConnection calls get a socket factory that trusts this certificate
        // directly; it is set again on every start.
        HttpsURLConnection.setDefaultSSLSocketFactory(
            HandshakeCertificates.Builder().addTrustedCertificate(certificate.certificate).build().sslSocketFactory())
        // Empties the served folder and copies it back from the stubs folder, undoing every serve
        // since the last start.
        files.deleteRecursively()
        File("stubs/cloudserver/files").copyRecursively(files)
        // A thread that dies of an exception only prints its name and the exception, and the JVM
        // goes on.
        Thread.setDefaultUncaughtExceptionHandler { thread, e -> System.err.println("Uncaught in ${thread.name}: $e") }
    }

    /** Serves [text] as the cloud's file [name] until the next [start]; gives its address. */
    fun serve(name: String, text: String): String {
        // Adds the file or overwrites it. The cloud serves only files lying directly in its
        // folder, so name must not contain a subfolder.
        File(files, name).writeText(text)
        return URI(cloud.url).resolve(name).toString()
    }

    /**
     * The logger assigned to the user in [organization], on the air of Robolectric's Bluetooth
     * under its BLE name, reporting its serial number.
     */
    fun logger(context: Context, organization: String = "medevo", address: String = "00:11:22:33:44:55"): LoggerDevice {
        val assignments = cloudData.getJSONArray("assignments")
        val devices = cloudData.getJSONArray("devices")
        // The first assignment in the organisation whose resourceUuid names a device in the data
        // is used; if there is none, firstNotNullOf throws NoSuchElementException.
        val device = (0 until assignments.length()).map { assignments.getJSONObject(it) }
            .filter { it.getString("organization") == organization }
            .firstNotNullOf { a -> (0 until devices.length()).map { devices.getJSONObject(it) }.firstOrNull { it.getString("uuid") == a.getString("resourceUuid") } }
        val logger = LoggerDevice(LoggerRadio(device.getString("bleName")))
        // The record's serial number and ref go into the logger's info, which it reports once
        // connected.
        logger.info.sn = device.getString("sn")
        logger.info.ref = device.getString("ref")
        logger.radio.showUp(context, address)
        return logger
    }

    /**
     * A const, so its value is inlined wherever it is used, even though it is declared after
     * start.
     */
    private const val TRUST_PASSWORD = "standins"
}
