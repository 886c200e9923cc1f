/*
 * Injects a TokenActivity's AppAuth authorization service and configuration by assigning each
 * argument directly to its field. Nulls stay null.
 */
package com.bratetra.android.common.oauth2;

import net.openid.appauth.AuthorizationService;

public final class TokenActivityFieldSetters {
  public static void setAuthService(TokenActivity target, AuthorizationService authService) {
    target.authService = authService;
  }

  public static void setAuthState(TokenActivity target, AuthConfiguration oauth2Config) {
    target.oauth2Config = oauth2Config;
  }
}
