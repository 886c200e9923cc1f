/*
 * Injects a LoginActivity's AppAuth service, browser matcher, configuration and completion
 * activity class. Each setter assigns one field without checks, and a repeat call overwrites the
 * earlier value.
 */
package com.bratetra.android.common.oauth2;

import android.app.Activity;

import net.openid.appauth.AuthorizationService;

public final class LoginActivityFieldSetters {
  public static void setTargetActivity(LoginActivity target,
          Class<Activity> loginCompletionActivityClass) {
    target.loginCompletionActivityClass = loginCompletionActivityClass;
  }

  public static void setAuthService(LoginActivity target, AuthorizationService authService) {
    target.mAuthService = authService;
  }

  /**
   * An AppAuth BrowserMatcher decides which installed browsers may run the authorization request.
   * Here it is stored in the clientAuthentication field.
   */
  public static void setAuthRequest(LoginActivity target,
          net.openid.appauth.browser.BrowserMatcher clientAuthentication) {
    target.clientAuthentication = clientAuthentication;
  }

  public static void setAuthState(LoginActivity target, AuthConfiguration configuration) {
    target.mConfiguration = configuration;
  }
}
