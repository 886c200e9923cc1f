/*
 * Pairs a UUID with an optional Person that may be null.
 */
package com.bratetra.android.common.config2

import com.bratetra.android.cloud.entity.Person
import java.util.UUID

data class UserInfo (
    val uuid: UUID,
    val user: Person?
)
