/*
 * Probes internet access two ways, resolving a host name and opening an HTTPS connection, and
 * reports true when either succeeds. Both probes always run, one after the other, and each blocks.
 * Callers must therefore stay off the main thread, where Android throws on network access and the
 * caught exception turns into false.
 */
package app.cloud.client

import android.content.Context
import java.net.HttpURLConnection
import java.net.InetAddress
import java.net.URL
import timber.log.Timber

class InternetChecker(
        context: Context
) : InternetAvailability {

    /**
     * Only response code 200 counts; any other code or any exception, including a connect timeout,
     * gives false.
     */
    private fun checkHttpConnection(): Boolean {
        var useHttpConnectionResult = false
        try {
            val conn = URL("https://www.google.com").openConnection() as HttpURLConnection
            val TEST = "Test"
            conn.setRequestProperty("User-Agent", TEST)
            conn.setRequestProperty("Connection", "close")
            // Only the connect step is limited, to 1000 ms; no read timeout is set here.
            conn.connectTimeout = 1000
            conn.connect()
            val responseCode = conn.responseCode
            Timber.d("useHttpClient got responseCode $responseCode")
            useHttpConnectionResult = responseCode == 200
        } catch (e: Exception) {
            Timber.d("useHttpClient got exception - $e")
        }
        return useHttpConnectionResult
    }

    private fun checkInetAddress(): Boolean {
        var useInetAddressResult = false
        try {
            InetAddress.getByName("www.google.com")
            Timber.d("UseInetAddress returns TRUE")
            useInetAddressResult = true
        } catch (e: Exception) {
            Timber.d("UseInetAddress got an exception, returns false - $e")
        }
        return useInetAddressResult
    }

    override fun isInternetAvailable(): Boolean {
        val useInetAddressResult = checkInetAddress()
        val useHttpConnectionResult = checkHttpConnection()
        Timber.i("useInetAddressResult $useInetAddressResult - useHttpConnectionResult $useHttpConnectionResult")
        // Example: the name lookup succeeds but the HTTP probe fails, and the result is still
        // true.
        return useInetAddressResult || useHttpConnectionResult
    }
}
