package com.bratetra.lifeexceptionlib.enums

/**
 * The logger's GA component errors (what BLEErrorInfo decodes for ModeCode.GA) under the name the
 * keep-alive error handling casts to.
 */
typealias GaiaErrorTypeCode = app.device.errorcodes.ErrorCode
