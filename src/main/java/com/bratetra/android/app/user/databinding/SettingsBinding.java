/*
 * Binds the settings layout, fragment_settings, to typed view fields for its Wi-Fi, mobile
 * connectivity and night mode sections. inflate builds the view tree and passes it to bind. bind
 * checks 28 views by id, one after another, and throws on the first missing one, so a binding
 * exists only when every view is present. The constructor keeps the root ScrollView and 17 views
 * as public fields. The other eleven (labels, headers, the separator and a few night mode views)
 * are only checked for presence.
 */
package com.bratetra.android.app.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import com.bratetra.android.app.user.R;
import com.rachitgoyal.segmented.SegmentedProgressBar;

/**
 * Holds nothing but final view references, and each instance wraps one inflated tree.
 */
public final class SettingsBinding implements ViewBinding {
  /**
   * The top view of the layout, returned by getRoot; bind requires it to be a ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button deleteAllWifiButton;

  /**
   * Each mobile value field pairs with a label view that bind checks but does not keep; only the
   * values are exposed.
   */
  @NonNull
  public final TextView mobileDataActivityValue;

  @NonNull
  public final TextView mobileIpAddressValue;

  @NonNull
  public final TextView mobileNetworkTypeValue;

  @NonNull
  public final TextView mobileOperatorValue;

  /**
   * Signal strength is held as a SegmentedProgressBar from the segmented library, not as a
   * TextView like the other mobile values.
   */
  @NonNull
  public final SegmentedProgressBar mobileSignalStrengthValue;

  @NonNull
  public final LinearLayout mobileSettingsInfoLayout;

  /**
   * Start and end each keep a layout and a time text; the night_mode_start and night_mode_end text
   * views are not kept.
   */
  @NonNull
  public final LinearLayout nightModeEndLayout;

  @NonNull
  public final TextView nightModeEndTime;

  @NonNull
  public final LinearLayout nightModeStartLayout;

  @NonNull
  public final TextView nightModeStartTime;

  @NonNull
  public final SwitchCompat nightModeSwitch;

  @NonNull
  public final LinearLayout wifiButton;

  @NonNull
  public final ImageView wifiSettingsIcon;

  @NonNull
  public final LinearLayout wifiSettingsInfoLayout;

  @NonNull
  public final TextView wifiSettingsIpAddress;

  @NonNull
  public final TextView wifiSettingsSsid;

