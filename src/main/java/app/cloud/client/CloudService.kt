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
    fun fetchPage(
            patientUuid: UUID,
            count: Int,
            after: String?,
            authHeader: String
    ): Single<PaginatedList<ActivityBasicInfo>>

    /**
     * authHeader follows a defaulted parameter, so callers that skip summaryLevel must pass
     * authHeader by name. Omitting metrics passes null.
     */
    fun getSessionSummary(
            sessionUuid: UUID,
            summaryLevel: SummaryLevel = SummaryLevel.FULL,
            authHeader: String,
            metrics: List<Metric>? = null
    ): Single<ActivitySummary>

    fun fetchDevices(
            authHeader: String,
            count: Int,
            after: String?
    ): Single<List<AssignedLogger>>

    fun getCurrentUser(
            authHeader: String
    ): Single<OptionalValue<CurrentUser>>

    fun getPatient(
            patientUuid: UUID,
            authHeader: String
    ): Single<OptionalValue<Patient>>

    fun fetchRecord(
            patientUuid: UUID,
            count: Int,
            after: String?,
            authHeader: String
    ): Single<ActivityBasicInfo>
}
