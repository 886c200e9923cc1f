/*
 * Builds a JSON error report from a message, an optional exception and an optional user UUID,
 * adding the app id, a timestamp and device and app details captured at construction. ErrorReport
 * holds the top-level fields and nests ErrorReportMessage, which reads package info and Build
 * values and turns a stack trace into text. toJson serializes private fields directly, and the
 * JsonIgnore fields (context, exception, package info) are left out.
 */
package com.bratetra.android.common.entity

import android.content.Context
import android.os.Build
import com.fasterxml.jackson.annotation.JsonAutoDetect
import com.fasterxml.jackson.annotation.JsonIgnore
import com.fasterxml.jackson.annotation.PropertyAccessor
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.SerializationFeature
import java.util.UUID

class ErrorReport(context: Context, errorMessage: String, exception: Throwable?, uuidErrorUser: UUID?) {

    /**
     * This is the moment the report object was built, not when toJson runs.
     */
    private val time: Long = System.currentTimeMillis()

    private val appId: String = context.packageName
    private val environment: String = "release"
    private val os: String = "ANDROID"

    private val level: String = "ERROR"

    private val message: ErrorReportMessage =
            ErrorReportMessage(context, errorMessage, exception, uuidErrorUser)

    fun toJson() : String {
        val mapper = ObjectMapper()
        mapper.configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
        // No field has a getter, so field visibility ANY is what makes Jackson output them; with
        // FAIL_ON_EMPTY_BEANS off, a type with no detected properties does not throw.
        mapper.setVisibility(PropertyAccessor.FIELD, JsonAutoDetect.Visibility.ANY)

        return mapper
            .writerWithDefaultPrettyPrinter()
            .writeValueAsString(this)
    }

    override fun toString(): String {
        return "ErrorReport(time=$time, appId='$appId', environment='$environment', os='$os', level='$level', message=$message)"
    }

    class ErrorReportMessage (
        @field:JsonIgnore private val context: Context,
        // Error message
        private val message: String,
        // Exception thrown (optional)
        @field:JsonIgnore private val exception: Throwable?,
        // User error unique identifier (optional)
        private val userUuid: UUID?
    ) {
        /**
         * This is kept out of the JSON; only the versionCode and versionName read from it are
         * serialized.
         */
        @field:JsonIgnore
        private var packageInfo = context.packageManager.getPackageInfo(this.context.packageName, 0)

        private val deviceManufacturer: String = Build.MANUFACTURER
        private val deviceName: String = Build.MODEL
        private val osName: String = "ANDROID"
        private val osVersion: String? = Build.VERSION.RELEASE
        private val apiVersion: Int = Build.VERSION.SDK_INT
        private val versionCode: Int = this.packageInfo.versionCode
        private val versionName: String? = this.packageInfo.versionName

        // Error message
        private val errorMessage: String = message

        /**
         * Each frame goes on its own line ending in a newline. Without an exception, the current
         * thread's stack is used, so the trace shows where the report was created, including this
         * constructor's frames.
         */
        private val stackTrace: String = buildString {
            val stackTraceElements = exception?.stackTrace ?: Thread.currentThread().stackTrace

            stackTraceElements.forEach {
                append("$it\n")
            }
        }

        override fun toString(): String {
            return "Message(packageInfo=$packageInfo, deviceManufacturer='$deviceManufacturer', deviceName='$deviceName', osName='$osName', osVersion='$osVersion', apiVersion=$apiVersion, versionCode=$versionCode, versionName='$versionName', userUuid=$userUuid, errorMessage='$errorMessage', stackTrace='$stackTrace')"
        }


    }

}
