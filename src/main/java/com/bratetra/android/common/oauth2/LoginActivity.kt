/*
 * Runs an OAuth2 sign-in or sign-out through AppAuth and a Custom Tab, then hands the browser
 * result to TokenActivity. If the user is not already authorized, onCreate starts a chain on
 * mExecutor. initializeAuthService finds a service configuration, ensureClientRegistered picks a
 * client ID, and initializeAuthRequest builds the request and prepares the Custom Tabs intent. A
 * task on startAuthExecutor waits 2 seconds, then blocks on authIntentLatch until that intent is
 * built before launching it. The shared request, intent and client ID are held in AtomicReferences
 * because the main thread and both executor threads read and write them. onStop shuts both
 * executors down and onStart recreates them.
 */
package com.bratetra.android.common.oauth2

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.Button
import androidx.annotation.MainThread
import androidx.annotation.WorkerThread
import androidx.appcompat.app.AppCompatActivity
import androidx.browser.customtabs.CustomTabsIntent
import com.bratetra.android.common.R
import com.bratetra.android.common.extensions.fixOrientation
import com.bratetra.android.common.ui.DialogHelper
import dagger.android.AndroidInjection
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicReference
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationService
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.RegistrationRequest
import javax.inject.Inject

class LoginActivity : AppCompatActivity() {
    private lateinit var mAuthStateManager: AuthStateManager

    @Suppress("PropertyName")
    @Inject
    lateinit var mConfiguration: AuthConfiguration

    @Suppress("PropertyName")
    @Inject
    lateinit var mAuthService: AuthorizationService
    /**
     * Set from the LOGOUT_FLAG extra; when true, the delayed launch opens the logout intent with
     * request code 101 instead of the authorization request.
     */
    private var logoutAction: Boolean = false

    @Suppress("PropertyName")
    @Inject
    lateinit var loginCompletionActivityClass: Class<Activity>
    /**
     * Set from the AUTO_LOGIN extra, defaulting to true; when true, both buttons are hidden and
     * the flow starts from onCreate without user input.
     */
    private var autoLogin: Boolean = true

    @Suppress("PropertyName")
    @Inject
    lateinit var clientAuthentication: net.openid.appauth.browser.BrowserMatcher

    /**
     * Runs configuration, registration and browser warm-up work; replaced in onStart whenever
     * onStop has shut it down.
     */
    private lateinit var mExecutor: ExecutorService
    /**
     * Holds only the delayed launch task scheduled by initializeAuthRequest.
     */
    private lateinit var startAuthExecutor: ScheduledExecutorService

    private lateinit var loginButton: Button
    private lateinit var noLoginButton: Button

    private lateinit var genericLoadingDialog: Dialog
    private val logger = OAuthLogger

    /**
     * Filled by ensureClientRegistered and read by initializeAuthRequest when building the
     * request.
     */
    private val clientId = AtomicReference<String>()
    private val authRequest = AtomicReference<AuthorizationRequest>()
    private val mAuthIntent = AtomicReference<CustomTabsIntent>()
    /**
     * Replaced on each call to initializeAuthRequest and counted down once mAuthIntent is set, so
     * the delayed launch waits for the intent of the current round.
     */
    private var authIntentLatch = CountDownLatch(1)

    /**
     * Posts the dialog through runOnUiThread, so worker threads can call it too; a null error
     * shows "Generic error", and pressing OK finishes the activity.
     */
    @MainThread
    private fun showError(error: String?) {
        logger.logInfo("LoginActivity", "Display error $error")
        runOnUiThread {
            DialogHelper.showDialog(
                activity = this,
                title = getString(R.string.authentication_error),
                message = error ?: "Generic error",
                dialogType = DialogHelper.DialogType.OK,
                onOkButtonClick = { finish() },
                button1Text = getString(android.R.string.ok)
            )
        }
    }

