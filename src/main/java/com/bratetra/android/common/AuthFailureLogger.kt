/*
 * Logs a failed Firebase sign-in with the same warning text as AuthFailureListener.
 */
package com.bratetra.android.common

import timber.log.Timber
import com.google.android.gms.tasks.OnFailureListener

internal object AuthFailureLogger : OnFailureListener {
    override fun onFailure(e: Exception) {
        Timber.w("FirebaseAuth addOnFailureListener - $e ")
    }

}
