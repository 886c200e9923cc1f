/*
 * Binds the logger status layout to typed view fields. inflate builds the view tree from
 * fragment_logger_status and hands it to bind. bind looks up seven views by id in a fixed order
 * and fails on the first one missing. Only the root and four views are kept as fields; the rest
 * are checked for presence only.
 */
package com.bratetra.android.app.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bratetra.android.app.user.R;

/**
 * 로거 상태 화면의 뷰 바인딩
 */
public final class LoggerStatusBinding implements ViewBinding {
  /**
   * Holds the view passed as root, which is the inflated top view, not the inner
   * constraintLayout2.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final TextView loggerStatusLoggerName;

  @NonNull
  public final RecyclerView loggerStatusWidgetList;

  @NonNull
  public final TextView loggerStatusWifiInfo;

  @NonNull
  public final ImageView loggerStatusWifiPowerIcon;

  /**
   * Receives every looked-up view but stores only those with public fields; rootLayout, imageView
   * and statusHeader are only required to exist.
   */
  private LoggerStatusBinding(@NonNull ConstraintLayout root, @NonNull ConstraintLayout rootLayout,
      @NonNull ImageView imageView, @NonNull TextView statusHeader,
      @NonNull TextView loggerName, @NonNull RecyclerView widgetList,
      @NonNull TextView wifiInfo, @NonNull ImageView wifiPowerIcon) {
    this.rootLayout = root;
    this.loggerStatusLoggerName = loggerName;
    this.loggerStatusWidgetList = widgetList;
    this.loggerStatusWifiInfo = wifiInfo;
    this.loggerStatusWifiPowerIcon = wifiPowerIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LoggerStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the parent type supply layout params, while attachment
    // is left to the flag below.
    View root = inflater.inflate(R.layout.fragment_logger_status, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoggerStatusBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id for the exception below.
    int id;
    missingId: {
      // Ids are checked in this order, so when several are missing the exception names the first,
      // e.g. imageView rather than the header.
      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = rootView.findViewById(id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.logger_status_header;
      TextView loggerStatusHeader = rootView.findViewById(id);
      if (loggerStatusHeader == null) {
        break missingId;
      }

      id = R.id.logger_status_logger_name;
      TextView loggerStatusLoggerName = rootView.findViewById(id);
      if (loggerStatusLoggerName == null) {
        break missingId;
      }

      id = R.id.logger_status_widget_list;
      RecyclerView loggerStatusWidgetList = rootView.findViewById(id);
      if (loggerStatusWidgetList == null) {
        break missingId;
      }

      id = R.id.logger_status_wifi_info;
      TextView loggerStatusWifiInfo = rootView.findViewById(id);
      if (loggerStatusWifiInfo == null) {
        break missingId;
      }

      id = R.id.logger_status_wifi_power_icon;
      ImageView loggerStatusWifiPowerIcon = rootView.findViewById(id);
      if (loggerStatusWifiPowerIcon == null) {
        break missingId;
      }

      // The cast requires the root itself to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new LoggerStatusBinding((ConstraintLayout) rootView, constraintLayout2, imageView,
          loggerStatusHeader, loggerStatusLoggerName, loggerStatusWidgetList,
          loggerStatusWifiInfo, loggerStatusWifiPowerIcon);
    }
    // getResourceName gives the full package:id/name form, so the message names the view rather
    // than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
