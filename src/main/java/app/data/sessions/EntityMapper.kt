/*
 * Converts Apollo GraphQL query results into the app's cloud entities: session summaries, the
 * current user, patients and full activity metadata. The three public session converters read the
 * same fields from three query node types and pass them to createSession, which rejects incomplete
 * nodes, derives the duration and collects "Device <uuid> not found" errors whose path matches.
 * buildActivityEntry uses that path for one session and asks the MetricRegistry for metrics from
 * each batch, structured and streaming entry. It pairs the result with the session's wearables and
 * the UUIDs from every missing-device error. The object keeps no state between calls.
 */
package app.data.sessions

import com.bratetra.android.cloud.entity.ActivityBasicInfo
import com.bratetra.android.cloud.entity.ActivityMetadata
import com.bratetra.android.cloud.entity.CurrentUser
import com.bratetra.android.cloud.entity.Location
import com.bratetra.android.cloud.entity.Patient
import com.bratetra.android.cloud.entity.Person
import com.bratetra.android.cloud.entity.metric.Metric
import com.bratetra.android.cloud.entity.metric.MetricRegistry
import com.bratetra.android.websocketclient.entity.SignalKey
import com.bratetra.lifedataprotolib.Wearable
import com.apollographql.apollo.api.Error
import app.report.model.Gender
import app.report.model.ImplantType
import app.report.model.JobStatus
import app.report.model.SeriesFormat
import session.query.CurrentUserQuery
import session.query.CurrentUserSessionsQuery
import session.query.GetSessionInfoQuery
import session.query.PatientQuery
import session.query.PatientSessionsQuery
import java.util.Date
import java.util.Locale
import java.util.UUID
import timber.log.Timber

object EntityMapper {

    /**
     * Returns null, with a warning, unless id, start, status and activity are all present; end is
     * optional. Start and end are read through toString().toLong() as epoch milliseconds, so a
     * value that is not a numeric string makes toLong throw instead of returning null.
     */
    private fun createSession(
        sessionId: String?, start: Any?, end: Any?, path: String?,
        status: JobStatus?, wearables: List<Wearable>, errors: List<Error>?, activity: String?
    ): ActivityBasicInfo? {
        return if (sessionId != null && start != null && status != null && activity != null) {
            val startDate = Date(start.toString().toLong())
            // Duration is in whole seconds, truncated by integer division. For example, start
            // 1000000 and end 1065000 give 65, and a missing end gives -1.
            val duration = if (end != null) {
                val endDate = Date(end.toString().toLong())
                (endDate.time - startDate.time) / 1000 // duration in seconds
            } else -1L
            // devicesNotFound keeps only the errors whose path attribute joins to the path passed
            // in, so missing devices reported elsewhere in the response are left out.
            ActivityBasicInfo(
                sessionUUID = UUID.fromString(sessionId),
                startDate = startDate,
                duration = duration,
                description = activity,
                status = status,
                garments = wearables,
                garmentNotRegistered = false,
                devicesNotFound = findSessionUuids(errors, path))
        } else {
            Timber.w("Ignoring Invalid session (uuid=$sessionId, start=$start, end=$end")
            null
        }
    }

    /**
     * Any value other than FEMALE or MALE, null included, maps to OTHER.
     */
    private fun toGender(gender: Gender?): Person.Gender {
        return when (gender) {
            Gender.FEMALE -> Person.Gender.FEMALE
            Gender.MALE -> Person.Gender.MALE
            else -> Person.Gender.OTHER
        }
    }

    /**
     * Null or any unmatched implant type maps to NONE, so the result is never null.
     */
    private fun toImplantType(implantType: ImplantType?): Person.ImplantType {
        return when (implantType) {
            ImplantType.ICD -> Person.ImplantType.ICD
            ImplantType.PACEMAKER -> Person.ImplantType.PACEMAKER
            else -> Person.ImplantType.NONE
        }
    }

