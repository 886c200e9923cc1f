package app.cloud.client

/**
 * Either method releases the waiting TokenRefreshInterceptor and decides the result of its
 * request.
 */
interface TokenCallback {
    fun onToken(token: String)
    fun onError(exception: Exception)
}
