/*
 * Dagger Android injector that fills the injected members of TokenActivity; its Builder creates
 * the injector for a given activity.
 */
package com.bratetra.android.app.user.di;

import com.bratetra.android.common.oauth2.TokenActivity;
import dagger.android.AndroidInjector;

public interface TokenActivitySubcomponent extends AndroidInjector<TokenActivity> {
    interface Builder extends AndroidInjector.Factory<TokenActivity> {
    }
}
