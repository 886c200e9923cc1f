/*
 * Lists the organizations stored in preferences on an OrganizationView. loadOrganizations first
 * shows the empty state, then splits the stored slug string and sends one OrganizationItem per
 * slug. A stored "a|b" yields showOrganization for "a" and then for "b".
 */
package app.logger.presenter

import app.cloud.client.CloudService
import com.bratetra.android.common.config2.AppPreferences
import com.bratetra.android.common.entity.OrganizationItem
import com.bratetra.android.common.logstatus.BasePresenter
import com.bratetra.android.presenter.contract.OrganizationView

class OrganizationPresenter(interactor: CloudService,
                            sharedPreferences: AppPreferences) : BasePresenter<OrganizationView>(interactor, sharedPreferences) {

  fun loadOrganizations() {
    runOrEnqueue { view?.showEmpty() }
    // Slugs are '|'-separated. Empty slugs, such as the one an empty string splits into, are
    // skipped.
    val organizationList = sharedPreferences.organizationsSlug.split('|').filter { it.isNotEmpty() }

    // Duplicate slugs are shown once each time they appear, since nothing removes them.
    for (slug in organizationList) {
      val oi = OrganizationItem(slug)
      view?.showOrganization(oi)
    }
  }

  override fun onViewAttached() {}
}
