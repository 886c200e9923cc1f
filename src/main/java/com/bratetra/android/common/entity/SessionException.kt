package com.bratetra.android.common.entity

import session.SessionDataCommand

/**
 * SessionDataCommand retrieve exception, containing current active remote session
 */

class SessionException (
    val currentSession: SessionDataCommand
) : Throwable()
