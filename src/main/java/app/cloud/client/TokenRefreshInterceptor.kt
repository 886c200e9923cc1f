/*
 * Turns the callback-based TokenProvider into a blocking step that adds a Bearer token to each
 * OkHttp request. Each intercept makes its own executor and latch and asks for a token. Once the
 * token arrives, it sends the request on that executor, then waits on the latch before returning
 * or throwing.
 */
package app.cloud.client

import okhttp3.Request
import okhttp3.Response
import okhttp3.Interceptor
import java.io.IOException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import timber.log.Timber

class TokenRefreshInterceptor(
        private val tokenHolder: TokenProvider,
        private val timeoutMillis: Int
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val latch = CountDownLatch(1)

        var failure: IOException? = null

        var response: Response? = null

        val es = Executors.newSingleThreadExecutor()

        // Locking on tokenHolder lets only one request at a time through this block, for every
        // intercept sharing the provider, each waiting up to timeoutMillis.
        synchronized(tokenHolder) {
            tokenHolder.requestToken(object : TokenCallback {
                override fun onToken(token: String) {
                    es.submit(Runnable {
                        var request = chain.request()
                        val builder = request.newBuilder()
                        addAuthorizationHeader(builder, token)
                        request = builder.build()
                        try {
                            response = chain.proceed(request)
                        } catch (e: IOException) {
                            failure = e
                            Timber.e(e, "Exception performing request")
                        } finally {
                            latch.countDown()
                        }
                    })
                }

                override fun onError(exception: Exception) {
                    es.submit(Runnable {
                        failure = IOException(exception)
                        latch.countDown()
                    })
                }
            })

            try {
                // The await result is ignored: after a timeout, response is still null and the
                // method throws "No response from server". An interrupt is only logged.
                latch.await(timeoutMillis.toLong(), TimeUnit.MILLISECONDS)
            } catch (e: InterruptedException) {
                Timber.e(e)
            }

            // shutdownNow tries to interrupt a request still running on the executor after a
            // timeout.
            es.shutdownNow()

            if (null != failure) {
                throw failure!!
            }
            return response ?: throw IOException("No response from server")
        }
    }

    private fun addAuthorizationHeader(builder: Request.Builder, token: String?) {
        if (null != token) {
            val authToken = String.format("Bearer %s", token)
            // header replaces any existing Authorization value, unlike addHeader in
            // BearerAuthInterceptor.
            builder.header("Authorization", authToken)
        }
    }
}
