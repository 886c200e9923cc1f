package app.cloud.client

import android.content.Context
import app.data.sessions.ApolloSessionRepository
import app.date.DateAdapter
import app.report.model.AttributeType
import j.b0
import j.m_2
import java.io.File
import java.security.InvalidParameterException
import java.util.concurrent.TimeUnit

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

    class ApolloLogger : d.a.a.f_2 {
        /**
         * Priorities other than 3, 6 and 5 are first reported as unhandled, then logged anyway.
         */
        override fun a(priority: Int, message: String, t: Throwable?, vararg args: Any?) {
            when (priority) {
                3 -> n.a.a.b(t, message, *args)
                6 -> n.a.a.e(t, message, *args)
                5 -> n.a.a.l(t, message, *args)
                else -> {
                    n.a.a.j("Logger level $priority not handled")
                    n.a.a.g(t, message, *args)
                }
            }
        }
    }

    init {
        val logging: j.m0.a = j.m0.a()
        // Level NONE means requests are not logged, even though the logger is still added.
        logging.c(j.m0.a.a_2.NONE)


        // set the contract required for http(s) connection
        val tlsSpecs = listOf(m_2.g, m_2.h_3)
        // Non-secure configs get only the first spec of tlsSpecs.
        val unsecureSpecs = listOf(m_2.g)

        val builder = b0.a()
        val ssid = config.ssid
        if (ssid != null) {
            // Bearer authentication
            builder.a(
                    BearerAuthInterceptor(ssid)
            )
        } else {
            // Token authentication
            builder.a(
                    TokenRefreshInterceptor(
                            tokenManager,
                            120000
                    )
            )
        }
        // log the requests to the servers depending the logging level
        builder.b(logging)

        // set timeout for requests
        val timeout: Long = 120000
        // 120000 ms is two minutes, the same as the token wait given to TokenRefreshInterceptor.
        builder.M(timeout, TimeUnit.MILLISECONDS)
        builder.e(timeout, TimeUnit.MILLISECONDS)

        // select the correct connection parameters depending on security of config
        builder.f(if(config.isSecure) tlsSpecs else unsecureSpecs)
        val client = builder.c()
        val cacheDirectory = ctx.applicationContext.filesDir
        // The cache holds 1024 * 1024 = 1,048,576 bytes in filesDir/apolloCache.
        val cache = d.a.a.h.b.c_2(File(cacheDirectory, "apolloCache"), 1024 * 1024L)
        val apolloBuilder = d.a.a.b.a()
        apolloBuilder.i(baseUrl)
        apolloBuilder.f(d.a.a.h.b.a(cache))
        apolloBuilder.h(client)
        apolloBuilder.g(ApolloLogger())
        apolloBuilder.a(AttributeType.DATE, DateAdapter())
        val apolloClient: d.a.a.b
        // Construction fails with InvalidParameterException unless config.isEnabled, so service is
        // never left unassigned.
        apolloClient = if (config.isEnabled) {
            apolloBuilder.c()
        } else {
            throw InvalidParameterException("LegacyBusinessLogic is not anymore supported")
        }
        this.service = ApolloSessionRepository(apolloClient, config)

    }
}