    /**
     * Copies the given extras, such as the AppAuth result, onto an intent for TokenActivity. It
     * also adds EXTRA_INTENT pointing at the injected completion activity and "logoutIntent"
     * pointing back here.
     */
    private fun getTokenActivityIntent(extras: Bundle?): Intent {
        logger.logInfo("LoginActivity", "getTokenActivityIntent with extras ${extras?.keySet()?.map { "$it" }}")
        val intent = Intent(this, TokenActivity::class.java)
        extras?.let {
            intent.putExtras(extras)
        }

        intent.putExtra(
            Intent.EXTRA_INTENT,
            Intent(this, loginCompletionActivityClass)
        )
        logger.logInfo(
            "LoginActivity",
            "getTokenActivityIntent put EXTRA_INTENT for ${loginCompletionActivityClass.simpleName}"
        )
        intent.putExtra(
            "logoutIntent",
            Intent(this, LoginActivity::class.java)
        )
        return intent
    }

    @MainThread
    private fun handleDiscoveryResult(
        config: AuthorizationServiceConfiguration?,
        ex: AuthorizationException?
    ) {
        // Without a configuration there is nothing to build a request from, so the chain stops at
        // the error dialog.
        if (config == null) {
            logger.logDebug("LoginActivity", "Failed to retrieve discovery document $ex")
            showError("Failed to retrieve discovery document: ${ex?.message}")
            return
        } else {
            logger.logDebug("LoginActivity", "Discovery document retrieved")
        }
        // The fetched configuration becomes the stored state, which ensureClientRegistered and
        // initializeAuthRequest then read back.
        mAuthStateManager.replaceState(AuthState(config))
        mExecutor.submit { this.ensureClientRegistered() }
    }

    /**
     * Clears any previous request and intent, then takes the first available configuration source.
     * The order is: stored state, then static endpoints when discoveryUri is null, then an
     * asynchronous discovery fetch.
     */
    @WorkerThread
    private fun initializeAuthService() {
        logger.logDebug("LoginActivity", "Initializing AppAuth")
        authRequest.set(null)
        mAuthIntent.set(null)

        if (mAuthStateManager.currentState.authorizationServiceConfiguration != null) {
            val url = mAuthStateManager.currentState.authorizationServiceConfiguration?.authorizationEndpoint
            logger.logDebug("LoginActivity", "authServiceConfig is not null. Endpoint is $url")
            this.ensureClientRegistered()
            return
        }

        // if we are not using discovery, build the authorization service configuration directly
        // from the static configuration values.
        if (mConfiguration.discoveryUri == null) {
            logger.logDebug("LoginActivity", "Creating auth config from file. Do not use discoveryUri")
            // Throws NullPointerException if the auth or token endpoint is null; the registration
            // endpoint may be null.
            val config = AuthorizationServiceConfiguration(
                mConfiguration.authEndpointUri!!,
                mConfiguration.tokenEndpointUri!!,
                mConfiguration.registrationEndpointUri
            )

            mAuthStateManager.replaceState(AuthState(config))
            ensureClientRegistered()
            return
        }

                logger.logDebug("LoginActivity", "Retrieving OpenID discovery doc")
        // Returns at once; the chain resumes in handleDiscoveryResult when the fetch completes,
        // and the fetch uses the configured connectionBuilder.
        AuthorizationServiceConfiguration.fetchFromUrl(
            mConfiguration.discoveryUri!!,
            { config: AuthorizationServiceConfiguration?, ex: AuthorizationException? ->
                handleDiscoveryResult(
                    config,
                    ex
                )
            },
            mConfiguration.connectionBuilder
        )
    }

