/*
 * Fetches manifests from Firestore through FirestoreManifestRepository and checks that
 * ManifestHolder parses them as SessionSummaryFragment uses them. fetch blocks on one manifest of
 * a type and environment. holder loads an experiences manifest and then a sensor-network one, and
 * garmentType resolves a garment code through the holder's sensorised garments. One test takes the
 * newest production manifests. The other confirms DEV has none and parses the raw resources
 * bundled with the app, whose garment codes differ.
 */
package com.bratetra.android.common.manifest

import android.content.Context
import com.bratetra.android.app.user.R
import com.bratetra.android.common.config.FirestoreManifestRepository
import com.bratetra.android.common.entity.Environment
import com.bratetra.android.common.entity.GarmentType
import com.bratetra.android.common.exam.ExamLookup
import com.bratetra.android.common.manifest.ManifestRepository.ManifestType
import com.google.firebase.FirebaseApp
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.util.UUID
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ManifestTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // Initialised once per test, before any fetch builds a FirestoreManifestRepository on this
        // context.
        FirebaseApp.initializeApp(context)
    }

    /**
     * Each fetch waits at most 5 seconds, and the 1 and a random UUID are passed as they stand.
     * blockingGet gives the manifest's text, or the empty string when the environment has none of
     * that type, as the second test asserts.
     */
    private fun fetch(type: ManifestType, environment: Environment) = FirestoreManifestRepository(5, TimeUnit.SECONDS)
        .getManifest(type, 1, UUID.randomUUID(), environment).blockingGet()

    /** Experiences first, then the sensor network, as SessionSummaryFragment hands them over. */
    private fun holder(experiences: String, sensorNetwork: String) = ManifestHolder().apply {
        // The order follows the doc comment: the sensor network updates a holder that already
        // holds its experiences.
        setManifest(experiences)
        updateManifest(sensorNetwork)
    }

    /** The garment type that SessionSummaryFragment finds for a garment code. */
    private fun ManifestHolder.garmentType(code: String) =
        getSensorizedGarments().firstOrNull { "${it.garmentCode}" == code }?.let { GarmentType.findByInternalName(it.type) }

    @Test
    fun theNewestManifestOfTheEnvironmentIsParsedIntoTheHolder() {
        val holder = holder(fetch(ManifestType.EXPERIENCE, Environment.K8S_PROD), fetch(ManifestType.SSN, Environment.K8S_PROD))

        // Code 10291 is in the newest production sensor network; the bundled one lacks it, as the
        // other test shows.
        assertEquals(GarmentType.HEALER_R2_MAN, holder.garmentType("10291"))
        // The experiences manifest must list exactly one exam, the Holter one from ExamLookup;
        // single fails on none or several.
        assertEquals(ExamLookup.holter.toString(), holder.experiencesManifest.exam.examList.single().uuid)
    }

    @Test
    fun withoutManifestsOnFirestoreTheBundledOnesParse() {
        // An empty string is how the repository reports that DEV has no manifest, the case the
        // bundled files cover below.
        assertEquals("", fetch(ManifestType.SSN, Environment.DEV))

        // Reads a raw resource whole as text, the same form fetch returns.
        val raw = { id: Int -> context.resources.openRawResource(id).bufferedReader().readText() }
        val holder = holder(raw(R.raw.experiences), raw(R.raw.sensor_network))

        // The bundled sensor network maps 10290 to the same garment type and lacks 10291, so that
        // code resolves to null.
        assertEquals(GarmentType.HEALER_R2_MAN, holder.garmentType("10290"))
        assertNull(holder.garmentType("10291"))
        assertEquals(ExamLookup.holter.toString(), holder.experiencesManifest.exam.examList.single().uuid)
    }
}
