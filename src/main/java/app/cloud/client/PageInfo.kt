package app.cloud.client

/**
 * Both cursors default to null. The two flags are required.
 */
data class PageInfo(
        val startCursor: String? = null,
        val endCursor: String? = null,
        val hasNextPage: Boolean,
        val hasPreviousPage: Boolean
)
