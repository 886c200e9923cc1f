/*
 * Injects the splash screen's dependencies by assigning each argument directly to a field of the
 * given SplashScreenActivity, one field per static method. Only the reference is stored, with no
 * checks: a null argument is kept as is and a repeat call overwrites the earlier value. The
 * methods share no state, so they can run in any order.
 */
package com.bratetra.android.common;

import android.app.Activity;

import com.bratetra.android.common.config2.AppConstants;
import com.bratetra.android.common.config2.AppPreferences;
import com.bratetra.android.common.config2.Version;
import app.cloud.client.InternetAvailability;

public final class SplashScreenFieldSetters {
  public static void setCallback(SplashScreenActivity target,
          AppConstants appConstants) {
    target.appConstants = appConstants;
  }

  public static void setMessage(SplashScreenActivity target, String applicationPackageName) {
    target.applicationPackageName = applicationPackageName;
  }

  public static void setStateListener(SplashScreenActivity target,
          Version applicationVersionName) {
    target.applicationVersionName = applicationVersionName;
  }

  public static void setProgressState(SplashScreenActivity target,
          InternetAvailability connectivityStatusProvider) {
    target.connectivityStatusProvider = connectivityStatusProvider;
  }

  public static void setProgressListener(SplashScreenActivity target,
          AppPreferences lifeSharedPreferences) {
    target.lifeSharedPreferences = lifeSharedPreferences;
  }

  /**
   * Keeps a Class token, not an activity instance; only a Class typed exactly as Class<Activity>
   * fits without a cast.
   */
  public static void setTargetActivity(SplashScreenActivity target,
          Class<Activity> splashScreenEndActivity) {
    target.splashScreenEndActivity = splashScreenEndActivity;
  }
}
