/*
 * Converts a current-user sessions query response into a paginated list of ActivityBasicInfo, for
 * use as an RxJava map step. Each edge node goes through EntityMapper together with the response
 * errors, and the page cursors and flags are copied into a PageInfo.
 */
package app.data.sessions

import com.apollographql.apollo.api.Response
import com.bratetra.android.cloud.entity.ActivityBasicInfo
import app.cloud.client.PageInfo
import app.cloud.client.PaginatedList
import io.reactivex.functions.Function
import session.query.CurrentUserSessionsQuery

object ActivitiesMapper : Function<Response<CurrentUserSessionsQuery.Data>, PaginatedList<ActivityBasicInfo>> {

    override fun apply(t: Response<CurrentUserSessionsQuery.Data>): PaginatedList<ActivityBasicInfo> {
        val errors = t.errors()
        val it = t.data()
        val paginatedList = it?.currentUser?.sessions
        val list: MutableList<ActivityBasicInfo> = mutableListOf()
        // No data, no sessions or no edges give an empty list. Nodes that EntityMapper maps to
        // null are skipped, so three edges with one unmappable node yield two items.
        paginatedList?.edges?.let { data ->
            for (i in data.indices) {
                EntityMapper.toSessionFromActivity(data[i].node, errors, "currentUser/sessions/edges/$i/node/garments")?.let { d ->
                    list.add(d)
                }
            }
        }
        // Missing page info leaves both cursors null and both flags false.
        val pageInfo = paginatedList?.pageInfo
        return PaginatedList(
            list,
            PageInfo(pageInfo?.startCursor, pageInfo?.endCursor, pageInfo?.isHasNextPage ?: false, pageInfo?.isHasPreviousPage ?: false)
        )
    }
}
