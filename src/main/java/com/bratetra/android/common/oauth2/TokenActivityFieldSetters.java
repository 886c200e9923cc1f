package com.bratetra.android.common.oauth2;

import net.openid.appauth.k_2;

/**
 * Setters that only assign TokenActivity fields; null is stored as given.
 */
public final class TokenActivityFieldSetters {
  public static void setAuthService(TokenActivity target, k_2 authService) {
    target.authService = authService;
  }

  public static void setAuthState(TokenActivity target, AuthConfiguration oauth2Config) {
    target.oauth2Config = oauth2Config;
  }
}
