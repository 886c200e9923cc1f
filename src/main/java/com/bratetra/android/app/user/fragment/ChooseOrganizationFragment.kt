/*
 * Lists the organizations that the presenter reports. When the user taps one, it stores that
 * organization's name as the chosen slug and hands control back to the host activity along with
 * the user's UUID. The UUID arrives in the arguments bundle built by newInstance and is read in
 * onCreateView. onAttach requires the host to implement FragmentCallbacks. Each onResume asks the
 * presenter to load organizations, and the presenter's showEmpty and showOrganization callbacks
 * then clear and fill the adapter on the UI thread.
 */
package com.bratetra.android.app.user.fragment

import timber.log.Timber
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bratetra.android.app.user.R
import com.bratetra.android.app.user.fragment2.FragmentCallbacks
import com.bratetra.android.common.adapter.OrganizationAdapter
import com.bratetra.android.common.entity.OrganizationItem
import com.bratetra.android.common.fragment.PresenterFragment
import com.bratetra.android.presenter.contract.OrganizationView
import app.logger.presenter.OrganizationPresenter
import java.util.UUID

/**
 * Allows a user to choose between existing organizations
 */
class ChooseOrganizationFragment : PresenterFragment<OrganizationPresenter, OrganizationView>(), OrganizationView {

    private lateinit var organizationsList: RecyclerView
    private lateinit var adapter: OrganizationAdapter
    private lateinit var mainActivityNavigator: FragmentCallbacks
    /**
     * Set in onCreateView and used only when an item is tapped. At that point it must parse as a
     * UUID, or UUID.fromString throws.
     */
    private lateinit var userUuid: String

    override val isOptionsMenuVisible = false

    override val loggerName: String = "ChooseOrganizationFragment"

    override fun getLayoutId(): Int = R.layout.fragment_organizations_list

    /**
     * The adapter change is posted to the UI thread. If the fragment has no activity, the item is
     * dropped.
     */
    override fun showOrganization(item: OrganizationItem) {
        activity?.runOnUiThread {
            Timber.d("AddOrganizationToList %s", item)
            adapter.addItem(item)
        }
    }

    override fun showEmpty() {
        Timber.d("resetOrganizationList")
        // Updating the UI from main thread
        activity?.runOnUiThread {
            adapter.clear()
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // A host that lacks the interface fails here at attach time, not later on the first
            // tap.
            mainActivityNavigator = context as FragmentCallbacks
        } catch (castException: ClassCastException) {
            throw ClassCastException("$context must implement UserNavigator")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)

        val uuidExtra = arguments?.getString("USER_UUID")
        // A missing argument stops view creation with an IllegalArgumentException.
        uuidExtra?.let { uuid ->
            userUuid = uuid
        } ?: throw IllegalArgumentException("Missing USER_UUID parameter")

        organizationsList = rootView.findViewById(R.id.organizations_list)
        organizationsList.setHasFixedSize(false)
        organizationsList.layoutManager = LinearLayoutManager(activity)
        // The adapter starts with no items, and rows arrive only through showOrganization.
        adapter = OrganizationAdapter(emptyList(), layoutId = R.layout.item_list_organization,
                onItemClick = { organizationItem ->
                    // Remember the chosen organization
                    sharedPreferences.setChosenOrganizationSlug(organizationItem.name)
                    mainActivityNavigator.onFragmentBound(UUID.fromString(userUuid), this)
                })
        organizationsList.adapter = adapter
        return rootView
    }

    override fun onDestroy() {
        super.onDestroy()
        adapter.clear()
    }

    override fun onResume() {
        super.onResume()
        // Asks for the organizations again each time the screen returns to the foreground.
        presenter.loadOrganizations()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object ChooseOrganizationFragmentFactory {
        /**
         * Stores the UUID under the same key that onCreateView reads. A fragment built any other
         * way has no arguments, so onCreateView throws.
         */
        fun newInstance(userUUID: String): ChooseOrganizationFragment {
            return ChooseOrganizationFragment().apply {
                arguments = Bundle().apply {
                    putString("USER_UUID", userUUID)
                }
            }
        }
    }

}
