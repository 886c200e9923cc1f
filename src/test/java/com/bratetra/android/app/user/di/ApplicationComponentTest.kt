/*
 * Starts the application named in the manifest and injects one host activity, four other
 * activities and ten fragments. It then walks every @Inject field of each object and of its
 * superclasses by reflection. Every field must be non-null. A field whose type is in SINGLETONS
 * must hold the same instance wherever it appears. The companion saves the JVM default
 * uncaught-exception handler before the class runs and restores it afterwards.
 */
package com.bratetra.android.app.user.di

import app.ble.client.BleClient
import app.cloud.client.CloudService
import app.cloud.client.InternetAvailability
import app.cloud.client.TokenProvider
import com.bratetra.android.app.user.UserApplication
import com.bratetra.android.app.user.UserBaseActivity
import com.bratetra.android.app.user.fragment.AboutFragment
import com.bratetra.android.app.user.fragment.ChooseOrganizationFragment
import com.bratetra.android.app.user.fragment.LoggerListFragment
import com.bratetra.android.app.user.fragment.LoggerStatusFragment
import com.bratetra.android.app.user.fragment.LoggerUtilsSelectionFragment
import com.bratetra.android.app.user.fragment.NoLoginFragment
import com.bratetra.android.app.user.fragment.SessionSummaryFragment
import com.bratetra.android.app.user.fragment.SessionsListFragment
import com.bratetra.android.app.user.fragment.SettingsFragment
import com.bratetra.android.common.HiddenConfigActivity
import com.bratetra.android.common.SplashScreenActivity
import com.bratetra.android.common.config.AnalyticsTracker
import com.bratetra.android.common.config2.AppConstants
import com.bratetra.android.common.config2.SessionState
import com.bratetra.android.common.exam.ExamLookup
import com.bratetra.android.common.fragment.ContactsFragment
import com.bratetra.android.common.manifest.IManifestHolder
import com.bratetra.android.common.manifest.ManifestRepository
import com.bratetra.android.common.oauth2.LoginActivity
import com.bratetra.android.common.oauth2.TokenActivity
import javax.inject.Inject
import net.openid.appauth.AuthorizationService
import org.junit.AfterClass
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ApplicationComponentTest {

    @Test
    fun everyActivityAndFragmentGetsEachInjectedField() {
        // The application the manifest names, started as on a device
        val app = RuntimeEnvironment.getApplication() as UserApplication
        // The host is injected first, because the fragments below are injected through its
        // injector.
        val host = UserBaseActivity().also { app.androidInjector().inject(it) }
        // The activities are made with their constructors, not launched, so only injection runs
        // and no lifecycle callback does.
        val activities = listOf(SplashScreenActivity(), LoginActivity(), TokenActivity(), HiddenConfigActivity())
            .onEach { app.androidInjector().inject(it) }
        // Fragments are injected through their host activity's injector
        val fragments = listOf(AboutFragment(), ContactsFragment(), ChooseOrganizationFragment(), LoggerListFragment(),
            LoggerStatusFragment(), LoggerUtilsSelectionFragment(), SessionsListFragment(), SessionSummaryFragment(),
            SettingsFragment(), NoLoginFragment()).onEach { host.androidInjector().inject(it) }

        // Holds the first instance seen for each singleton type; every later site must hold that
        // same object.
        val shared = HashMap<Class<*>, Any>()
        for (site in listOf(app, host) + activities + fragments) {
            // Walks up the class chain until superclass returns null, so fields declared in base
            // classes are checked too.
            generateSequence<Class<*>>(site.javaClass) { it.superclass }
                .flatMap { it.declaredFields.asSequence() }
                .filter { it.isAnnotationPresent(Inject::class.java) }
                .forEach { field ->
                    field.isAccessible = true
                    // isAccessible is set just above, so private fields can be read.
                    val value = field.get(site)
                    assertNotNull("${site.javaClass.simpleName}.${field.name}", value)
                    // Other types are only checked for null, so each site may hold its own
                    // instance.
                    if (field.type in SINGLETONS) {
                        assertSame("${site.javaClass.simpleName}.${field.name}", shared.getOrPut(field.type) { value }, value)
                    }
                }
        }
    }

    companion object {
        // The bindings the component builds once and shares
        private val SINGLETONS = setOf(BleClient::class.java, CloudService::class.java, AppConstants::class.java,
            SessionState::class.java, AnalyticsTracker::class.java, ExamLookup::class.java, TokenProvider::class.java,
            IManifestHolder::class.java, ManifestRepository::class.java, AuthorizationService::class.java,
            InternetAvailability::class.java)

        private var crashHandler: Thread.UncaughtExceptionHandler? = null

        // The application sets a process-wide crash handler that ends the process; later tests keep the former one
        @BeforeClass
        @JvmStatic
        fun keepCrashHandler() {
            crashHandler = Thread.getDefaultUncaughtExceptionHandler()
        }

        @AfterClass
        @JvmStatic
        fun restoreCrashHandler() {
            Thread.setDefaultUncaughtExceptionHandler(crashHandler)
        }
    }
}
