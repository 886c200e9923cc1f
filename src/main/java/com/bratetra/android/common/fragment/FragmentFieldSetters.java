/*
 * Injects an AbstractAboutFragment's log uploader and preferences by assigning each argument
 * straight to one field. Nulls are stored as is, and repeat calls overwrite the earlier value.
 */
package com.bratetra.android.common.fragment;

import com.bratetra.android.common.config2.AppPreferences;
import com.bratetra.android.common.logging.LogUploader;

public final class FragmentFieldSetters {
  public static void setPresenter(AbstractAboutFragment target,
          LogUploader logSenderAgent) {
    target.logSenderAgent = logSenderAgent;
  }

  public static void setProgressListener(AbstractAboutFragment target,
          AppPreferences sharedPreferences) {
    target.sharedPreferences = sharedPreferences;
  }
}
