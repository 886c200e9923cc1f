package com.bratetra.android.common

import timber.log.Timber
import d.e.a.b.h.d_2

/**
 * Only logs the exception. onStart attaches it alongside AuthFailureLogger.
 */
internal object AuthFailureListener : d_2 {
    override fun c(exception: Exception) {
        Timber.w("FirebaseAuth addOnFailureListener - $exception ")
    }

}
