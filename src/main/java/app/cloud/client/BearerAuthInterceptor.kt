/*
 * OkHttp interceptor that adds the given string, unchanged, as an Authorization header on every
 * request before passing it on.
 */
package app.cloud.client

import okhttp3.Response
import okhttp3.Interceptor

class BearerAuthInterceptor(private val authHeader: String) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        val builder = request.newBuilder()
        builder.addHeader("Authorization", authHeader)

        return chain.proceed(builder.build())
    }
}
