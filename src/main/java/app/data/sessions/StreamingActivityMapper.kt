/*
 * Maps a patient sessions response to the first session EntityMapper can build from its edges, for
 * the streaming-session lookup.
 */
package app.data.sessions

import com.apollographql.apollo.api.Response
import com.bratetra.android.cloud.entity.ActivityBasicInfo
import io.reactivex.functions.Function
import session.query.PatientSessionsQuery

object StreamingActivityMapper : Function<Response<PatientSessionsQuery.Data>, ActivityBasicInfo> {
    override fun apply(t: Response<PatientSessionsQuery.Data>): ActivityBasicInfo {
        val paginatedList = t.data()?.currentUser?.patient?.sessions
        val list: MutableList<ActivityBasicInfo> = mutableListOf()
        paginatedList?.edges?.let { data ->
            for (i in data.indices) {
                // Nodes that map to null are skipped, so the result is the first mappable edge
                // rather than always the first edge.
                EntityMapper.toSessionFromItem(data[i].node, t.errors(), "currentUser/patient/sessions/edges/$i/node/garments")?.let { d -> list.add(d) }
            }
        }
        // first() throws NoSuchElementException when no edge maps, and in the Rx map step this
        // becomes an error of the Single.
        return list.first()
    }
}
