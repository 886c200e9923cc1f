/*
 * Callbacks for starting, stopping and refreshing streaming, plus ErrorView's error handling.
 */
package com.bratetra.android.presenter.contract

import com.bratetra.android.common.errors.ErrorView

interface StreamingControlView : ErrorView {
    fun onStart()

    fun onStop()

    fun onRefresh()
}
