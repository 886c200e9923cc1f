/*
 * Throwable subclass with no message, cause or fields of its own.
 */
package com.bratetra.android.common.entity

class GenericException : Throwable()
