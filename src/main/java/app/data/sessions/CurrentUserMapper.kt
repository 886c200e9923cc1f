/*
 * Maps a current-user query response to an OptionalValue, building the user through EntityMapper.
 * Missing data, or any exception while building, is logged and gives an empty OptionalValue
 * instead of an error.
 */
package app.data.sessions

import com.apollographql.apollo.api.Response
import com.bratetra.android.cloud.entity.CurrentUser
import com.bratetra.android.cloud.entity.OptionalValue
import io.reactivex.functions.Function
import session.query.CurrentUserQuery
import timber.log.Timber

object CurrentUserMapper : Function<Response<CurrentUserQuery.Data>, OptionalValue<CurrentUser>> {

    override fun apply(t: Response<CurrentUserQuery.Data>): OptionalValue<CurrentUser> {
        Timber.d("Response is $t")
        return try {
            // The !! throws on a response without data, and the catch turns that into
            // OptionalValue(null).
            val it = t.data()!!
            val u = EntityMapper.buildCurrentUser(it.currentUser)
            OptionalValue(u)
        } catch (ex: Exception) {
            Timber.e(ex, "Unable to build userInfo")
            OptionalValue(null)
        }

    }
}
