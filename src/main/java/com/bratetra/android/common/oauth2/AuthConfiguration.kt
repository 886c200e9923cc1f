/*
 * Loads an OAuth2 client configuration from a raw JSON resource, checks it and exposes the client
 * ID, scope, redirect URI and endpoint URIs. The init block reads the resource bytes, hashes them
 * with SHA-256, parses the JSON and then reads each field through readTrimmedString and the
 * required-value and URI helpers. It throws ConfigurationException at the first missing or invalid
 * value. Endpoint values are appended to appConstants.oauth2Url. hasConfigurationChanged compares
 * the hash and base URL with those stored in the "config" shared preferences, and saveConfigState
 * records the current pair as accepted.
 */
package com.bratetra.android.common.oauth2

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Resources
import android.net.Uri
import android.text.TextUtils
import com.bratetra.android.common.config2.AppConstants
import java.io.IOException
import java.io.InputStream
import java.lang.ref.WeakReference
import java.nio.charset.Charset
import net.openid.appauth.connectivity.ConnectionBuilder
import net.openid.appauth.connectivity.DefaultConnectionBuilder
import okio.Buffer
import okio.buffer
import okio.source
import org.json.JSONException
import org.json.JSONObject

class AuthConfiguration private constructor(private val context: Context, rawResourceId: Int, private val appConstants: AppConstants) {
    companion object AuthConfigurationProvider {
        /**
         * Holds the cached instance weakly, so it and the Context it keeps can be garbage
         * collected, after which getOrCreate builds a new one.
         */
        private var InstanceRef: WeakReference<AuthConfiguration> = WeakReference(null)

        /**
         * Returns the cached instance while it is still reachable, and in that case ignores the
         * arguments, so a different resource ID or AppConstants only takes effect once the old
         * instance is gone. If the constructor throws ConfigurationException, nothing is cached.
         */
        fun getOrCreate(context: Context, rawResourceId: Int, appConstants: AppConstants): AuthConfiguration {
            var instance: AuthConfiguration? = InstanceRef.get()
            if (instance == null) {
                instance = AuthConfiguration(context, rawResourceId, appConstants)
                InstanceRef = WeakReference(instance)
            }
            return instance
        }
    }

    class ConfigurationException : Exception {
        constructor(reason: String) : super(reason)
        constructor(reason: String, cause : Throwable) : super(reason, cause)
    }

    private val tag = "Configuration"
    var configurationError: String? = null
        private set
    private val preferences: SharedPreferences = context.getSharedPreferences("config", Context.MODE_PRIVATE)
    private val resources: Resources = context.resources

    /** Configuration read from the raw JSON file.  */
    private val configJson: JSONObject

    /**
     * Hash of the configuration data read from the raw resource.
     */
    private var lastHash: String?

    /**
     * Gets the client ID.
     */
    val clientId: String?

    /**
     * Gets the requested scope of an authorization request.
     */
    val scope: String?
    /**
     * Gets the redirect URI.
     */
    val redirectUri: Uri

    /**
     * Gets the discovery endpoint.
     */
    val discoveryUri: Uri?

    /**
     * Gets the authorization endpoint.
     */
    val authEndpointUri: Uri?

    /**
     * Gets the token endpoint.
     */
    val tokenEndpointUri: Uri?

    /**
     * Gets the registration endpoint.
     */
    val registrationEndpointUri: Uri?

    /**
     * Gets the logout endpoint.
     */
    val logoutUri: Uri

    /**
     * Gets the connection builder.
     */
    val connectionBuilder: ConnectionBuilder = DefaultConnectionBuilder.INSTANCE

    /**
     * Marks the current resource hash and base URL as accepted, so hasConfigurationChanged returns
     * false until either one changes; the two keys are written by separate asynchronous edits.
     */
    fun saveConfigState(){
        OAuthLogger.logInfo(tag, "Accept configuration with hash $lastHash and url " + appConstants.oauth2Url)
        preferences.edit().putString("lastHash", lastHash).apply()
        preferences.edit().putString("lastBaseUrl", appConstants.oauth2Url).apply()
    }

    private val lastKnownConfigHash: String?
        get() = preferences.getString("lastHash", null)

    private val lastKnownBaseUrl: String?
        get() = preferences.getString("lastBaseUrl", null)

    /**
     * Indicates whether the configuration hash or the base URL differs from the last accepted one.
     */
    fun hasConfigurationChanged(): Boolean {
        OAuthLogger.logInfo(tag, "hasConfigurationChanged - hash check : mConfigHash $lastHash - lastKnownConfigHash $lastKnownConfigHash")
        OAuthLogger.logInfo(tag, "hasConfigurationChanged - url check : url from appConstants " + appConstants.oauth2Url + " - lastKnownBaseUrl " + lastKnownBaseUrl)
        // On first use both stored values are null while lastHash is always a hex string from
        // init, so this returns true until saveConfigState has run.
        return lastHash != lastKnownConfigHash || appConstants.oauth2Url != lastKnownBaseUrl
    }

    val isConfigurationValid: Boolean
            get() = configurationError == null

    /**
     * Strips leading and trailing characters with code 32 or lower (space and control characters)
     * and returns null if nothing remains. optString gives an empty string for a missing key, so a
     * missing key and a blank value both yield null. Example: "  abc \n" moves begin from 0 to 2
     * and end from 6 to 4, giving "abc".
     */
    private fun readTrimmedString(name: String): String? {
        val value: String = configJson.optString(name)
        return if (value != null) {
            var begin = 0
            var end = value.length - 1
            var beginning = true

            // The scan stops once begin passes end; for "" (end -1) or an all-blank value the loop
            // ends with an empty range, so the result is null.
            var loop = begin in 0..end
            while(loop){
                val code = value[if (!beginning) end else begin].code
                if (beginning && code <= 32) {
                    begin++
                } else {
                    if (beginning) {
                        beginning = false
                        loop = begin in 0..end
                        continue
                    }

                    if (code > 32) {
                        break
                    } else {
                        end--
                    }
                }
                loop = begin in 0..end
            }
            val trimmed = value.subSequence(begin, end + 1).toString()
            if (TextUtils.isEmpty(trimmed)) null else trimmed
        } else null
    }

