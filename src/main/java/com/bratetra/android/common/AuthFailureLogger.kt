package com.bratetra.android.common

import d.e.a.b.h.d_2

/**
 * Only logs the exception. onStart attaches it alongside AuthFailureListener.
 */
internal object AuthFailureLogger : d_2 {
    override fun c(e: Exception) {
        n.a.a.j("FirebaseAuth addOnFailureListener - $e ")
    }

}
