/*
 * Injects the dependencies of a BleAwareFragment by writing each argument straight into one of its
 * fields, one field per static method. The arguments cover constants, a BLE client, a cloud
 * client, session state, an exam lookup, an analytics tracker and an activity class. References
 * are stored unchecked, nulls included, and a repeat call overwrites the earlier value. No method
 * reads another's field, so the order of calls is free.
 */
package com.bratetra.android.common.fragment;

import com.bratetra.android.common.BaseCommonActivity;
import com.bratetra.android.common.config.AnalyticsTracker;
import com.bratetra.android.common.config2.AppConstants;
import com.bratetra.android.common.config2.SessionState;
import com.bratetra.android.common.exam.ExamLookup;
import app.ble.client.BleClient;
import app.cloud.client.CloudService;

public final class ExamFragmentFieldSetters {
  public static void setCallback(BleAwareFragment target, AppConstants appConstants) {
    target.appConstants = appConstants;
  }

  /**
   * Only a Class typed exactly as Class<BaseCommonActivity> fits this parameter, so a subclass's
   * class object needs a cast.
   */
  public static void setTargetActivity(BleAwareFragment target,
          Class<BaseCommonActivity> bleChannelLostActivityClass) {
    target.bleChannelLostActivityClass = bleChannelLostActivityClass;
  }

  public static void setListener(BleAwareFragment target, BleClient bleClient) {
    target.bleClient = bleClient;
  }

  public static void setState(BleAwareFragment target, CloudService businessLogicClient) {
    target.businessLogicClient = businessLogicClient;
  }

  public static void setErrorListener(BleAwareFragment target,
          SessionState currentSessionHolder) {
    target.currentSessionHolder = currentSessionHolder;
  }

  public static void setExamController(BleAwareFragment target, ExamLookup examManager) {
    target.examManager = examManager;
  }

  public static void setSessionManager(BleAwareFragment target,
          AnalyticsTracker lifeFirebaseApp) {
    target.lifeFirebaseApp = lifeFirebaseApp;
  }
}
