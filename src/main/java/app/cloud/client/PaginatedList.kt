package app.cloud.client

/**
 * pageInfo describes the page holding items; items may be empty.
 */
data class PaginatedList<out T>(
        val items: List<T>,
        val pageInfo: PageInfo
)
