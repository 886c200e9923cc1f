package app.cloud.client

interface TokenProvider {
    /**
     * If neither callback is invoked, the interceptor waits its full timeout and then fails.
     */
    fun requestToken(callback: TokenCallback)
}