    /**
     * Builds an authorization-code request from the stored configuration, clientId, redirect URI
     * and scope. It prepares the Custom Tab on mExecutor and schedules the launch on
     * startAuthExecutor.
     */
    @MainThread
    private fun initializeAuthRequest() {
        logger.logInfo("LoginActivity", "initializeAuthRequest - Creating auth request")
        val authRequestBuilder = AuthorizationRequest.Builder(
            mAuthStateManager.currentState.authorizationServiceConfiguration!!,
            clientId.get(),
            "code",
            mConfiguration.redirectUri!!
        )

        authRequestBuilder.setScope(mConfiguration.scope)

        authRequest.set(authRequestBuilder.build())

        logger.logInfo("LoginActivity", "initializeAuthRequest - Start WarmUpBrowser")
        // Must happen before the warm-up task is queued, because that task counts down whatever
        // latch the property holds when it runs.
        authIntentLatch = CountDownLatch(1)
        mExecutor.execute {
            logger.logInfo("LoginActivity", "Warming up browser instance for auth request")
            val intentBuilder = mAuthService.createCustomTabsIntentBuilder(
                authRequest.get().toUri(),
                mConfiguration.logoutUri
            )

            intentBuilder.setUrlBarHidingEnabled(true)

            mAuthIntent.set(intentBuilder.build())
            authIntentLatch.countDown()
        }

        // Interruption while waiting, for example from shutdownNow in onStop, is logged and does
        // not stop the launch step.
        startAuthExecutor.schedule({
            logger.logInfo("LoginActivity", "initializeAuthRequest - startAuthExecutor START")
            try {
                authIntentLatch.await()
            } catch (ex: InterruptedException) {
                logger.logWarning("LoginActivity", "Interrupted while waiting for auth intent")
            }

            val requestCode: Int
            val intent: Intent
            if (!logoutAction) {
                // onActivityResult ignores the request code, so 100 and 101 are only distinguished
                // here.
                requestCode = 100

                logger.logInfo("LoginActivity", "Request: " + authRequest.get().toUri())
                logger.logInfo("LoginActivity", "initializeAuthRequest for authRequest - create Intent")
                intent = mAuthService.getAuthorizationRequestIntent(authRequest.get(), mAuthIntent.get())
            } else {
                requestCode = 101
                logger.logInfo("LoginActivity", "Forcing request to performLogout uri ${mConfiguration.logoutUri}")
                logger.logInfo("LoginActivity", "initializeAuthRequest for logoutAction - create Intent")
                intent = mAuthService.getLogoutRequestIntent(this, mAuthIntent.get(), mConfiguration)
            }
            // startActivityForResult is called from the scheduler thread, not the main thread.
            startActivityForResult(intent, requestCode)
        }, 2000, TimeUnit.MILLISECONDS)
    }

    /**
     * Chooses the client ID in priority order: a statically configured one, then one from a stored
     * registration response, then a new dynamic registration against the stored configuration.
     * Every path ends in initializeAuthRequest or an error.
     */
    @WorkerThread
    private fun ensureClientRegistered() {
        if (mConfiguration.clientId != null) {
            logger.logDebug("LoginActivity", "Using static client ID: ${mConfiguration.clientId}")
            // use a statically configured client ID
            clientId.set(mConfiguration.clientId)
            runOnUiThread { this.initializeAuthRequest() }
            return
        }

        val lastResponse = mAuthStateManager.currentState.lastRegistrationResponse

        if (lastResponse != null) {
            logger.logDebug("LoginActivity", "Using dynamic client ID: ${lastResponse.clientId}")
            // already dynamically registered a client ID
            clientId.set(lastResponse.clientId)
            runOnUiThread { this.initializeAuthRequest() }
            return
        }

        logger.logDebug("LoginActivity", "Dynamically registering client")

        // Registers the single configured redirect URI with client_secret_basic authentication at
        // the token endpoint.
        val registrationRequest = RegistrationRequest.Builder(
            mAuthStateManager.currentState.authorizationServiceConfiguration!!,
            listOf(mConfiguration.redirectUri!!)
        )
            .setTokenEndpointAuthenticationMethod("client_secret_basic")
            .build()

        mAuthService.performRegistrationRequest(
            registrationRequest
        ) { response, ex ->
            logger.logInfo("LoginActivity", "PerformRegistrationRequest done with response $response and exception $ex")
            // The stored state records the response or exception before the null check, so a
            // failed attempt is also passed to updateAfterRegistration.
            mAuthStateManager.updateAfterRegistration(response, ex)
            if (response == null) {
                logger.logDebug("LoginActivity", "Failed to dynamically register client - $ex")
                runOnUiThread { showError("Failed to register client: ${ex?.message}") }
            } else {
                logger.logDebug("LoginActivity", "Dynamically registered client: ${response.clientId}")
                clientId.set(response.clientId)
                initializeAuthRequest()
            }
        }
    }

    /**
     * Moves the chain off the main thread, since initializeAuthService may call
     * ensureClientRegistered directly.
     */
    private fun startAuthFlow() {
        logger.logInfo("LoginActivity", "User not authorized - start flow")
        mExecutor.submit { initializeAuthService() }
    }