    @Throws(ConfigurationException::class)
    private fun getRequiredString(name: String): String {
        return readTrimmedString(name) ?: throw ConfigurationException("$name is required but not specified in the configuration")
    }

    @Throws(ConfigurationException::class)
    private fun getRequiredUri(name: String): Uri {
        return validateUri(name, getRequiredString(name))
    }

    @Throws(ConfigurationException::class)
    private fun getEndpointUri(name: String): Uri {
        val uriStringWithEndPoint = appConstants.oauth2Url + getRequiredString(name)
        val uri = validateUri(name, uriStringWithEndPoint)
        val scheme = uri.getScheme()
        // Only http and https are accepted, checked after validateUri has already required an
        // absolute hierarchical URI.
        if (TextUtils.isEmpty(scheme) || "http" != scheme && "https" != scheme) {
            throw ConfigurationException("$name must have an http or https scheme")
        }
        return uri
    }

    @Throws(ConfigurationException::class)
    private fun validateUri(name: String, uriAsString: String, rejectQuery: Boolean = true): Uri {
        var uri: Uri
        try {
            uri = Uri.parse(uriAsString)
        } catch (ex: Throwable) {
            throw ConfigurationException("$name could not be parsed", ex)
        }
        if (!uri.isHierarchical || !uri.isAbsolute) {
            throw ConfigurationException("$name must be hierarchical and absolute")
        }
        if (!TextUtils.isEmpty(uri.encodedUserInfo)) {
            throw ConfigurationException("$name must not have user info")
        }
        if (!TextUtils.isEmpty(uri.encodedQuery) && rejectQuery) {
            throw ConfigurationException("$name must not have query parameters")
        }
        if (!TextUtils.isEmpty(uri.encodedFragment)) {
            throw ConfigurationException("$name must not have a fragment")
        }
        return uri
    }

    private fun hasRedirectHandler(): Boolean {
        // Builds a browsable VIEW intent for redirectUri restricted to this app's package; a
        // non-empty match list means some activity here can receive the authorization redirect.
        val redirectIntent = Intent()
        redirectIntent.setPackage(context.packageName)
        redirectIntent.action = Intent.ACTION_VIEW
        redirectIntent.addCategory(Intent.CATEGORY_BROWSABLE)
        redirectIntent.data = redirectUri
        val resolveInfoList = context.packageManager.queryIntentActivities(redirectIntent, 0)
        return !resolveInfoList.isEmpty()
    }

    override fun toString(): String {
        return "Configuration(configurationError=$configurationError, clientId=$clientId, scope=$scope, redirectUri=$redirectUri, discoveryUri=$discoveryUri, authEndpointUri=$authEndpointUri, tokenEndpointUri=$tokenEndpointUri, registrationEndpointUri=$registrationEndpointUri, logoutUri=$logoutUri)"
    }

    /**
     * Creates a configuration from the provided JSON resource, specified by the
     * resource ID.
     */
    init {
        // The order matters: configJson must be assigned before any readTrimmedString call, and
        // redirectUri before hasRedirectHandler reads it.
        var configJson: JSONObject

        val inputStream: InputStream = resources.openRawResource(rawResourceId)
        val configSource = inputStream.source().buffer()
        val configData = Buffer()
        try {
            configSource.readAll(configData)
            // Reads a clone because readString consumes the buffer, and configData must still hold
            // the bytes for the hash below.
            configJson = JSONObject(configData.clone().readString(Charset.forName("UTF-8")))
        } catch (ex: IOException) {
            throw ConfigurationException("Failed to read configuration: ${ex.message}")
        } catch (ex: JSONException) {
            throw ConfigurationException("Unable to parse configuration: ${ex.message}")
        }
        this.configJson = configJson
        // The hash covers the raw file bytes, so even whitespace edits to the resource count as a
        // configuration change.
        lastHash = configData.sha256().hex()
        clientId = readTrimmedString("client_id")
        scope = getRequiredString("authorization_scope")
        redirectUri = getRequiredUri("redirect_uri")

        if (!hasRedirectHandler()) {
            throw ConfigurationException("redirect_uri is not handled by any activity in this app! " + "Ensure that the appAuthRedirectScheme in your build.gradle file " + "is correctly configured, or that an appropriate intent filter " + "exists in your app manifest.")
        }

        // With a discovery_uri present, the explicit endpoints stay null. Without one, the
        // authorization and token endpoints are required, and the registration endpoint only when
        // no client_id is configured.
        if(readTrimmedString("discovery_uri") == null){
            discoveryUri = null
            authEndpointUri = getEndpointUri("authorization_endpoint_uri")
            tokenEndpointUri = getEndpointUri("token_endpoint_uri")
            registrationEndpointUri = if (clientId == null) getEndpointUri("registration_endpoint_uri") else null
        }else{
            authEndpointUri = null
            tokenEndpointUri = null
            registrationEndpointUri = null
            discoveryUri = getEndpointUri("discovery_uri")
        }

        // logout_uri is required in both modes.
        logoutUri = getEndpointUri("logout_uri")
        OAuthLogger.logInfo(tag, "Configuration build.\n" + this.toString())
    }
}
