/*
 * Throwable carrying required and logger version strings and an isBlocking flag that defaults to
 * false.
 */
package com.bratetra.android.common.entity

class VersionMismatchException(val requiredVersion: String, val loggerVersion: String, val isBlocking: Boolean = false) : Throwable()