    /**
     * Each garment becomes a Wearable with its category as garment type and its uuid as device
     * UUID, and a null list gives an empty list. The three toWearables functions differ only in
     * the generated query type they read.
     */
    private fun toWearablesFromGarments(garments: List<CurrentUserSessionsQuery.Garment>?): List<Wearable> {
        return garments?.let { list ->
            list.map {
                Wearable.newBuilder().setGarmentType(it.category).setDeviceUUID(it.uuid).build()
            }
        } ?: emptyList()
    }

    /**
     * Used both for a single session's garments and for the DeviceHolder built in
     * buildActivityEntry.
     */
    private fun toWearablesFromRecords(garments: List<GetSessionInfoQuery.Garment>?): List<Wearable> {
        return garments?.let { list ->
            list.map {
                Wearable.newBuilder().setGarmentType(it.category).setDeviceUUID(it.uuid).build()
            }
        } ?: emptyList()
    }

    private fun toWearablesFromItems(garments: List<PatientSessionsQuery.Garment>?): List<Wearable> {
        return garments?.let { list ->
            list.map {
                Wearable.newBuilder().setGarmentType(it.category).setDeviceUUID(it.uuid).build()
            }
        } ?: emptyList()
    }

    /**
     * With scalarOnly set, a batch metric whose kind is not SCALAR is dropped. Otherwise the
     * registry resolves metrics for the signal type from the units, limits, domain and the kind's
     * enum name. buildActivityEntry always passes false, so no kind is filtered there.
     */
    private fun toBatchMetrics(batchMetric: GetSessionInfoQuery.BatchMetric, enricher: MetricRegistry, scalarOnly: Boolean): List<Metric> {
        return if (scalarOnly && batchMetric.kind != SeriesFormat.SCALAR) emptyList()
        else enricher.getMetrics(SignalKey(batchMetric.type), MetricRegistry.EngineMetricAttributes(
            units = batchMetric.unitOfMeasurement,
            lowerLimit = batchMetric.boundaries.lower,
            upperLimit = batchMetric.boundaries.upper,
            domain = batchMetric.domain,
            kind = batchMetric.kind.name
        ))
    }

    /**
     * Structured metrics are looked up by signal type alone, with no scalar filter and no
     * attributes.
     */
    private fun toStructuredMetrics(structuredMetric: GetSessionInfoQuery.BatchStructuredMetric, enricher: MetricRegistry): List<Metric> {
        return enricher.getMetrics(SignalKey(structuredMetric.type))
    }

    /**
     * Same rule as toBatchMetrics, applied to streaming entries.
     */
    private fun toStreamingMetrics(streamingMetric: GetSessionInfoQuery.StreamingMetric2, enricher: MetricRegistry, scalarOnly: Boolean): List<Metric> {
        return if (scalarOnly && streamingMetric.kind != SeriesFormat.SCALAR) emptyList()
        else enricher.getMetrics(SignalKey(streamingMetric.type), MetricRegistry.EngineMetricAttributes(
            units = streamingMetric.unitOfMeasurement,
            lowerLimit = streamingMetric.boundaries.lower,
            upperLimit = streamingMetric.boundaries.upper,
            domain = streamingMetric.domain,
            kind = streamingMetric.kind.name
        ))
    }

    // UUIDs from "Device <uuid> not found" errors whose "path" attribute matches the given path
    private fun findSessionUuids(errors: List<Error>?, path: String?): List<UUID> {
        return errors?.let {
            errors.filter {
                // A message matches only when it starts with "Device ", ends with " not found" and
                // its path attribute, cast to a list, joins with "/" to the given path. For
                // example, ["session", "garments"] becomes "session/garments", the path
                // buildActivityEntry passes. A missing or non-list attribute casts to null and
                // never equals a non-null path.
                it.message.startsWith(DEVICE_PREFIX) && it.message.endsWith(NOT_FOUND_SUFFIX) && (it.customAttributes["path"] as? ArrayList<Any>).pathMatches(path)
            }.mapNotNull {
                try {
                    // The text between prefix and suffix must parse as a UUID; "Device abc not
                    // found" throws IllegalArgumentException and mapNotNull drops it.
                    UUID.fromString(it.message.substringAfter(DEVICE_PREFIX).substringBefore(NOT_FOUND_SUFFIX))
                } catch (e: IllegalArgumentException) {
                    null
                }
            }
        } ?: emptyList()
    }

