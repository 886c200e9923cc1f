/*
 * Offers two buttons: one opens the logger list and the other opens the logger status screen. Both
 * go through the host's FragmentCallbacks, which onAttach requires the host to implement. The
 * presenter is an EmptyPresenter, and the view contract is only ErrorView. Back press always
 * returns to the sessions list and reports the press as handled.
 */
package com.bratetra.android.app.user.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bratetra.android.app.user.R
import com.bratetra.android.app.user.databinding.LoggerUtilsSelectionBinding
import com.bratetra.android.app.user.fragment2.FragmentCallbacks
import com.bratetra.android.common.errors.ErrorView
import com.bratetra.android.common.fragment.PresenterFragment
import app.logger.presenter.EmptyPresenter
import app.navigation.BackPressHandler

class LoggerUtilsSelectionFragment : PresenterFragment<EmptyPresenter, ErrorView>(), ErrorView, BackPressHandler {

    private var binding: LoggerUtilsSelectionBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, which sets it back to null. Outside that
     * window it throws.
     */
    private val requireBinding get() = binding!!

    private lateinit var navigator: FragmentCallbacks

    override val loggerName: String = "LoggerUtilsSelectionFragment"

    override fun getLayoutId(): Int = R.layout.fragment_logger_utils_selection

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            navigator = context as FragmentCallbacks
        } catch (castException: ClassCastException) {
            throw ClassCastException("$context must implement UserNavigator")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Set before the view is inflated.
        suppressConnectionDialog = true

        binding = LoggerUtilsSelectionBinding.inflate(inflater, container, false)
        val view = requireBinding.root

        requireBinding.bloodPressureButton.setOnClickListener {
            navigator.showLoggerList(this)
        }

        requireBinding.loggerInfoButton.setOnClickListener {
            navigator.showLoggerStatus(this)
        }

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    companion object LoggerUtilsSelectionFragmentFactory {
        fun create(): LoggerUtilsSelectionFragment = LoggerUtilsSelectionFragment()
    }

    override fun handleBackPressed(): Boolean {
        // Unlike the status screen, this back path does not depend on the selected session.
        navigator.showSessionsList(this)
        return true
    }
}
