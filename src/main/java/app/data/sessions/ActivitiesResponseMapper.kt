/*
 * Converts a patient sessions query response into a paginated list of ActivityBasicInfo for an
 * RxJava map step. Each edge node is mapped through EntityMapper with the response errors, and the
 * page cursors and flags are copied over.
 */
package app.data.sessions

import com.apollographql.apollo.api.Response
import com.bratetra.android.cloud.entity.ActivityBasicInfo
import app.cloud.client.PageInfo
import app.cloud.client.PaginatedList
import io.reactivex.functions.Function
import session.query.PatientSessionsQuery

object ActivitiesResponseMapper : Function<Response<PatientSessionsQuery.Data>, PaginatedList<ActivityBasicInfo>> {

    override fun apply(t: Response<PatientSessionsQuery.Data>): PaginatedList<ActivityBasicInfo> {
        val paginatedList = t.data()?.currentUser?.patient?.sessions
        val list: MutableList<ActivityBasicInfo> = mutableListOf()
        // Unmappable nodes are dropped. The path keeps the edge's own index, so it still names the
        // right edge after earlier drops.
        paginatedList?.edges?.let { data ->
            for (i in data.indices) {
                EntityMapper.toSessionFromItem(data[i].node, t.errors(), "currentUser/patient/sessions/edges/$i/node/garments")?.let { d -> list.add(d) }
            }
        }
        // Without page info, both cursors stay null and both flags are false.
        val pageInfo = paginatedList?.pageInfo
        return PaginatedList(
            list,
            PageInfo(pageInfo?.startCursor, pageInfo?.endCursor, pageInfo?.hasNextPage ?: false, pageInfo?.hasPreviousPage ?: false)
        )
    }
}