    // UUIDs from all "Device <uuid> not found" errors
    private fun findDeviceUuids(errors: List<Error>?): List<UUID> {
        // Unlike findSessionUuids, there is no path check, so missing devices reported anywhere in
        // the response are collected.
        return errors?.filter {
            it.message.startsWith(DEVICE_PREFIX) && it.message.endsWith(NOT_FOUND_SUFFIX)
        }?.mapNotNull {
            try {
                UUID.fromString(it.message.substringAfter(DEVICE_PREFIX).substringBefore(NOT_FOUND_SUFFIX))
            } catch (e: IllegalArgumentException) {
                null
            }
        } ?: emptyList()
    }

    /**
     * Joins the path elements with "/" through ToStringFunction and compares the result with path;
     * a null receiver equals only a null path.
     */
    private fun ArrayList<Any>?.pathMatches(path: String?): Boolean {
        return this?.joinToString("/", transform = ToStringFunction) == path
    }

    /**
     * Maps a node of the current user's session list; path is compared with each error's path
     * attribute to pick this node's missing devices.
     */
    fun toSessionFromActivity(node: CurrentUserSessionsQuery.Node2?, errors: List<Error>?, path: String): ActivityBasicInfo? {
        return createSession(
            sessionId = node?.id,
            start = node?.startTimestamp,
            end = node?.endTimestamp,
            path = path,
            status = JobStatus.safeValueOf(node?.status?.rawValue()),
            wearables = toWearablesFromGarments(node?.garments),
            errors = errors,
            activity = node?.activity
        )
    }

    /**
     * Maps a single session record; buildActivityEntry calls it with the path "session/garments".
     */
    fun toSessionFromRecord(session: GetSessionInfoQuery.Session2?, errors: List<Error>?, path: String): ActivityBasicInfo? {
        return createSession(
            sessionId = session?.id,
            start = session?.startTimestamp,
            end = session?.endTimestamp,
            path = path,
            status = JobStatus.safeValueOf(session?.status?.rawValue()),
            wearables = toWearablesFromRecords(session?.garments),
            errors = errors,
            activity = session?.activity
        )
    }

    /**
     * Same mapping for a node of a patient's session list.
     */
    fun toSessionFromItem(node: PatientSessionsQuery.Node2?, errors: List<Error>?, path: String): ActivityBasicInfo? {
        return createSession(
            sessionId = node?.id,
            start = node?.startTimestamp,
            end = node?.endTimestamp,
            path = path,
            status = JobStatus.safeValueOf(node?.status?.rawValue()),
            wearables = toWearablesFromItems(node?.garments),
            errors = errors,
            activity = node?.activity
        )
    }

    fun buildCurrentUser(data: CurrentUserQuery.CurrentUser?): CurrentUser? {
        Timber.d("buildCurrentUser for $data")
        // Id, username, first and last name are required. The block's return exits
        // buildCurrentUser directly, so control reaches the warning below only when guardLet does
        // not run the block. Names are capitalized with the default locale, and the id must be a
        // valid UUID string.
        guardLet(data?.id, data?.username, data?.firstName, data?.lastName) { (uuid, username, firstName, lastName) ->
            return CurrentUser(
                    userName = username,
                    uuid = UUID.fromString(uuid),
                    firstName = firstName.capitalize(Locale.getDefault()),
                    lastName = lastName.capitalize(Locale.getDefault()),
                    gender = toGender(data?.gender),
                    birthDate = data?.birthDate,
                    birthPlace = with (data?.birthPlace) {
                        // A Location is always built; with no birth place, every field in it is
                        // null.
                        Location(
                                country = this?.country,
                                label = this?.label,
                                locality = this?.locality,
                                region = this?.region,
                                streetAddress = this?.streetAddress,
                                zipCode = this?.zipCode
                        )
                    },
                    email = data?.email,
                    enabled = data?.enabled,
                    primaryPhoneNumber = data?.primaryPhoneNumber,
                    taxCode = data?.taxCode
            ) }
        Timber.w("buildUser guardLet failed - $data")
        return null
    }

