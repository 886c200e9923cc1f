/*
 * A presenter-driven screen with two actions. One opens the logger list through the host
 * activity's FragmentCallbacks. The other sends two typed integers, with the click time, to the
 * presenter's connectDevice. onAttach must bind the host as the navigator before any click can
 * reach it. onRefresh empties both inputs, so the screen is ready for another reading.
 */
package com.bratetra.android.app.user.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.EditText
import com.bratetra.android.app.user.R
import com.bratetra.android.app.user.fragment2.FragmentCallbacks
import com.bratetra.android.common.fragment.PresenterFragment
import com.bratetra.android.presenter.contract.StreamingControlView
import app.logger.presenter.ConnectPresenter

/**
 * Home of the app used without login: it explains that no sessions are shown and leads to the
 * logger list, where a logger is found and connected; the menu then leads to the logger screens.
 * A signed-in user back from the logger status without a session lands here too, and sends a
 * blood-pressure reading (systolic, diastolic) to the connected logger through the presenter.
 */
class NoLoginFragment : PresenterFragment<ConnectPresenter, StreamingControlView>(), StreamingControlView {

    /**
     * Set in onAttach, so it is ready before onViewCreated wires the clicks that use it.
     */
    private lateinit var navigator: FragmentCallbacks

    /**
     * PresenterFragment.logError uses this as its tag prefix, so errors are logged as
     * "NoLoginFragment error".
     */
    override val loggerName: String = "NoLoginFragment"

    override fun getLayoutId(): Int = R.layout.fragment_no_login

    override val isFullscreen: Boolean
        get() = true

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // A host that is not a FragmentCallbacks fails here, at attach time, rather than later
            // on a click; the rethrown exception names the context.
            navigator = context as FragmentCallbacks
        } catch (castException: ClassCastException) {
            throw ClassCastException("$context must implement UserNavigator")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<View>(R.id.no_login_logger_list_button).setOnClickListener {
            navigator.showLoggerList(this)
        }
        val systolic = view.findViewById<EditText>(R.id.systolic_text_input)
        val diastolic = view.findViewById<EditText>(R.id.diastolic_text_input)
        view.findViewById<View>(R.id.add_blood_pressure_button).setOnClickListener {
            // toIntOrNull gives null for empty or non-numeric text and for values outside Int's
            // range; for example "120" gives 120, while "12a" and "" both give null.
            val s = systolic.text.toString().toIntOrNull()
            val d = diastolic.text.toString().toIntOrNull()
            // Nothing is sent unless both fields parse. The timestamp is taken at the click, in
            // milliseconds since the epoch.
            if (s != null && d != null) presenter.connectDevice(System.currentTimeMillis(), s, d)
        }
    }

    override fun onRefresh() {
        // The safe calls make this a no-op once the view is gone.
        view?.findViewById<EditText>(R.id.systolic_text_input)?.text?.clear()
        view?.findViewById<EditText>(R.id.diastolic_text_input)?.text?.clear()
    }

    companion object {
        fun newInstance(): NoLoginFragment = NoLoginFragment()
    }
}
