package com.bratetra.android.common.oauth2

import android.content.Context
import android.net.Uri
import android.os.Looper
import java.lang.reflect.Proxy
import java.net.URL
import java.net.URLEncoder
import javax.net.ssl.HttpsURLConnection
import oauthserver.OAuthServer
import org.robolectric.Shadows.shadowOf
import standin.AppFlow
import standin.StandIns

/** The host's part of a login under Robolectric: the stand-in server and the browser step. */
object LoginTestSupport {

    /** The stand-in the running app signs in against. */
    val server: OAuthServer get() = StandIns.oauth

    /** The stand-ins, trusted as a device would with a CA installed, and the login's holders of a new process. */
    fun trustServer() {
        StandIns.start()
        AppFlow.device()
    }

    /** An interface whose getters answer from [values] and whose setters write into it. */
    fun <T> settings(type: Class<T>, values: MutableMap<String, Any?>): T =
        type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, args ->
            if (method.name.startsWith("set")) values[method.name.removePrefix("set")] = args[0]
            else values[method.name.removePrefix("get").removePrefix("is")]
        })

    /** Signs in on the authorization page at [authorizationUri], as the browser would; gives the redirect. */
    fun signInPage(authorizationUri: Uri, username: String, password: String): Uri {
        val connection = URL(authorizationUri.toString()).openConnection() as HttpsURLConnection
        connection.instanceFollowRedirects = false
        connection.requestMethod = "POST"
        connection.doOutput = true
        connection.outputStream.use {
            it.write("username=${URLEncoder.encode(username, "UTF-8")}&password=${URLEncoder.encode(password, "UTF-8")}".toByteArray())
        }
        return Uri.parse(connection.getHeaderField("Location")).also { connection.disconnect() }
    }

    /** Runs the main looper until [done] holds (AppAuth answers on the main thread). */
    fun awaitMain(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }
}
