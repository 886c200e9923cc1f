package app.cloud.client

/**
 * Do some checks over internet connection to better identify if we are connected
 * or not to an internet connection
 */
interface InternetAvailability {
    /**
     * Tells if there is any internet connection available
     * If any error occurs, a default '[false]' value will be returned
     *
     * @return '[true]' if internet is reachable, '[false]' otherwise
     */
    fun isInternetAvailable(): Boolean
}
