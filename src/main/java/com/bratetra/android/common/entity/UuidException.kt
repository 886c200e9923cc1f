/*
 * Throwable carrying one UUID, possibly null, and no message.
 */
package com.bratetra.android.common.entity

import java.util.UUID

class UuidException(val uuid: UUID?) : Throwable()
