/*
 * Builds the network stack for the GraphQL service. An OkHttp client gets one of two
 * authentication interceptors, two-minute timeouts and TLS specs chosen by config. An Apollo
 * client then runs over it with a small disk HTTP cache and a date adapter. All setup runs in the
 * constructor, and the result is exposed only as service, backed by ApolloSessionRepository. A
 * config with isEnabled false makes construction throw.
 */
package app.cloud.client

import android.content.Context
import app.data.sessions.ApolloSessionRepository
import app.date.DateAdapter
import app.report.model.AttributeType
import okhttp3.OkHttpClient
import okhttp3.ConnectionSpec
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.Logger
import com.apollographql.apollo.cache.http.ApolloHttpCache
import com.apollographql.apollo.cache.http.DiskLruHttpCacheStore
import okhttp3.logging.HttpLoggingInterceptor
import java.io.File
import java.security.InvalidParameterException
import java.util.concurrent.TimeUnit
import timber.log.Timber

/**
 * Cloud GraphQL client.
 */
class CloudClient(
        ctx: Context,
        baseUrl: String,
        tokenManager: TokenProvider,
        config: ConnectionInfo
) {
    val service: CloudService

    /**
     * Routes Apollo log calls to Timber by priority: 3 to debug, 5 to warn, 6 to error. Any other
     * value, for example 4, logs a warning about the level and then the message at info.
     */
    class ApolloLogger : Logger {
        override fun log(priority: Int, message: String, t: Throwable?, vararg args: Any) {
            when (priority) {
                3 -> Timber.d(t, message, *args)
                6 -> Timber.e(t, message, *args)
                5 -> Timber.w(t, message, *args)
                else -> {
                    Timber.w("Logger level $priority not handled")
                    Timber.i(t, message, *args)
                }
            }
        }
    }

    init {
        val logging: HttpLoggingInterceptor = HttpLoggingInterceptor()
        // Level NONE makes the network logging interceptor print nothing until this level is
        // raised.
        logging.setLevel(HttpLoggingInterceptor.Level.NONE)


        // set the contract required for http(s) connection
        val tlsSpecs = listOf(ConnectionSpec.COMPATIBLE_TLS, ConnectionSpec.MODERN_TLS)
        val unsecureSpecs = listOf(ConnectionSpec.COMPATIBLE_TLS)

        val builder = OkHttpClient.Builder()
        val ssid = config.ssid
        // A non-null ssid is sent as the full Authorization value. Otherwise each request waits up
        // to 120000 ms for a token from tokenManager.
        if (ssid != null) {
            // Bearer authentication
            builder.addInterceptor(
                    BearerAuthInterceptor(ssid)
            )
        } else {
            // Token authentication
            builder.addInterceptor(
                    TokenRefreshInterceptor(
                            tokenManager,
                            120000
                    )
            )
        }
        // log the requests to the servers depending the logging level
        builder.addNetworkInterceptor(logging)

        // set timeout for requests
        val timeout: Long = 120000
        builder.readTimeout(timeout, TimeUnit.MILLISECONDS)
        builder.connectTimeout(timeout, TimeUnit.MILLISECONDS)

        // select the correct connection parameters depending on security of config
        builder.connectionSpecs(if(config.isSecure) tlsSpecs else unsecureSpecs)
        val client = builder.build()
        val cacheDirectory = ctx.applicationContext.filesDir
        // The cache lives in the app files directory under apolloCache, capped at 1024 * 1024
        // bytes, which is 1 MiB.
        val cache = DiskLruHttpCacheStore(File(cacheDirectory, "apolloCache"), 1024 * 1024L)
        val apolloBuilder = ApolloClient.builder()
        apolloBuilder.serverUrl(baseUrl)
        apolloBuilder.httpCache(ApolloHttpCache(cache))
        apolloBuilder.okHttpClient(client)
        apolloBuilder.logger(ApolloLogger())
        apolloBuilder.addCustomTypeAdapter(AttributeType.DATE, DateAdapter())
        val apolloClient: ApolloClient
        apolloClient = if (config.isEnabled) {
            apolloBuilder.build()
        } else {
            throw InvalidParameterException("LegacyBusinessLogic is not anymore supported")
        }
        this.service = ApolloSessionRepository(apolloClient, config)

    }
}
