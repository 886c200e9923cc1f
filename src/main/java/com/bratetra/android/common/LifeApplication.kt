/*
 * Forms an abstract base Application that runs startup in a fixed order: Firebase, subclass
 * dependencies, logging and config, event bus, lifecycle logging, then crash handling. It also
 * serves the Dagger injector that activities request. A process-wide uncaught-exception handler
 * logs only the first crash and exits. An RxJava error handler drops I/O and interruption errors,
 * routes a few runtime errors to that crash handler and exits on any other error.
 */
package com.bratetra.android.common

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.google.firebase.FirebaseApp
import com.bratetra.android.common.config2.AppConstants
import com.bratetra.android.common.config2.AppPreferences
import com.bratetra.android.common.logging.DeviceInfoLogger
import com.bratetra.android.common.logging.FileTree
import com.bratetra.android.common.ui.DialogHelper
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import io.reactivex.rxjava3.exceptions.UndeliverableException
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import java.io.IOException
import java.net.SocketException
import javax.inject.Inject
import kotlin.system.exitProcess
import timber.log.Timber
import org.greenrobot.eventbus.EventBusException

abstract class LifeApplication : Application(), HasAndroidInjector {

    @Inject
    lateinit var androidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var appConstants: AppConstants

    @Inject
    lateinit var lifeSharedPreferences: AppPreferences

    override fun androidInjector(): DispatchingAndroidInjector<Any> {
        return androidInjector
    }

    /**
     * Guards against re-entry: once one crash is logged, later calls to the handler return at
     * once, for example when a second thread fails while the process is exiting.
     */
    private var crashHandled = false

    /**
     * The file tree is planted first so that the startup info, anything initConfig logs and the
     * closing separator all reach the file log.
     */
    private fun initLogging() {
        Timber.plant(FileTree(this))
        DeviceInfoLogger.logStartupInfo(this, lifeSharedPreferences)
        initConfig()
        DeviceInfoLogger.logSeparator()
    }

    override fun onCreate() {
        super.onCreate()
        FirebaseApp.initializeApp(this)
        // Must leave the @Inject fields set, because initLogging reads lifeSharedPreferences on
        // the next line.
        initDependencies()
        initLogging()
        try {
            // An EventBusException from registration is logged at verbose level and startup
            // continues.
            registerEventBus()
        } catch (e: EventBusException) {
            Timber.v("Ignore it - thrown only during unitTest")
        }
        registerActivityLifecycleCallbacks(ActivityLifecycleLogger())
        // Replaces the previous default handler without calling it; the new handler logs the
        // thread name, the exception, its cause, the thread's stack and the exception's stack,
        // then exits with status -1.
        Thread.setDefaultUncaughtExceptionHandler(object : Thread.UncaughtExceptionHandler {
            override fun uncaughtException(t: Thread, e: Throwable) {
                if (crashHandled) {
                    return
                }
                crashHandled = true
                Timber.e("CRASH: UnhandledException occurred in thread " + t.name + " with exception " + e)
                Timber.e(t.stackTrace.contentToString())
                Timber.e("Failure cause = " + e.cause)
                Timber.e("inner stacktrace = " + e.stackTrace.contentToString())
                exitProcess(-1)
            }
        })
        // Installed after the crash handler because some RxJava errors are forwarded to the
        // current thread's handler; a thread without its own handler returns its thread group,
        // which falls back to the default handler set above.
        RxJavaPlugins.setErrorHandler(RxErrorHandler.instance)
        // Subclass hook, called only after all of the setup above is done.
        onAppCreated()
    }

    open fun onAppCreated() {
    }

    abstract fun initDependencies()

    abstract fun initConfig()

    abstract fun registerEventBus()

    /**
     * Logs each lifecycle step with the activity's simple class name; on destroy it also asks
     * DialogHelper to dismiss that activity's dialogs.
     */
    private class ActivityLifecycleLogger : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            Timber.v("ALC onActivityCreated " + activity.javaClass.simpleName)
        }

        override fun onActivityDestroyed(activity: Activity) {
            Timber.v("ALC onActivityDestroyed " + activity.javaClass.simpleName)
            DialogHelper.dismissActivityDialogs(activity)
        }

        override fun onActivityPaused(activity: Activity) {
            Timber.v("ALC onActivityPaused " + activity.javaClass.simpleName)
        }

        override fun onActivityResumed(activity: Activity) {
            Timber.v("ALC onActivityResumed " + activity.javaClass.simpleName)
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
            Timber.v("ALC onActivitySaveInstanceState " + activity.javaClass.simpleName)
        }

        override fun onActivityStarted(activity: Activity) {
            Timber.v("ALC onActivityStarted " + activity.javaClass.simpleName)
        }

        override fun onActivityStopped(activity: Activity) {
            Timber.v("ALC onActivityStopped " + activity.javaClass.simpleName)
        }
    }

    private class RxErrorHandler<T> : Consumer<Throwable> {
        override fun accept(throwable: Throwable) {
            // an undeliverable exception is logged here and then its cause is handled like any other
            if (throwable is UndeliverableException) {
                Timber.w("UndeliverableException " + throwable.cause)
                Timber.w("Undeliverable exception received, not sure what to do $throwable")
                Timber.e("CRASH: RxJava exception occurred with exception $throwable")
                // A wrapper with a cause is handled by recursing on that cause, so
                // UndeliverableException(SocketException) is logged and then dropped; a wrapper
                // without a cause falls through to the final branch and exits.
                val cause = throwable.cause
                if (cause != null) {
                    accept(cause)
                    return
                }
            }
            // IOException and its subtypes, SocketException among them, along with
            // InterruptedException, return without any logging.
            if (throwable is IOException || throwable is SocketException) {
                return
            } else if (throwable is InterruptedException) {
                return
            } else if (throwable is NullPointerException || throwable is IllegalArgumentException) {
                // With the handler from onCreate in effect, this logs the crash and exits with
                // status -1; if no handler is returned, the safe call skips it and the error is
                // dropped.
                Thread.currentThread().uncaughtExceptionHandler?.uncaughtException(
                        Thread.currentThread(), throwable)
                return
            } else if (throwable is IllegalStateException) {
                Thread.currentThread().uncaughtExceptionHandler?.uncaughtException(
                        Thread.currentThread(), throwable)
                return
            } else {
                Timber.w("Unhandled Exception received, not sure what to do $throwable")
                Timber.e("CRASH: RxJava exception occurred with exception $throwable")
                Timber.e(throwable.stackTrace.contentToString())
                exitProcess(-1)
            }
        }

        companion object {
            /**
             * One shared instance is registered with RxJavaPlugins in onCreate.
             */
            @JvmField
            val instance = RxErrorHandler<Any>()
        }
    }
}
