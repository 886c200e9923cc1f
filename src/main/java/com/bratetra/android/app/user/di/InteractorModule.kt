/*
 * Builds the eight presenters the screens use. Each takes the cloud service and preferences, and
 * most also take the BLE client, session state and exam lookup. Dagger binds each presenter by its
 * return type, so the provider method names play no part in injection. No presenter depends on
 * another; they connect only through the scoped instances they share.
 */
package com.bratetra.android.app.user.di

import app.ble.client.BleClient
import app.cloud.client.CloudService
import app.cloud.client.InternetAvailability
import app.cloud.client.TokenProvider
import app.connection.api.ConnectionCallback
import app.logger.presenter.ConnectPresenter
import app.logger.presenter.DeviceStatusPresenter
import app.logger.presenter.EmptyPresenter
import app.logger.presenter.LoggerConnectPresenter
import app.logger.presenter.MetricStreamPresenter
import app.logger.presenter.OrganizationPresenter
import app.logger.presenter.SessionDataPresenter
import app.logger.presenter.WifiPresenter
import com.bratetra.android.app.user.config.AppVersion
import com.bratetra.android.common.config2.AppConstants
import com.bratetra.android.common.config2.AppPreferences
import com.bratetra.android.common.config2.RequiredVersionChecker
import com.bratetra.android.common.config2.SessionState
import com.bratetra.android.common.exam.ExamLookup
import dagger.Module
import dagger.Provides

@Module
@Suppress("HasPlatformType")
class InteractorModule {

    @Provides
    @PerApp
    fun provideCourseInteractor(
        businessLogicClient: CloudService,
        sharedPreferences: AppPreferences,
        bleClient: BleClient,
        currentSessionHolder: SessionState,
        appConstants: AppConstants,
        examConfigRepository: ExamLookup
    ): WifiPresenter {
        // Dagger fills the provider's parameters by type in any order. Only the argument order of
        // this constructor call has to match WifiPresenter's constructor.
        return WifiPresenter(
            businessLogicClient,
            sharedPreferences,
            bleClient,
            currentSessionHolder,
            appConstants,
            examConfigRepository
        )
    }

    @Provides
    @PerApp
    fun provideProfileInteractor(
        businessLogicClient: CloudService,
        sharedPreferences: AppPreferences,
        currentSessionHolder: SessionState
    ): SessionDataPresenter {
        // SessionDataPresenter needs no BLE client, constants or exam lookup.
        return SessionDataPresenter(
            businessLogicClient,
            sharedPreferences,
            currentSessionHolder
        )
    }

    @Provides
    @PerApp
    fun provideLoginInteractor(
        businessLogicClient: CloudService,
        sharedPreferences: AppPreferences,
        bleClient: BleClient,
        currentSessionHolder: SessionState,
        appConstants: AppConstants,
        examConfigRepository: ExamLookup
    ): ConnectPresenter {
        // ConnectPresenter takes the same six arguments in the same order as WifiPresenter.
        return ConnectPresenter(
            businessLogicClient,
            sharedPreferences,
            bleClient,
            currentSessionHolder,
            appConstants,
            examConfigRepository
        )
    }

    @Provides
    @PerApp
    fun provideSyncInteractor(
        businessLogicClient: CloudService,
        sharedPreferences: AppPreferences
    ): OrganizationPresenter {
        // OrganizationPresenter is the only presenter built from just the cloud service and
        // preferences.
        return OrganizationPresenter(
            businessLogicClient,
            sharedPreferences
        )
    }

    @Provides
    @PerApp
    fun provideBleInteractor(
        businessLogicClient: CloudService,
        sharedPreferences: AppPreferences,
        bleClient: BleClient,
        currentSessionHolder: SessionState,
        examConfigRepository: ExamLookup
    ): DeviceStatusPresenter {
        // DeviceStatusPresenter and EmptyPresenter take the same five dependencies in the same
        // order, without AppConstants.
        return DeviceStatusPresenter(
            businessLogicClient,
            sharedPreferences,
            bleClient,
            currentSessionHolder,
            examConfigRepository
        )
    }

    @Provides
    @PerApp
    fun provideExamInteractor(
        businessLogicClient: CloudService,
        sharedPreferences: AppPreferences,
        bleClient: BleClient,
        currentSessionHolder: SessionState,
        examConfigRepository: ExamLookup
    ): EmptyPresenter {
        return EmptyPresenter(
            businessLogicClient,
            sharedPreferences,
            bleClient,
            currentSessionHolder,
            examConfigRepository
        )
    }

    @Provides
    @PerApp
    fun provideDeviceInteractor(
        businessLogicClient: CloudService,
        sharedPreferences: AppPreferences,
        bleClient: BleClient,
        currentSessionHolder: SessionState,
        appConstants: AppConstants,
        examConfigRepository: ExamLookup
    ): LoggerConnectPresenter {
        // The RequiredVersionChecker is created here from AppVersion.version rather than injected,
        // so LoggerConnectPresenter has its own checker, separate from the Version bound in
        // AppModule.
        return LoggerConnectPresenter(
            businessLogicClient,
            sharedPreferences,
            bleClient,
            currentSessionHolder,
            RequiredVersionChecker(AppVersion.version),
            appConstants,
            examConfigRepository
        )
    }

    @Provides
    @PerApp
    fun provideWebSocketInteractor(
        businessLogicClient: CloudService,
        sharedPreferences: AppPreferences,
        bleClient: BleClient,
        currentSessionHolder: SessionState,
        examConfigRepository: ExamLookup,
        appConstants: AppConstants,
        tokenHolder: TokenProvider,
        webSocketBuilder: ConnectionCallback.Builder,
        connectivityStatusProvider: InternetAvailability,
    ): MetricStreamPresenter {
        // This presenter takes the exam lookup before AppConstants, the reverse of the other
        // presenters. It also takes the token provider, the connectivity provider and the
        // ConnectionCallback.Builder from AppModule. That builder's provider throws when
        // ConnectionInfo.isConnected is false, so requesting this presenter fails in that case
        // too.
        return MetricStreamPresenter(
            businessLogicClient,
            sharedPreferences,
            bleClient,
            currentSessionHolder,
            examConfigRepository,
            appConstants,
            tokenHolder,
            webSocketBuilder, connectivityStatusProvider
        )
    }


}
