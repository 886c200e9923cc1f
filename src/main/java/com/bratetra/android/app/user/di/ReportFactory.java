/*
 * Builds an OrganizationPresenter by passing a CloudService and AppPreferences to the
 * InteractorModule's provideSyncInteractor, and throws rather than return null if that method
 * produces nothing.
 */
package com.bratetra.android.app.user.di;

import dagger.internal.Preconditions;

import com.bratetra.android.common.config2.AppPreferences;
import app.cloud.client.CloudService;
import app.logger.presenter.OrganizationPresenter;

public final class ReportFactory {
  public static OrganizationPresenter provide(
      InteractorModule component, CloudService arg1, AppPreferences arg2) {
    OrganizationPresenter instance = component.provideSyncInteractor(arg1, arg2);
    Preconditions.checkNotNullFromProvides(instance);
    return instance;
  }
}
