/*
 * Declares the GraphQL operations as RxJava Singles, each emitting one result or an error. Every
 * call takes an organization slug. fetchPage and fetchRecord also take a count and a nullable
 * cursor.
 */
package app.cloud.client

import com.bratetra.android.cloud.entity.ActivityBasicInfo
import com.bratetra.android.cloud.entity.ActivitySummary
import com.bratetra.android.cloud.entity.AssignedLogger
import com.bratetra.android.cloud.entity.CurrentUser
import com.bratetra.android.cloud.entity.OptionalValue
import com.bratetra.android.cloud.entity.Patient
import com.bratetra.android.cloud.entity.metric.Metric
import io.reactivex.Single
import java.util.UUID

/**
 * Root endpoint of the GraphQL API with Apollo
 */
interface CloudService {
    /**
     * Returns a PaginatedList, so callers read hasNextPage and the cursors from its pageInfo.
     */
    fun fetchPage(
            examId: UUID?,
            limit: Int,
            pageStart: String?,
            org: String
    ): Single<PaginatedList<ActivityBasicInfo>>

    /**
     * org follows a defaulted parameter, so callers that skip summaryLevel must pass
     * org by name. Omitting metrics passes null.
     */
    fun getSessionSummary(
            sessionUuid: UUID,
            summaryLevel: SummaryLevel = SummaryLevel.FULL,
            org: String,
            metrics: List<Metric>? = null
    ): Single<ActivitySummary>

    fun fetchDevices(
            userId: String,
            first: Int,
            organizationSlug: String
    ): Single<List<AssignedLogger>>

    /**
     * getCurrentUser and getPatient return OptionalValue wrappers instead of a bare entity.
     */
    fun getCurrentUser(
            organizationSlug: String
    ): Single<OptionalValue<CurrentUser>>

    fun getPatient(
            patientUuid: UUID,
            organizationSlug: String
    ): Single<OptionalValue<Patient>>

    /**
     * Unlike fetchPage, this emits a single ActivityBasicInfo rather than a list, though it takes
     * the same count and cursor style of arguments.
     */
    fun fetchRecord(
            userId: UUID?,
            first: Int,
            after: String?,
            organizationSlug: String
    ): Single<ActivityBasicInfo>
}
