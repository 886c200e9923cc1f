/*
 * Logs the exception of a failed Firebase anonymous sign-in as a warning.
 */
package com.bratetra.android.common

import timber.log.Timber
import com.google.android.gms.tasks.OnFailureListener

internal object AuthFailureListener : OnFailureListener {
    override fun onFailure(exception: Exception) {
        Timber.w("FirebaseAuth addOnFailureListener - $exception ")
    }

}
