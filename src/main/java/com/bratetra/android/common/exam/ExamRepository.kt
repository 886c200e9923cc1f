/*
 * Builds the list of exam configurations once, at construction, from a manifest stored as a raw
 * resource, and serves UUID lookups from it. The resource is copied out to a file and loaded
 * through ExperienceLoader. Each manifest exam is then mapped to an ExamConfiguration whose
 * display name comes from localizeName. After init the list is never changed.
 */
package com.bratetra.android.common.exam

import android.content.Context
import app.manifest.loader.ExperienceLoader
import com.bratetra.android.common.R
import com.bratetra.android.common.extensions.loadTempFileFromResources
import java.util.UUID

/**
 * raw is the resource id of the manifest; any failure while loading or parsing it propagates out
 * of the constructor.
 */
class ExamRepository(private val context: Context, raw: Int) : ExamLookup {

    private val examConfigurations: List<ExamConfiguration>

    init {
        // setPath takes the manifest text rather than a resource id.
        val path = context.loadTempFileFromResources(raw)
        val loaderBuilder = ExperienceLoader.ExperienceLoaderBuilder()
        loaderBuilder.setPath(path)
        val manifestManager = loaderBuilder.build()
        val examManifest = manifestManager.exam
        // UUID.fromString throws on a malformed id, so one bad exam entry stops the whole
        // repository from being built.
        examConfigurations = examManifest.examList.map { exam ->
            val examUuid = UUID.fromString(exam.uuid)
            val name = exam.name
            // internalName keeps the manifest name unchanged, while name may be replaced by a
            // localized string.
            ExamConfiguration(
                uuid = examUuid,
                name = localizeName(name, examUuid),
                internalName = name,
                experienceUuid = UUID.fromString(exam.experience.uuid),
                scenariosList = exam.scenarios.map { UUID.fromString(it.uuid) },
                signalTestScenario = if (exam.signalTestScenario != null)
                    UUID.fromString(exam.signalTestScenario!!.uuid)
                else
                    null,
                schedulable = exam.schedulable,
                minimumBatteryLevel = exam.minimumBatteryLevel,
                minimumFreeMemoryLevel = exam.minimumFreeMemory,
                autostart = exam.autostart,
                streamingScenario =
                if (exam.streamingScenario != null)
                    UUID.fromString(exam.streamingScenario!!.uuid)
                else
                    null,
                multisession = exam.multisession,
                instantUpload = exam.instantUpload
            )
        }
    }

    /**
     * Known UUIDs map to string resources, with two monitor UUIDs sharing one. Any other exam,
     * mobileCardiology and customerPrograming included, keeps its manifest name.
     */
    private fun localizeName(name: String, uuid: UUID): String {
        return when (uuid) {
            ExamLookup.KnownExamIds.holter -> context.getString(R.string.exam_name_holter)
            ExamLookup.KnownExamIds.restEcg -> context.getString(R.string.exam_name_rest_ecg)
            ExamLookup.KnownExamIds.polysomno -> context.getString(R.string.exam_name_polysomno)
            ExamLookup.KnownExamIds.polysomnoLvl2 -> context.getString(R.string.exam_name_polysomno_lvl2)
            ExamLookup.KnownExamIds.monitor500, ExamLookup.KnownExamIds.monitor500Alt -> context.getString(R.string.exam_name_monitor_500)
            ExamLookup.KnownExamIds.monitor500Gps -> context.getString(R.string.exam_name_monitor_500_gps)
            ExamLookup.KnownExamIds.monitor100 -> context.getString(R.string.exam_name_monitor_100)
            else -> name
        }
    }

    override fun findByUuid(uuid: UUID): ExamConfiguration? {
        examConfigurations.forEach { if (it.uuid == uuid) return it }
        return null
    }
}
