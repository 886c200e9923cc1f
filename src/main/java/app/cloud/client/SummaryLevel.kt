package app.cloud.client

/**
 * Used to specialize the  calls to retrieve summary data.
 */
enum class SummaryLevel {
    /**
     * FULL is the default level in CloudService.getSessionSummary.
     */
    BASIC, DEVICE, SCALARS, FULL
}
