/*
 * Implements CloudService over an ApolloClient. It builds GraphQL queries for session lists,
 * single streaming sessions, session summaries, assigned loggers, the current user and patients,
 * and turns each response into entities through the mapper objects and EntityMapper. Every query
 * passes through prepareApolloQuery, which applies the cache policy from the shared
 * ConnectionInfo, and each is exposed as an RxJava Single via Rx2Apollo and singleOrError.
 * getSessionSummary chains three requests in order: metadata, then scalars, then structured
 * scalars, each limited to metrics the metadata reports as available. Several methods replace
 * exceptions thrown while building a query with empty or default results, while failures of the
 * request itself reach subscribers as errors of the Single.
 */
package app.data.sessions

import app.cloud.client.CloudService
import app.cloud.client.ConnectionInfo
import app.cloud.client.PageInfo
import app.cloud.client.PaginatedList
import app.cloud.client.SummaryLevel
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.ApolloQueryCall
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.rx2.Rx2Apollo
import com.bratetra.android.cloud.entity.ActivityBasicInfo
import com.bratetra.android.cloud.entity.ActivityMetadata
import com.bratetra.android.cloud.entity.ActivitySummary
import com.bratetra.android.cloud.entity.AssignedLogger
import com.bratetra.android.cloud.entity.OptionalValue
import com.bratetra.android.cloud.entity.Patient
import com.bratetra.android.cloud.entity.ScalarResult
import com.bratetra.android.cloud.entity.UserAssignment
import com.bratetra.android.cloud.entity.metric.MetricRegistry
import com.bratetra.android.cloud.entity.metric.Metric
import com.bratetra.android.cloud.entity.metric.StructuredBatchMetric
import com.bratetra.android.cloud.entity.metric.StructuredDimension
import com.bratetra.android.cloud.entity.CurrentUser
import com.bratetra.lifedataprotolib.Wearable
import io.reactivex.Single
import io.reactivex.functions.Function
import java.util.Date
import java.util.UUID
import session.query.CurrentUserQuery
import session.query.CurrentUserSessionsQuery
import session.query.GetAssignedLoggersQuery
import session.query.GetSessionInfoQuery
import session.query.GetSessionScalarDataQuery
import session.query.PatientQuery
import session.query.PatientSessionsQuery
import session.query.ScalarStructuredElaboratedDataQuery
import app.report.model.ActivityFilter
import app.report.model.JobStatus
import app.report.model.SortOrder
import timber.log.Timber

/**
 * config supplies both the cache policy for every query and the ipAddress value that widens the
 * status filters.
 */