  /**
   * Takes the root plus all 28 looked-up views in bind's order; parameters with no matching field
   * are dropped once construction ends.
   */
  private SettingsBinding(@NonNull ScrollView rootView, @NonNull Button deleteAllWifiButton,
      @NonNull TextView mobileDataActivityLabel, @NonNull TextView mobileDataActivityValue,
      @NonNull TextView mobileIpAddressLabel, @NonNull TextView mobileIpAddressValue,
      @NonNull TextView mobileNetworkTypeLabel, @NonNull TextView mobileNetworkTypeValue,
      @NonNull TextView mobileOperatorLabel, @NonNull TextView mobileOperatorValue,
      @NonNull TextView mobileSignalStrengthLabel,
      @NonNull SegmentedProgressBar mobileSignalStrengthValue,
      @NonNull TextView mobileSettingsHeaderLabel, @NonNull LinearLayout mobileSettingsInfoLayout,
      @NonNull TextView nightModeEnd, @NonNull LinearLayout nightModeEndLayout,
      @NonNull TextView nightModeEndTime,
      @NonNull LinearLayout nightModeSettingsInfoLayout, @NonNull TextView nightModeStart,
      @NonNull LinearLayout nightModeStartLayout, @NonNull TextView nightModeStartTime,
      @NonNull SwitchCompat nightModeSwitch, @NonNull View separator,
      @NonNull LinearLayout wifiButton, @NonNull TextView wifiSettingsHeaderLabel,
      @NonNull ImageView wifiSettingsIcon,
      @NonNull LinearLayout wifiSettingsInfoLayout, @NonNull TextView wifiSettingsIpAddress,
      @NonNull TextView wifiSettingsSsid) {
    // The same object bind received, already cast to ScrollView.
    this.rootView = rootView;
    this.deleteAllWifiButton = deleteAllWifiButton;
    this.mobileDataActivityValue = mobileDataActivityValue;
    this.mobileIpAddressValue = mobileIpAddressValue;
    this.mobileNetworkTypeValue = mobileNetworkTypeValue;
    this.mobileOperatorValue = mobileOperatorValue;
    this.mobileSignalStrengthValue = mobileSignalStrengthValue;
    this.mobileSettingsInfoLayout = mobileSettingsInfoLayout;
    this.nightModeEndLayout = nightModeEndLayout;
    this.nightModeEndTime = nightModeEndTime;
    this.nightModeStartLayout = nightModeStartLayout;
    this.nightModeStartTime = nightModeStartTime;
    this.nightModeSwitch = nightModeSwitch;
    this.wifiButton = wifiButton;
    this.wifiSettingsIcon = wifiSettingsIcon;
    this.wifiSettingsInfoLayout = wifiSettingsInfoLayout;
    this.wifiSettingsIpAddress = wifiSettingsIpAddress;
    this.wifiSettingsSsid = wifiSettingsSsid;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Each call inflates a fresh tree, so two calls give two independent bindings.
   */
  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params for that parent type;
    // attaching is then decided only by the flag below.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a view inflated elsewhere, as long as it contains every id below and its root is
   * a ScrollView.
   */
  @NonNull
  public static SettingsBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id for the exception below.
    int id;
    missingId: {
      // The order of these lookups decides which id the exception names: if night_mode_end and
      // wifi_button are both missing, night_mode_end is checked first and is the one reported.
      id = R.id.delete_all_wifi_button;
      Button deleteAllWifiButton = rootView.findViewById(id);
      if (deleteAllWifiButton == null) {
        break missingId;
      }

      // Labels are looked up only so that a layout lacking them fails here; they are not stored.
      id = R.id.mobile_connectivity_data_activity_label;
      TextView mobileConnectivityDataActivityLabel = rootView.findViewById(id);
      if (mobileConnectivityDataActivityLabel == null) {
        break missingId;
      }

      id = R.id.mobile_connectivity_data_activity_value;
      TextView mobileConnectivityDataActivityValue = rootView.findViewById(id);
      if (mobileConnectivityDataActivityValue == null) {
        break missingId;
      }

      id = R.id.mobile_connectivity_ip_address_label;
      TextView mobileConnectivityIpAddressLabel = rootView.findViewById(id);
      if (mobileConnectivityIpAddressLabel == null) {
        break missingId;
      }

      id = R.id.mobile_connectivity_ip_address_value;
      TextView mobileConnectivityIpAddressValue = rootView.findViewById(id);
      if (mobileConnectivityIpAddressValue == null) {
        break missingId;
      }

      id = R.id.mobile_connectivity_network_type_label;
      TextView mobileConnectivityNetworkTypeLabel = rootView.findViewById(id);
      if (mobileConnectivityNetworkTypeLabel == null) {
        break missingId;
      }

      id = R.id.mobile_connectivity_network_type_value;
      TextView mobileConnectivityNetworkTypeValue = rootView.findViewById(id);
      if (mobileConnectivityNetworkTypeValue == null) {
        break missingId;
      }

      id = R.id.mobile_connectivity_operator_label;
      TextView mobileConnectivityOperatorLabel = rootView.findViewById(id);
      if (mobileConnectivityOperatorLabel == null) {
        break missingId;
      }

      id = R.id.mobile_connectivity_operator_value;
      TextView mobileConnectivityOperatorValue = rootView.findViewById(id);
      if (mobileConnectivityOperatorValue == null) {
        break missingId;
      }

      id = R.id.mobile_connectivity_signal_strength_label;
      TextView mobileConnectivitySignalStrengthLabel = rootView.findViewById(id);
      if (mobileConnectivitySignalStrengthLabel == null) {
        break missingId;
      }

      id = R.id.mobile_connectivity_signal_strength_value;
      // The generic findViewById casts to the declared type, so a view of another class under this
      // id throws ClassCastException instead of reaching the null check.
      SegmentedProgressBar mobileConnectivitySignalStrengthValue = rootView.findViewById(id);
      if (mobileConnectivitySignalStrengthValue == null) {
        break missingId;
      }

      id = R.id.mobile_settings_header_label;
      TextView mobileSettingsHeaderLabel = rootView.findViewById(id);
      if (mobileSettingsHeaderLabel == null) {
        break missingId;
      }

      id = R.id.mobile_settings_info_layout;
      LinearLayout mobileSettingsInfoLayout = rootView.findViewById(id);
      if (mobileSettingsInfoLayout == null) {
        break missingId;
      }

      id = R.id.night_mode_end;
      TextView nightModeEnd = rootView.findViewById(id);
      if (nightModeEnd == null) {
        break missingId;
      }

      id = R.id.night_mode_end_layout;
      LinearLayout nightModeEndLayout = rootView.findViewById(id);
      if (nightModeEndLayout == null) {
        break missingId;
      }

      id = R.id.night_mode_end_time;
      TextView nightModeEndTime = rootView.findViewById(id);
      if (nightModeEndTime == null) {
        break missingId;
      }

      // The night mode section layout is required but not kept, unlike the mobile and Wi-Fi info
      // layouts.
      id = R.id.night_mode_settings_info_layout;
      LinearLayout nightModeSettingsInfoLayout = rootView.findViewById(id);
      if (nightModeSettingsInfoLayout == null) {
        break missingId;
      }

      id = R.id.night_mode_start;
      TextView nightModeStart = rootView.findViewById(id);
      if (nightModeStart == null) {
        break missingId;
      }

      id = R.id.night_mode_start_layout;
      LinearLayout nightModeStartLayout = rootView.findViewById(id);
      if (nightModeStartLayout == null) {
        break missingId;
      }

      id = R.id.night_mode_start_time;
      TextView nightModeStartTime = rootView.findViewById(id);
      if (nightModeStartTime == null) {
        break missingId;
      }

      id = R.id.night_mode_switch;
      // A null here means the id is absent from this tree, not that the switch is off.
      SwitchCompat nightModeSwitch = rootView.findViewById(id);
      if (nightModeSwitch == null) {
        break missingId;
      }

      id = R.id.separator;
      // Looked up as a plain View, so any view class under separator passes.
      View separator = rootView.findViewById(id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.wifi_button;
      // Typed as a LinearLayout, so the Wi-Fi entry is a layout rather than a Button widget.
      LinearLayout wifiButton = rootView.findViewById(id);
      if (wifiButton == null) {
        break missingId;
      }

      id = R.id.wifi_settings_header_label;
      TextView wifiSettingsHeaderLabel = rootView.findViewById(id);
      if (wifiSettingsHeaderLabel == null) {
        break missingId;
      }

      id = R.id.wifi_settings_icon;
      ImageView wifiSettingsIcon = rootView.findViewById(id);
      if (wifiSettingsIcon == null) {
        break missingId;
      }

      id = R.id.wifi_settings_info_layout;
      LinearLayout wifiSettingsInfoLayout = rootView.findViewById(id);
      if (wifiSettingsInfoLayout == null) {
        break missingId;
      }

      id = R.id.wifi_settings_ip_address;
      TextView wifiSettingsIpAddress = rootView.findViewById(id);
      if (wifiSettingsIpAddress == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means all 28 ids resolved.
      id = R.id.wifi_settings_ssid;
      TextView wifiSettingsSsid = rootView.findViewById(id);
      if (wifiSettingsSsid == null) {
        break missingId;
      }

      // The root cast throws ClassCastException unless fragment_settings has a ScrollView at its
      // top.
      return new SettingsBinding((ScrollView) rootView, deleteAllWifiButton,
          mobileConnectivityDataActivityLabel, mobileConnectivityDataActivityValue,
          mobileConnectivityIpAddressLabel, mobileConnectivityIpAddressValue,
          mobileConnectivityNetworkTypeLabel, mobileConnectivityNetworkTypeValue,
          mobileConnectivityOperatorLabel, mobileConnectivityOperatorValue,
          mobileConnectivitySignalStrengthLabel, mobileConnectivitySignalStrengthValue,
          mobileSettingsHeaderLabel, mobileSettingsInfoLayout, nightModeEnd, nightModeEndLayout,
          nightModeEndTime, nightModeSettingsInfoLayout, nightModeStart,
          nightModeStartLayout, nightModeStartTime, nightModeSwitch, separator, wifiButton,
          wifiSettingsHeaderLabel, wifiSettingsIcon, wifiSettingsInfoLayout,
          wifiSettingsIpAddress, wifiSettingsSsid);
    }
    // Turns the failing id into its package:id/name string so the message names the view, not a
    // raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as an unchecked NullPointerException at bind time, rather than
    // surfacing later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
