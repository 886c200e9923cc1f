package com.bratetra.android.common

import timber.log.Timber
import d.e.a.b.h.d_2

/**
 * Only logs the exception. onStart attaches it alongside AuthFailureListener.
 */
internal object AuthFailureLogger : d_2 {
    override fun c(e: Exception) {
        Timber.w("FirebaseAuth addOnFailureListener - $e ")
    }

}
