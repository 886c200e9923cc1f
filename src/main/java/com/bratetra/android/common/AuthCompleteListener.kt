package com.bratetra.android.common

import timber.log.Timber
import com.google.firebase.auth.AuthResult
import d.e.a.b.h.c_2
import d.e.a.b.h.h_2

/**
 * Stateless object, so onStart attaches this same instance on every call. It only logs.
 */
internal object AuthCompleteListener : c_2<AuthResult> {

    override fun a(firebaseAuthResultTask: h_2<AuthResult>) {
        Timber.i("FirebaseAuth addOnCompleteListener - isSuccessful? ${firebaseAuthResultTask.p()}")
    }
}
