/*
 * Supplies the application-wide objects of the Dagger graph from one held Application: activity
 * classes, a version, preferences, remote config, constants, session and analytics state, manifest
 * and log-upload services, an exam lookup and a socket builder. Dagger resolves the providers by
 * type as a chain. AppPreferences needs nothing, RemoteConfigSource needs preferences, and
 * AppConstants needs both. SessionState, IManifestHolder and LogUploader build on AppConstants.
 * ManifestRepository also takes ConnectionInfo and CloudService, both bound in ServiceModule.
 */
package com.bratetra.android.app.user.di

import android.app.Activity
import android.app.Application
import android.content.Context
import app.cloud.client.CloudService
import app.cloud.client.ConnectionInfo
import app.connection.api.ConnectionCallback
import app.connection.api.WebSocketSessionClient
import com.bratetra.android.app.user.R
import com.bratetra.android.app.user.UserBaseActivity
import com.bratetra.android.app.user.settings.AppSettingsManifest
import com.bratetra.android.common.BaseCommonActivity
import com.bratetra.android.common.config.AnalyticsTracker
import com.bratetra.android.common.config.FirestoreManifestRepository
import com.bratetra.android.common.config.ManifestSource
import com.bratetra.android.common.config.RemoteConfigManager
import com.bratetra.android.common.config.RemoteConfigSource
import com.bratetra.android.common.config2.AnalyticsSessionState
import com.bratetra.android.common.config2.AppConstants
import com.bratetra.android.common.config2.AppPreferences
import com.bratetra.android.common.config2.FirebaseAppConstants
import com.bratetra.android.common.config2.SessionState
import com.bratetra.android.common.config2.SharedAppPreferences
import com.bratetra.android.common.config2.Version
import com.bratetra.android.common.entity.Environment
import com.bratetra.android.common.exam.ExamLookup
import com.bratetra.android.common.exam.ExamRepository
import com.bratetra.android.common.logging.FileTree
import com.bratetra.android.common.logging.LogUploader
import com.bratetra.android.common.logging.SftpLogUploader
import com.bratetra.android.common.manifest.DefaultManifestRepository
import com.bratetra.android.common.manifest.IManifestHolder
import com.bratetra.android.common.manifest.ManifestRepository
import dagger.Module
import dagger.Provides
import java.util.concurrent.TimeUnit

/**
 * The Application passed to the constructor is this module's only state. Because Dagger cannot
 * create the module without it, the component's builder must be handed an instance.
 */
@Module
@Suppress("HasPlatformType")
class AppModule(private val application: Application) {

    @PerApp
    @Provides
    fun provideApplication(): Application = application

    @PerApp
    @Provides
    fun provideAppVersion(): Version {
        // The version comes only from this literal. InteractorModule builds its
        // RequiredVersionChecker from AppVersion.version instead, so the two are separate sources.
        return Version.parse("3.1.3")
    }

    @PerApp
    @Provides
    fun packageName(): String = "com.bratetra.android.app.user"

    /**
     * Both class providers return UserBaseActivity under different types, so requests for
     * Class<Activity> and Class<BaseCommonActivity> resolve to the same class.
     */
    @PerApp
    @Provides
    fun provideActivityClass(): Class<Activity> {
        return UserBaseActivity::class.java as Class<Activity>
    }

    @PerApp
    @Provides
    fun provideBaseActivityClass(): Class<BaseCommonActivity> {
        return UserBaseActivity::class.java as Class<BaseCommonActivity>
    }

    @PerApp
    @Provides
    fun provideSessionHolder(appConstants: AppConstants): SessionState {
        return AnalyticsSessionState(application, appConstants)
    }

    @PerApp
    @Provides
    fun provideSessionManager(
        currentSessionHolder: SessionState,
        lifeSharedPreferences: AppPreferences
    ): AnalyticsTracker {

        return AnalyticsTracker(
            application,
            currentSessionHolder,
            lifeSharedPreferences
        )
    }

    @Provides
    @PerApp
    fun providePreferences(): AppPreferences {
        // The preferences are backed by the private SharedPreferences file named preferences. The
        // list holds the same three environments that ServiceModule.provideOauth2Config checks
        // when it picks the K8S auth resource.
        return SharedAppPreferences(
            application.getSharedPreferences("preferences", Context.MODE_PRIVATE),
            Environment.K8S_PROD,
            listOf(Environment.K8S_DEV, Environment.K8S, Environment.K8S_PROD)
        )

    }

    @PerApp
    @Provides
    fun provideRemoteConfigHolder(lifeSharedPreferences: AppPreferences): RemoteConfigSource {
        // Defaults come from the remote_config_defaults XML resource. AppConstants below depends
        // on this holder, so Dagger builds this one first.
        return RemoteConfigManager(R.xml.remote_config_defaults, application, lifeSharedPreferences) //NOSONAR
    }

    @Provides
    @PerApp
    fun provideAppConstants(
        lifeSharedPreferences: AppPreferences,
        firebaseRemoteConfigHolder: RemoteConfigSource
    ): AppConstants {
        return FirebaseAppConstants(
            application,
            firebaseRemoteConfigHolder,
            lifeSharedPreferences
        )
    }

    @Provides
    @PerApp
    fun provideManifestHolder(appConstants: AppConstants): IManifestHolder {
        return AppSettingsManifest(appConstants)
    }

    @Provides
    @PerApp
    fun provideTimeout(): ManifestSource {
        // Dagger binds this by its ManifestSource return type, not by the method name. The object
        // is given a duration of five seconds and reaches provideManifestRepository as its
        // connection parameter.
        return FirestoreManifestRepository(5, TimeUnit.SECONDS)
    }

    @Provides
    @PerApp
    fun provideManifestRepository(
        connection: ManifestSource,
        config: ConnectionInfo,
        businessLogicInteractor: CloudService,
        preferences: AppPreferences
    ): ManifestRepository {
        return DefaultManifestRepository(
            application,
            connection,
            config,
            businessLogicInteractor,
            preferences
        )
    }

    @Provides
    @PerApp
    fun provideRequestHandler(
        appConstants: AppConstants,
        currentSessionHolder: SessionState
    ): LogUploader {
        // FileTree.defaultConfig is the only argument not injected. The uploader shares the scoped
        // AppConstants and SessionState with the analytics objects above.
        return SftpLogUploader(
            appConstants, currentSessionHolder,
            application, FileTree.defaultConfig
        )
    }

    @Provides
    @PerApp
    fun provideExamConfig(): ExamLookup {
        // Exam data is read from the raw experiences resource through the Application.
        return ExamRepository(application, R.raw.experiences)
    }

    @Provides
    @PerApp
    fun provideWebSocketBuilder(config: ConnectionInfo): ConnectionCallback.Builder {
        // When config.isConnected is false, the provider throws IllegalArgumentException, so any
        // object that needs this builder cannot be created, MetricStreamPresenter in
        // InteractorModule among them. Only when it is true is a WebSocketSessionClient.Builder
        // returned.
        return if (config.isConnected.not()) {
            throw IllegalArgumentException("Legacy Business WebSocket (aka AlgoClient) not supported anymore")
        } else {
            WebSocketSessionClient.Builder()
        }
    }
}
