/*
 * Binds the logger utilities selection layout. inflate builds fragment_logger_utils_selection, and
 * bind looks up the two buttons, the scroll view and the inner container by id, throwing on the
 * first missing one. Only the root LinearLayout and the two buttons are kept as fields.
 */
package com.bratetra.android.app.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bratetra.android.app.user.R;
import com.bratetra.android.common.ui.LifeBigButton;

/**
 * 로거 유틸리티 선택 화면의 뷰 바인딩
 */
public final class LoggerUtilsSelectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootLayout;

  @NonNull
  public final LifeBigButton bloodPressureButton;

  @NonNull
  public final LifeBigButton loggerInfoButton;

  /**
   * The second parameter, named rootLayout, carries the blood pressure button; linearLayout,
   * scrollView and scrollableContainer are accepted but not stored.
   */
  private LoggerUtilsSelectionBinding(@NonNull LinearLayout root, @NonNull LifeBigButton rootLayout,
      @NonNull LifeBigButton loggerInfoButton, @NonNull LinearLayout linearLayout,
      @NonNull ScrollView scrollView, @NonNull LinearLayout scrollableContainer) {
    this.rootLayout = root;
    this.bloodPressureButton = rootLayout;
    this.loggerInfoButton = loggerInfoButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static LoggerUtilsSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent can still provide layout params; attaching follows
    // the flag, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_logger_utils_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoggerUtilsSelectionBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id for the exception below.
    int id;
    missingId: {
      id = R.id.blood_pressure_button;
      LifeBigButton bloodPressureButton = rootView.findViewById(id);
      if (bloodPressureButton == null) {
        break missingId;
      }

      id = R.id.logger_info_button;
      LifeBigButton loggerInfoButton = rootView.findViewById(id);
      if (loggerInfoButton == null) {
        break missingId;
      }

      // The root is cast, not looked up, so it needs no null check; a root that is not a
      // LinearLayout throws ClassCastException here, before the later lookups.
      LinearLayout linearLayout = (LinearLayout) rootView;

      id = R.id.scroll_view;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.scrollable_container;
      LinearLayout scrollableContainer = rootView.findViewById(id);
      if (scrollableContainer == null) {
        break missingId;
      }

      // rootView goes in both as the root and as linearLayout, so both refer to the same view.
      return new LoggerUtilsSelectionBinding((LinearLayout) rootView, bloodPressureButton,
          loggerInfoButton, linearLayout, scrollView, scrollableContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
