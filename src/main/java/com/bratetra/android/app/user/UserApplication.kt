/*
 * Application class for the user app: it builds the Dagger component and injects itself, logs
 * fixed build details through Timber, and installs a default EventBus that uses a generated
 * subscriber index.
 */
package com.bratetra.android.app.user

import timber.log.Timber
import com.bratetra.android.app.user.di.AppModule
import com.bratetra.android.app.user.di.DaggerApplicationComponent
import com.bratetra.android.app.user.di.UserAppComponent
import com.bratetra.android.common.LifeApplication
import dagger.android.HasAndroidInjector
import org.greenrobot.eventbus.EventBus

class UserApplication : LifeApplication(), HasAndroidInjector {

    private lateinit var applicationComponent: UserAppComponent

    override fun initDependencies() {
        applicationComponent =
                DaggerApplicationComponent.builder().module(AppModule(this))
                        .build()
        applicationComponent.inject(this)
    }

    override fun initConfig() {
        Timber.i("* App info")
        Timber.i("* App version 3.1.3")
        Timber.i("* Debug?  false")
        Timber.i("* Build timestamp 20221006120249")
        Timber.i("* Build hash ddff11d9aceabb04504010eef85ebb79939866b8")
        Timber.i("* Build tag MyHealer/3.1.3")
    }

    /**
     * installDefaultEventBus makes EventBus.getDefault return this indexed bus, and it throws if
     * the default bus was already created.
     */
    override fun registerEventBus() {
        EventBus.builder()
            .addIndex(UserSubscriberIndex())
            .installDefaultEventBus()
    }
}
