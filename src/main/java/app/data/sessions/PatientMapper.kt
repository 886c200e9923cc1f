/*
 * Maps a patient query response to an OptionalValue holding the patient built by EntityMapper, or
 * to an empty one when building fails.
 */
package app.data.sessions

import com.apollographql.apollo.api.Response
import com.bratetra.android.cloud.entity.OptionalValue
import com.bratetra.android.cloud.entity.Patient
import io.reactivex.functions.Function
import session.query.PatientQuery
import timber.log.Timber

object PatientMapper : Function<Response<PatientQuery.Data>, OptionalValue<Patient>> {
    override fun apply(t: Response<PatientQuery.Data>): OptionalValue<Patient> {
        Timber.d("Response is $t - currentUser is ${t.data()?.currentUser()}")
        return try {
            // Both data and currentUser must be present, otherwise !! throws and the catch returns
            // OptionalValue(null). The patient itself is passed on as the response gives it.
            val u = EntityMapper.buildPatient(t.data()!!.currentUser()!!.patient())
            OptionalValue(u)
        } catch (ex: Exception) {
            Timber.e(ex, "Unable to build patientInfo")
            OptionalValue(null)
        }

    }
}
