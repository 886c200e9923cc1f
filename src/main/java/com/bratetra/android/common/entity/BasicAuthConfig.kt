/*
 * Parses a comma-separated key=value config string into a user and password, and precomputes an
 * HTTP Basic Authorization header value from them. The companion factory builds it only for the
 * DEV, STAGING, DEMO and PRODUCTION environments. It returns null for any other environment, for a
 * null config, or when construction throws, in which case it logs the error.
 */
package com.bratetra.android.common.entity

import com.bratetra.android.common.entity.Environment.*
import okhttp3.Credentials
import timber.log.Timber
import java.io.IOException
import java.io.StringReader
import java.util.Properties

/**
 * Basic Auth configuration. Used to build/retrieve TOKEN
 */
data class BasicAuthConfig @Throws(IOException::class) constructor(private val firebaseConfig: String) {

    private val user: String
    private val password: String
    val token: String

    init {
        val prop = Properties().apply {
            // Commas become line breaks so that Properties reads "user=a,password=b" as two
            // entries; a comma inside a value would split that value.
            load(StringReader(firebaseConfig.replace(",", "\n")))
        }
        // A missing key gives null from getProperty, which fails when assigned to the non-null
        // field; create catches that and returns null.
        user = prop.getProperty(ConfigKey.USER.label)
        password = prop.getProperty(ConfigKey.PASSWORD.label)
        token = Credentials.basic(user, password)
    }

    companion object {
        fun create(environment : Environment, config: String?): BasicAuthConfig? {
            Timber.i("Creating BasicAuthConfig from environment $environment")
            var basicAuthConf: BasicAuthConfig? = null

            if (isBasicAuthEnvironment(environment) && config != null) {
                try {
                    basicAuthConf = BasicAuthConfig(config)
                } catch (e: Exception) {
                    Timber.e(e, "Unable to build BasicAuthConfig")
                }
            }

            return basicAuthConf
        }

        private fun isBasicAuthEnvironment(environment: Environment): Boolean {
            // The when has no else branch, so adding an Environment constant forces a choice here
            // at compile time.
            return when(environment) {
                DEV, STAGING, DEMO, PRODUCTION -> true
                MEC, OTHER, K8S, K8S_DEV, K8S_PROD -> false
            }
        }
    }

    private enum class ConfigKey(val label: String) {
        USER("user"),
        PASSWORD("password"),
    }
}