class ApolloSessionRepository(
    private val apolloClient: ApolloClient,
    val config: ConnectionInfo,
) : CloudService {

    /**
     * One registry per repository instance, handed to EntityMapper with each metadata response.
     */
    private val metricRegistry = MetricRegistry()

    /**
     * Lists the current user's sessions sorted by descending start timestamp, one page of `first`
     * items after the cursor `after`.
     */
    private fun fetchActivities(filters: ActivityFilter, first: Int, after: String?, organizationSlug: String): Single<PaginatedList<ActivityBasicInfo>> {
        Timber.i("Start getCurrentUserActivitiesBasicInfo for current user")
        // The catch covers only exceptions thrown while building the query and call. A failing
        // request is not caught here and arrives as an error of the returned Single.
        return try {
            val query = CurrentUserSessionsQuery.builder().apply {
                sortDirection(SortOrder.DESC)
                first(first)
                after(after)
                sortBy("startTimestamp")
                filters(filters)
                organizationSlug(organizationSlug)
            }.build()
            val call = prepareApolloQuery(query)
            Rx2Apollo.from(call).map(ActivitiesMapper).singleOrError()
        } catch (ex: Exception) {
            // A build failure yields an empty page with no cursors and no further pages.
            Single.just(PaginatedList(emptyList(), PageInfo(null, null, false, false)))
        }
    }

    /**
     * Runs the same sorted query as fetchActivities but keeps only the first session EntityMapper
     * can map, which is the one with the latest start timestamp in the page.
     */
    private fun fetchStreamingActivity(filters: ActivityFilter, first: Int, after: String?, organizationSlug: String): Single<ActivityBasicInfo> {
        Timber.i("Start getCurrentUserStreamingActivityBasicInfo for current user")
        return try {
            val query = CurrentUserSessionsQuery.builder().apply {
                sortDirection(SortOrder.DESC)
                first(first)
                after(after)
                sortBy("startTimestamp")
                filters(filters)
                organizationSlug(organizationSlug)
            }.build()
            val call = prepareApolloQuery(query)
            Rx2Apollo.from(call).map(Function { result ->
                val items = result.data()?.currentUser?.sessions?.edges?.mapIndexedNotNull { i, session ->
                    EntityMapper.toSessionFromActivity(
                        node = session.node,
                        errors = result.errors(),
                        path = "currentUser/sessions/edges/$i/node/garments"
                    )
                } ?: emptyList()
                // An empty or wholly unmappable page becomes an IllegalStateException, which Rx
                // delivers as an error of the Single rather than as a value.
                items.firstOrNull() ?: throw IllegalStateException("No session found")
            }).singleOrError()
        } catch (ex: Exception) {
            // Unlike the list methods, build failures are passed on as errors.
            Single.error(ex)
        }
    }

    /**
     * Same as fetchActivities, but queries the sessions of the patient with userId and maps them
     * with ActivitiesResponseMapper.
     */
    private fun fetchUserActivities(userId: UUID, filters: ActivityFilter, first: Int, after: String?, organizationSlug: String): Single<PaginatedList<ActivityBasicInfo>> {
        Timber.i("Start getUserActivitiesBasicInfo for current user")
        return try {
            val query = PatientSessionsQuery.builder().apply {
                sortDirection(SortOrder.DESC)
                first(first)
                after(after)
                sortBy("startTimestamp")
                filters(filters)
                organizationSlug(organizationSlug)
                patientId(userId.toString())
            }.build()
            val call = prepareApolloQuery(query)
            Rx2Apollo.from(call).map(ActivitiesResponseMapper).singleOrError()
        } catch (ex: Exception) {
            Single.just(PaginatedList(emptyList(), PageInfo(null, null, false, false)))
        }
    }

    /**
     * Patient variant of fetchStreamingActivity. StreamingActivityMapper takes the first mapped
     * session and throws when there is none, so an empty page also ends as an error.
     */
    private fun fetchUserStreamingActivity(userId: UUID, filters: ActivityFilter, first: Int, after: String?, organizationSlug: String): Single<ActivityBasicInfo> {
        Timber.i("Start getUserStreamingActivityBasicInfo for current user")
        return try {
            val query = PatientSessionsQuery.builder().apply {
                sortDirection(SortOrder.DESC)
                first(first)
                after(after)
                sortBy("startTimestamp")
                filters(filters)
                organizationSlug(organizationSlug)
                patientId(userId.toString())
            }.build()
            val call = prepareApolloQuery(query)
            Rx2Apollo.from(call).map(StreamingActivityMapper).singleOrError()
        } catch (ex: Exception) {
            Single.error(ex)
        }
    }

    /**
     * Every query in this class goes through here, so config.status is applied as the HTTP cache
     * policy of each call.
     */
    private fun <D : Operation.Data, T, V : Operation.Variables> prepareApolloQuery(query: Query<D, T, V>): ApolloQueryCall<T> {
        val call = apolloClient.query(query)
            .toBuilder()
            .httpCachePolicy(config.status)
            .build()
        return call
    }

    /**
     * userId picks the query: null lists the current user's own sessions, and any other value
     * lists that patient's sessions. Both use the same status filter.
     */
    override fun fetchPage(userId: UUID?, first: Int, after: String?, organizationSlug: String): Single<PaginatedList<ActivityBasicInfo>> {
        val statuses = mutableListOf(
            JobStatus.IDLE,
            JobStatus.STREAMING,
            JobStatus.SUCCEEDED,
            JobStatus.PARTIAL_SUCCEEDED,
            JobStatus.ANALYZED,
            JobStatus.VALIDATED

        )
        // the development environment also lists the streaming computation states
        if (config.ipAddress == "K8S_DEV") {
            // With that ipAddress value the filter grows from six to eight statuses.
            statuses.add(JobStatus.STREAMING_COMPUTATION)
            statuses.add(JobStatus.STREAMING_WITHOUT_COMPUTATION)
        }
        val filter = ActivityFilter.builder().statuses(statuses.toList()).build()
        return if (userId == null) {
            fetchActivities(filter, first, after, organizationSlug)
        } else {
            fetchUserActivities(userId, filter, first, after, organizationSlug)
        }
    }

    /**
     * Looks for sessions in STREAMING status, plus the two streaming computation states under the
     * same ipAddress check, and returns the first match or an error if none is found.
     */
    override fun fetchRecord(userId: UUID?, first: Int, after: String?, organizationSlug: String): Single<ActivityBasicInfo> {
        val statuses = mutableListOf(
            JobStatus.STREAMING
        )
        if (config.ipAddress == "K8S_DEV") {
            statuses.add(JobStatus.STREAMING_COMPUTATION)
            statuses.add(JobStatus.STREAMING_WITHOUT_COMPUTATION)
        }
        val filter = ActivityFilter.builder().statuses(statuses.toList()).build()
        val activityInfo = if (userId == null) {
            fetchStreamingActivity(filter, first, after, organizationSlug)
        } else {
            fetchUserStreamingActivity(userId, filter, first, after, organizationSlug)
        }
        return activityInfo
    }

    override fun getSessionSummary(
        sessionUuid: UUID,
        level: SummaryLevel,
        organizationSlug: String,
        metrics: List<Metric>?,
    ): Single<ActivitySummary> {
        Timber.i("Start getSessionSummary for session=$sessionUuid")

        return try {
            // level only decides whether devices are requested with the metadata: BASIC and
            // SCALARS skip them, DEVICE and FULL include them. Scalars and structured scalars are
            // requested at every level.
            val includeDevices = when (level) {
                SummaryLevel.BASIC -> false
                SummaryLevel.SCALARS -> false
                SummaryLevel.DEVICE -> true
                SummaryLevel.FULL -> true
            }
            // Steps one and two: metadata first, then scalars for the metrics it reports as
            // available, carried on together in a Triple.
            val metadata: Single<Triple<ActivityMetadata, DeviceHolder, List<ScalarResult>>> = run {
                val meta = getSessionMetadata(sessionUuid, includeDevices, organizationSlug)
                    .flatMap { metadata ->
                        val availableMetrics = metadata.first.batchMetrics
                        // A null metrics argument means every available batch metric. Otherwise
                        // only requested metrics that are also available are loaded, in the
                        // requested order. For example, requested [A, B] with available [B, C]
                        // loads [B]. Requested [A] loads nothing, and getSessionScalars then
                        // answers an empty list without a request.
                        val effectiveMetrics = metrics?.intersect(availableMetrics.toSet())?.toList() ?: availableMetrics
                        getSessionScalars(sessionUuid, effectiveMetrics)
                            .map {
                                Triple(metadata.first, metadata.second, it)
                            }
                    }
                return@run meta
            }
            // Step three adds the structured metrics, filtered against batchStructuredMetrics the
            // same way. The final Single emits only after all three requests succeed one after
            // another.
            val quad: Single<NTuple4<ActivityMetadata, DeviceHolder, List<ScalarResult>, List<StructuredBatchMetric>>> = run {
                val meta = metadata.flatMap { metadata ->
                    val availableMetrics = metadata.first.batchStructuredMetrics
                    val effectiveScalarsToLoad: List<Metric> = metrics?.intersect(availableMetrics.toSet())?.toList() ?: availableMetrics
                    getSessionStructuredScalars(sessionUuid, effectiveScalarsToLoad)
                        .map {
                            NTuple4(metadata.first, metadata.second, metadata.third, it)
                        }
                }
                return@run meta
            }
            // Copies the session fields from the metadata and the wearables from the device
            // holder. garmentNotRegistered is true as soon as one device UUID was not found.
            quad
                .map { response ->
                    val b = ActivityBasicInfo(
                        sessionUUID = response.t1.info.sessionUUID,
                        startDate = response.t1.info.startDate,
                        duration = response.t1.info.duration,
                        description = response.t1.info.description,
                        status = response.t1.info.status,
                        garments = response.t2.wearables,
                        garmentNotRegistered = response.t2.deviceUuidNotFound.isNotEmpty(),
                        devicesNotFound = response.t2.deviceUuidNotFound,
                    )
                    Timber.i("Stop getSessionSummary for session=$sessionUuid")
                    ActivitySummary(b, response.t1.deviceInfo, response.t3, response.t4)
                }
        } catch (ex: Exception) {
            Timber.w("Exception on query in method getSessionSummary $ex")
            // If building the chain throws, the summary falls back to fixed basic info for the
            // requested UUID, with no garments and no missing devices.
            val basicInfo = ActivityBasicInfo(sessionUuid, Date(), 3600, "NOT IMPLEMENTED", JobStatus.SUCCEEDED, listOf(), false, emptyList())
            Single.just(ActivitySummary(basicInfo))
        }
    }


    /**
     * There is no catch here, so any exception, including one from building the query, goes to the
     * caller.
     */
    override fun fetchDevices(userId: String, first: Int, organizationSlug: String): Single<List<AssignedLogger>> {
        val query = GetAssignedLoggersQuery.builder().apply {
            userId(userId)
            first(first)
            organizationSlug(organizationSlug)
        }.build()
        val call = prepareApolloQuery(query)

        return Rx2Apollo.from(call)
            .map<List<AssignedLogger>> { result ->
                val response: MutableList<AssignedLogger> = mutableListOf()
                // Edges without a node or without a logger are skipped. Each kept logger gets a
                // single UserAssignment linking the assignment id, the requested userId and the
                // logger id.
                result.data()?.assignedLoggers?.edges?.forEach { data ->
                    data.node?.let { node ->
                        node.logger?.let { logger ->
                            response.add(
                                AssignedLogger(
                                    id = logger.id,
                                    bleName = logger.bleName,
                                    ref = logger.ref,
                                    sn = logger.sn,
                                    userAssignments = listOf(
                                        UserAssignment(
                                            node.assignment.assignmentId,
                                            userId,
                                            logger.id
                                        )
                                    )
                                )
                            )
                        }
                    }
                }
                return@map response
            }
            .singleOrError()

    }

    /**
     * CurrentUserMapper turns unusable responses into an empty OptionalValue, and this catch does
     * the same for failures while building the query.
     */
    override fun getCurrentUser(organizationSlug: String): Single<OptionalValue<CurrentUser>> {
        Timber.i("Start getCurrentUser")
        return try {
            val query = CurrentUserQuery.builder()
                .apply {
                    organizationSlug(organizationSlug)
                }
                .build()
            val call = prepareApolloQuery(query)
            Rx2Apollo.from(call)
                .map(CurrentUserMapper)
                .singleOrError()
        } catch (ex: Exception) {
            Timber.e(ex, "Unable to build userInfo")
            Single.just(OptionalValue(null))
        }
    }

    /**
     * Follows the same pattern as getCurrentUser, with PatientMapper handling the response.
     */
    override fun getPatient(patientUuid: UUID, organizationSlug: String): Single<OptionalValue<Patient>> {
        Timber.i("Start getPatient for patientUuid $patientUuid")
        return try {
            val query = PatientQuery.builder()
                .apply {
                    patientUuid(patientUuid.toString())
                    organizationSlug(organizationSlug)
                }
                .build()
            val call = prepareApolloQuery(query)
            Rx2Apollo.from(call)
                .map(PatientMapper)
                .singleOrError()
        } catch (ex: Exception) {
            Timber.e(ex, "Unable to build patientInfo")
            Single.just(OptionalValue(null))
        }
    }

    /**
     * getSessionSummary uses wearables as the garments and copies deviceUuidNotFound into
     * devicesNotFound, setting garmentNotRegistered when it is non-empty.
     */
    data class DeviceHolder(val wearables: List<Wearable>, val deviceUuidNotFound: List<UUID>)

    // Combines metadata, devices, scalars and structured scalars of one session.
    private data class NTuple4<T1, T2, T3, T4>(val t1: T1, val t2: T2, val t3: T3, val t4: T4)

    /**
     * Fetches session info, with devices only when returnDevices is set, and lets EntityMapper
     * build the metadata and device holder from it.
     */
    fun getSessionMetadata(sessionUuid: UUID, returnDevices: Boolean, organizationSlug: String): Single<Pair<ActivityMetadata, DeviceHolder>> {
        Timber.i("Start getSessionMetadata for session=$sessionUuid")
        return try {
            // The start time is taken when the method runs, not on subscription, so the logged
            // duration also covers any wait before the Single is subscribed.
            val count = Date().time
            val query = GetSessionInfoQuery.builder()
                .apply {
                    sessionUuid(sessionUuid.toString())
                    returnDevices(returnDevices)
                    organizationSlug(organizationSlug)
                }
                .build()
            val call = prepareApolloQuery(query)
            Rx2Apollo.from(call)
                .map { t ->
                    Timber.d("Response getSessionMetadata took ${Date().time - count} msec")
                    val it = t.data()
                    EntityMapper.buildActivityEntry(it?.session, t.errors(), metricRegistry)
                }
                .singleOrError()
        } catch (ex: Exception) {
            Timber.w("Exception on query in method getSessionMetadata $ex")
            // On a build failure the metadata carries fixed basic info and empty lists, together
            // with an empty device holder.
            val basicInfo = ActivityBasicInfo(sessionUuid, Date(), 3600, "NOT IMPLEMENTED", JobStatus.SUCCEEDED, listOf(), false, emptyList())
            Single.just(Pair(ActivityMetadata(basicInfo, null, listOf(), listOf(), listOf()), DeviceHolder(listOf(), listOf())))
        }

    }

    /**
     * Requests scalar values for the given metrics by their native ids and maps each result back
     * to the requested Metric with the same id.
     */
    fun getSessionScalars(sessionUuid: UUID, metrics: List<Metric>): Single<List<ScalarResult>> {
        Timber.i("Start getSessionScalars for session=$sessionUuid")
        // No metrics means no request at all.
        if (metrics.isEmpty()) return Single.just(emptyList())
        return try {
            val query = GetSessionScalarDataQuery.builder()
                .apply {
                    sessionUuid(sessionUuid.toString())
                    types(metrics.map { it.nativeMetric.id })
                }
                .build()
            val call = prepareApolloQuery(query)
            Rx2Apollo.from(call)
                .map { op ->
                    try {
                        val result = op.data()
                        val r = result?.scalarElaboratedData()?.results()?.mapNotNull {
                            // Results whose type matches none of the requested metrics are
                            // dropped.
                            val bm = metrics.find { t -> t.nativeMetric.id == it.type() } ?: return@mapNotNull null
                            // Missing fields get defaults: unit "none", coverage 0.0 and value
                            // "-". A present value is kept in its string form.
                            ScalarResult(bm, it.unitOfMeasurement() ?: "none", it.coverage() ?: 0.0, it.value()?.toString() ?: "-")
                        } ?: emptyList()
                        Timber.i("Stop getSessionScalars for session=$sessionUuid")
                        r
                    } catch (ex: Exception) {
                        Timber.e(ex, "Unable to build xxx")
                        Timber.i("Stop getSessionScalars for session=$sessionUuid")
                        emptyList()
                    }
                }
                .singleOrError()
        } catch (e: Exception) {
            Timber.i("Stop getSessionScalars for session=$sessionUuid")
            return Single.just(emptyList())
        }
    }

    /**
     * Structured counterpart of getSessionScalars, with the same skip on empty metrics, the same
     * matching by native id and the same empty-list fallbacks.
     */
    fun getSessionStructuredScalars(sessionUuid: UUID, metrics: List<Metric>): Single<List<StructuredBatchMetric>> {
        Timber.i("Start getSessionStructuredScalars for session=$sessionUuid")
        if (metrics.isEmpty()) return Single.just(emptyList())
        return try {
            val query = ScalarStructuredElaboratedDataQuery.builder()
                .apply {
                    sessionId(sessionUuid.toString())
                    metrics(metrics.map { it.nativeMetric.id })
                }
                .build()
            val call = prepareApolloQuery(query)
            Rx2Apollo.from(call)
                .map { op ->
                    try {
                        val result = op.data()
                        result?.scalarStructuredElaboratedData?.mapNotNull {
                            val bm = metrics.find { t -> t.nativeMetric.id == it.type } ?: return@mapNotNull null
                            // Each result keeps its dimensions as type, coverage and value, and
                            // the set is left empty. The dimension list is null when the response
                            // has no dimensions.
                            StructuredBatchMetric(
                                bm, setOf(),
                                it.dimensions?.map { StructuredDimension(it.type, it.coverage, it.value) }
                            )
                        } ?: emptyList()
                    } catch (ex: Exception) {
                        Timber.e(ex, "Unable to build xxx")
                        emptyList()
                    }
                }
                .singleOrError()
        } catch (e: Exception) {
            return Single.just(emptyList())
        }
    }
}