    /**
     * Opens the completion activity in a fresh task with NO_LOGIN_FLAG set to true, clearing this
     * activity from the back stack.
     */
    private fun startNoLoginFlow() {
        logger.logInfo("LoginActivity", "startNoLoginFlow()")
        val intentCompletion =
            Intent(this, loginCompletionActivityClass)
        intentCompletion.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        intentCompletion.putExtra("NO_LOGIN_FLAG", true)
        startActivity(intentCompletion)
        finish()
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        // A cancelled browser result ends the activity; any other result code goes to
        // TokenActivity.
        if (resultCode == RESULT_CANCELED) {
            logger.logInfo("LoginActivity", "onActivityResult cancelled")
            finish()
        } else {
            // data!! throws if a non-cancelled result carries no intent.
            val intent = getTokenActivityIntent(data!!.extras)
            logger.logInfo("LoginActivity", "onActivityResult start new activity")
            startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run before mConfiguration and the other injected fields are read below.
        AndroidInjection.inject(this)
        fixOrientation()
        logoutAction = intent.getBooleanExtra("LOGOUT_FLAG", false)
        autoLogin = intent.getBooleanExtra("AUTO_LOGIN", true)

        logger.logInfo("LoginActivity", "Creating activity - isLogoutAction? $logoutAction")
        mExecutor = Executors.newSingleThreadExecutor()
        startAuthExecutor = Executors.newSingleThreadScheduledExecutor()

        mAuthStateManager = AuthStateManager.getInstance(this)

        genericLoadingDialog = DialogHelper.createLoadingDialog(this, cancelable = true)
        logger.logAuthState("LoginActivity", mAuthStateManager.currentState)

        logger.logInfo("LoginActivity", "hasConfigurationChanged? ${mConfiguration.hasConfigurationChanged()}")

        // An authorized state counts only while the configuration is unchanged. Otherwise
        // execution falls through to the reset below.
        if (mAuthStateManager.currentState.isAuthorized
            && !mConfiguration.hasConfigurationChanged()
        ) {
            // user is already authenticated, proceed to the authenticated activity
            logger.logDebug("LoginActivity", "User is already authenticated, proceeding to token activity")
            startActivity(getTokenActivityIntent(null))
            finish()
            return
        }

        setContentView(R.layout.activity_login)
        // An invalid configuration stops here, before any state is discarded or the flow started.
        if (!mConfiguration.isConfigurationValid) {
            logger.logInfo("LoginActivity", "Configuration invalid!")
            showError(mConfiguration.configurationError)
            return
        }

        if (mConfiguration.hasConfigurationChanged()) {
            // discard any existing authorization state due to the change of configuration
            logger.logDebug("LoginActivity", "Configuration change detected, discarding old state")
            // The state is replaced with an empty AuthState, so initializeAuthService cannot reuse
            // an old configuration or registration.
            mAuthStateManager.replaceState(AuthState())
            mConfiguration.saveConfigState()
        }

        val window = window
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )

        loginButton = findViewById(R.id.login_button)
        noLoginButton = findViewById(R.id.without_login_button)

        // With auto login the flow starts at once; otherwise each press of the login button shows
        // the loading dialog and starts a new flow.
        if (autoLogin) {
            loginButton.visibility = View.GONE
            noLoginButton.visibility = View.GONE
            startAuthFlow()
        } else {
            loginButton.setOnClickListener {
                genericLoadingDialog.show()
                startAuthFlow()
            }

            noLoginButton.setOnClickListener {
                startNoLoginFlow()
            }
        }
    }

    /**
     * Hides the loading dialog that the login button may have shown.
     */
    override fun onDestroy() {
        super.onDestroy()
        genericLoadingDialog.hide()
    }

    /**
     * Recreates executors that onStop shut down; tasks cancelled there are not resubmitted.
     */
    override fun onStart() {
        super.onStart()
        logger.logInfo("LoginActivity", "onStart")
        if (mExecutor.isShutdown) {

            mExecutor = Executors.newSingleThreadExecutor()
        }
        if (startAuthExecutor.isShutdown) {
            startAuthExecutor = Executors.newSingleThreadScheduledExecutor()
        }
    }

    override fun onStop() {
        super.onStop()
        logger.logInfo("LoginActivity", "onStop")
        // shutdownNow interrupts running work and drops queued tasks, including a launch still
        // inside its 2-second delay.
        mExecutor.shutdownNow()
        startAuthExecutor.shutdownNow()
    }
}
