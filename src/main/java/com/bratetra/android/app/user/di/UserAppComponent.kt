/*
 * Assembles the application graph from the four modules plus Android support injection, and
 * injects UserApplication. Its builder takes AppModule, which needs an Application and cannot be
 * created by Dagger.
 */
package com.bratetra.android.app.user.di

import com.bratetra.android.app.user.UserApplication
import dagger.Component
import dagger.android.AndroidInjector
import dagger.android.support.AndroidSupportInjectionModule

@PerApp
@Component(
    modules = [
        AndroidSupportInjectionModule::class,
        AppModule::class,
        BleModule::class,
        ServiceModule::class,
        InteractorModule::class
    ]
)
interface UserAppComponent : AndroidInjector<UserApplication> {
    @Component.Builder
    interface Builder {
        fun module(appModule: AppModule?): Builder
        fun build(): UserAppComponent
    }
}
