/*
 * Contract for shipping stored logs, with success or failure reported through a Completable.
 */
package com.bratetra.android.common.logging

import io.reactivex.Completable

interface LogUploader {
    fun sendLogs(): Completable
}