    fun buildPatient(patient: PatientQuery.Patient2?): Patient? {
        // Here only id, first and last name are required. As in buildCurrentUser, the block's
        // return exits the function, and falling through logs a warning and returns null.
        guardLet(patient?.id(), patient?.firstName(), patient?.lastName()) { (uuid, firstName, lastName) ->
            return Patient(
                    uuid = UUID.fromString(uuid),
                    firstName = firstName.capitalize(Locale.getDefault()),
                    lastName = lastName.capitalize(Locale.getDefault()),
                    gender = toGender(patient?.gender()),
                    birthDate = patient?.birthDate(),
                    birthPlace = with (patient?.birthPlace()) {
                        // Same Location mapping as for the current user, with fields read through
                        // accessor methods.
                        Location(
                                country = this?.country(),
                                label = this?.label(),
                                locality = this?.locality(),
                                region = this?.region(),
                                streetAddress = this?.streetAddress(),
                                zipCode = this?.zipCode()
                        )
                    },
                    email = patient?.email(),
                    enabled = patient?.enabled(),
                    primaryPhoneNumber = patient?.primaryPhoneNumber(),
                    taxCode = patient?.taxCode(),
                    height = patient?.height(),
                    weight = patient?.weight(),
                    notes = patient?.notes(),
                    pacemaker = toImplantType(patient?.pacemaker()))
        }
        Timber.w("buildPatient guardLet failed - $patient")
        return null
    }

    fun buildActivityEntry(session: GetSessionInfoQuery.Session2?, errors: List<Error>?, enricher: MetricRegistry): Pair<ActivityMetadata, ApolloSessionRepository.DeviceHolder> {
        // Metrics from each entry are appended in list order, and a missing list leaves its
        // collection empty.
        val batchMetrics = ArrayList<Metric>()
        session?.batchMetrics?.let { list ->
            list.forEach {
                batchMetrics += toBatchMetrics(it, enricher, false)
            }
        }
        val batchStructuredMetrics = ArrayList<Metric>()
        session?.batchStructuredMetrics?.let { list ->
            list.forEach {
                batchStructuredMetrics += toStructuredMetrics(it, enricher)
            }
        }
        val streamingMetrics = ArrayList<Metric>()
        session?.streamingMetrics?.let { list ->
            list.forEach {
                streamingMetrics += toStreamingMetrics(it, enricher, false)
            }
        }
        // Logger serial numbers are joined as "A - B"; with no loggers list the value is null.
        val loggers = session?.loggers?.map { it.sn }?.joinToString(" - ")
        val devices = toWearablesFromRecords(session?.garments)
        // Unlike the session converters, an incomplete session here throws
        // IllegalArgumentException instead of returning null. The DeviceHolder gets the UUIDs from
        // every missing-device error, whatever their path.
        return Pair(toSessionFromRecord(session, errors, "session/garments")?.let {
            ActivityMetadata(it, loggers, streamingMetrics, batchMetrics, batchStructuredMetrics)
        } ?: throw IllegalArgumentException("could not parse ActivityEntryInfo from $session"),
            ApolloSessionRepository.DeviceHolder(devices, findDeviceUuids(errors)))
    }

    /**
     * Both UUID finders read messages shaped as prefix, UUID, suffix, with the spaces included.
     */
    private const val DEVICE_PREFIX = "Device "
    private const val NOT_FOUND_SUFFIX = " not found"
}

/**
 * Passed as the transform to joinToString so that path elements of any type become text through
 * toString.
 */
private object ToStringFunction : (Any) -> CharSequence {
    override fun invoke(p1: Any): CharSequence {
        return p1.toString()
    }
}
