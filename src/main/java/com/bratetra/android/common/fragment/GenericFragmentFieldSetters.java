/*
 * Injects a PresenterFragment's log uploader, presenter and preferences, one field per static
 * method. Each method repeats the fragment's own type parameters, so the target's generic types
 * flow through unchanged.
 */
package com.bratetra.android.common.fragment;

import com.bratetra.android.common.errors.ErrorView;
import com.bratetra.android.common.logstatus.BasePresenter;
import com.bratetra.android.common.config2.AppPreferences;
import com.bratetra.android.common.logging.LogUploader;

public final class GenericFragmentFieldSetters {
  public static <T extends BasePresenter<V>, V extends ErrorView> void setPresenter(
          PresenterFragment<T, V> target, LogUploader logSenderAgent) {
    target.logSenderAgent = logSenderAgent;
  }

  /**
   * Binding the presenter to the fragment's own T lets the compiler reject a presenter built for a
   * different view type V.
   */
  public static <T extends BasePresenter<V>, V extends ErrorView> void setViewModel(
          PresenterFragment<T, V> target, T presenter) {
    target.presenter = presenter;
  }

  public static <T extends BasePresenter<V>, V extends ErrorView> void setProgressListener(
          PresenterFragment<T, V> target, AppPreferences sharedPreferences) {
    target.sharedPreferences = sharedPreferences;
  }
}
