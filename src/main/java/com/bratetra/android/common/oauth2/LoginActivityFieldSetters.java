package com.bratetra.android.common.oauth2;

import android.app.Activity;

import net.openid.appauth.k_2;

/**
 * Setters that only assign LoginActivity fields; null is stored as given.
 */
public final class LoginActivityFieldSetters {
  /**
   * Class<Activity> is invariant, so a subclass's class literal must be cast to pass here.
   */
  public static void setTargetActivity(LoginActivity target,
          Class<Activity> loginCompletionActivityClass) {
    target.loginCompletionActivityClass = loginCompletionActivityClass;
  }

  public static void setAuthService(LoginActivity target, k_2 authService) {
    target.authService = authService;
  }

  public static void setAuthRequest(LoginActivity target,
          net.openid.appauth.e0.d_2 clientAuthentication) {
    target.clientAuthentication = clientAuthentication;
  }

  public static void setAuthState(LoginActivity target, AuthConfiguration configuration) {
    target.configuration = configuration;
  }
}
