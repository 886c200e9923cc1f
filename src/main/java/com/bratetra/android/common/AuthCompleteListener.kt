/*
 * Logs whether the Firebase anonymous sign-in task succeeded; BaseCommonActivity.onStart attaches
 * it as the completion listener.
 */
package com.bratetra.android.common

import timber.log.Timber
import com.google.firebase.auth.AuthResult
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

internal object AuthCompleteListener : OnCompleteListener<AuthResult> {

    override fun onComplete(firebaseAuthResultTask: Task<AuthResult>) {
        Timber.i("FirebaseAuth addOnCompleteListener - isSuccessful? ${firebaseAuthResultTask.isSuccessful}")
    }
}
