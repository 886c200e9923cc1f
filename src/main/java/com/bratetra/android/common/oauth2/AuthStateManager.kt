/*
 * Keeps one AppAuth AuthState per process, stored as JSON under the key "state" in a private
 * SharedPreferences file named "AuthState" and cached in memory after the first read. Reads go
 * through currentState, which loads from preferences once and then returns the cached object.
 * Writes go through replaceState, which commits to disk synchronously before it replaces the
 * cache. The three update methods take the cached state, apply an AppAuth response to it in place
 * and persist it through replaceState. The ReentrantLock serializes preference access only, while
 * the AtomicReference lets the cache be read and set without the lock.
 */
package com.bratetra.android.common.oauth2

import android.content.Context
import android.content.SharedPreferences
import androidx.annotation.AnyThread
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.RegistrationResponse
import net.openid.appauth.TokenResponse
import org.json.JSONException
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicReference
import java.util.concurrent.locks.ReentrantLock

/**
 * Manages reading and writing of the authorization state from shared preferences.
 */
class AuthStateManager private constructor(context: Context) {

    private val tag = "AuthStateManager"
    private val prefs: SharedPreferences = context.getSharedPreferences("AuthState", Context.MODE_PRIVATE)
    /**
     * Guards only the preference read in readState and the write in replaceState; the in-memory
     * cache is never touched under it.
     */
    private val lock = ReentrantLock()
    /**
     * Null until the first currentState read; afterwards every caller gets this same instance,
     * which the update methods mutate in place.
     */
    private val currentAuthState = AtomicReference<AuthState>()

    init {
        OAuthLogger.logInfo(tag, "Init AuthStateManager Done")
    }

    companion object {
        /**
         * A weak reference lets the manager be collected once no caller holds it; the next
         * getInstance then builds a new one whose cache starts empty and reloads from preferences.
         */
        private val instanceRef = AtomicReference<WeakReference<AuthStateManager>>(WeakReference(null))

        @AnyThread
        fun getInstance(context: Context): AuthStateManager {
            // The outer get reads the WeakReference, the inner get its referent, which is null if
            // none was stored yet or it was collected.
            var manager = instanceRef.get().get()
            if (manager == null) {
                // The application context is kept so the manager does not hold on to the calling
                // Activity.
                manager = AuthStateManager(context.applicationContext)
                instanceRef.set(WeakReference(manager))
            }
            return manager
        }
    }

    @AnyThread
    private fun readState(): AuthState {
        // Never throws for bad data: a missing string or JSON that fails to parse both yield a
        // fresh empty AuthState, and the stored value is left as is until the next replaceState.
        lock.lock()
        try {
            val currentState = prefs.getString("state", null)
            return if (currentState == null) {
                AuthState()
            } else {
                try {
                    AuthState.jsonDeserialize(currentState).also {
                        OAuthLogger.logInfo(tag, "ReadState")
                        OAuthLogger.logAuthState(tag, it)
                    }
                } catch (ex: JSONException) {
                    OAuthLogger.logWarning(tag, "Failed to deserialize stored auth state - discarding")
                    AuthState()
                }
            }
        } finally {
            lock.unlock()
        }
    }

    @get:AnyThread
    val currentState: AuthState get() {
        // Fast path once a state is cached; no preference access and no lock.
        currentAuthState.get()?.let {
            OAuthLogger.logInfo(tag, "currentStateGetter - return from mCurrentAuthState")
            return it
        }

        val state = readState()
        // If two threads both miss the cache and read preferences, only the first object is
        // cached; the other thread discards its copy and returns the cached one, so all callers
        // share one instance.
        return if (currentAuthState.compareAndSet(null, state)) {
            OAuthLogger.logInfo(tag, "currentStateGetter - return from compareAndSet")
            state
        } else {
            OAuthLogger.logInfo(tag, "currentStateGetter - last chance....")
            currentAuthState.get()
        }
    }

    @AnyThread
    fun replaceState(state: AuthState): AuthState {
        OAuthLogger.logInfo(tag, "Replace authState")
        OAuthLogger.logAuthState(tag, state)

        lock.lock()
        try {
            prefs.edit().run {
                OAuthLogger.logInfoExtra(tag, "writeState ", "write")
                putString("state", state.jsonSerializeString())
                // commit writes synchronously and returns false on failure; the exception is
                // thrown before the cache is set, so memory is not updated with a state that
                // failed to persist.
                if (!commit()) {
                    throw IllegalStateException("Failed to write state to shared prefs")
                }
            }
        } finally {
            lock.unlock()
        }

        // Set after the lock is released; the cache now holds exactly the object just written.
        currentAuthState.set(state)
        return state
    }

    @AnyThread
    fun updateAfterAuthorization(response: AuthorizationResponse?, exception: AuthorizationException?): AuthState {
        OAuthLogger.logInfo(tag, "updateAfterAuthorization with response $response and exception $exception")
        OAuthLogger.logAuthorizationResponse(tag, response)
        // update mutates the cached instance, so the returned object is the same one currentState
        // hands out.
        return currentState.also {
            it.update(response, exception)
            replaceState(it)
        }
    }

    @AnyThread
    fun updateAfterRegistration(response: RegistrationResponse?, exception: AuthorizationException?): AuthState {
        OAuthLogger.logInfo(tag, "updateAfterRegistration with response $response and exception $exception")

        return currentState.also { state ->
            if (exception != null) {
                OAuthLogger.logInfo(tag, "updateAfterRegistration with exception - return old state")
                // Non-local return from the inline also block: the method returns the unchanged
                // state and nothing is written to preferences.
                return state
            }

            OAuthLogger.logInfo(tag, "updateAfterRegistration without exception - update state with response")
            state.update(response)
            replaceState(state)
        }
    }

    @AnyThread
    fun updateAfterTokenResponse(response: TokenResponse?, exception: AuthorizationException?): AuthState {
        OAuthLogger.logInfo(tag, "updateAfterTokenResponse with response $response and exception $exception")
        OAuthLogger.logTokenResponse(tag, response)
        return currentState.also {
            it.update(response, exception)
            replaceState(it)
        }
    }

}
