/*
 * Picks the ErrorView method by the error's runtime type and leaves that method's other arguments
 * at their defaults.
 */
package com.bratetra.android.common.errors.ui

import app.ble.client.CommandException
import com.bratetra.android.common.errors.ErrorView

/**
 * Shows an error the logger reported as a BLE error and anything else as a generic one.
 */
fun ErrorView.showError(error: Throwable) {
    if (error is CommandException) showBleError(error) else showGenericError(error)
}
