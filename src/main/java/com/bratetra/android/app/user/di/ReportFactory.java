package com.bratetra.android.app.user.di;

import com.bratetra.android.common.config2.AppPreferences;
import javax.inject.Provider;
import app.cloud.client.CloudService;
import app.logger.presenter.OrganizationPresenter;

public final class ReportFactory implements Provider<OrganizationPresenter> {
  /**
   * Builds an OrganizationPresenter through the module's provideSyncInteractor from the two given
   * dependencies.
   */
  public static OrganizationPresenter provide(
      InteractorModule component, CloudService arg1, AppPreferences arg2) {
    OrganizationPresenter instance = component.provideSyncInteractor(arg1, arg2);
    e.a.d_2.e(instance);
    return instance;
  }
}
