/*
 * Drives the final steps of an OAuth2 authorization-code flow on screen. onCreate signs out when
 * the configuration changed, forwards straight to the Intent carried in EXTRA_INTENT when the
 * stored state is already authorized, and otherwise shows the token layout with a waiting dialog.
 * onStart reads the browser redirect from the launching Intent, stores it through AuthStateManager
 * and, when it carries a code, exchanges it with the injected AuthorizationService. The token
 * callback persists the result and either forwards to the main Intent after one second or shows
 * the not-authorized panel, whose button calls signOut. Dagger injection in onCreate must run
 * before oauth2Config or authService is read.
 */
package com.bratetra.android.common.oauth2

import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.annotation.MainThread
import androidx.appcompat.app.AppCompatActivity
import com.bratetra.android.common.R
import com.bratetra.android.common.ViewIds
import com.bratetra.android.common.extensions.fixOrientation
import com.bratetra.android.common.ui.DialogHelper
import dagger.android.AndroidInjection
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.AuthorizationService
import net.openid.appauth.ClientAuthentication
import org.json.JSONException
import org.json.JSONObject
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.atomic.AtomicReference
import javax.inject.Inject

class TokenActivity: AppCompatActivity() {

    private val tag = "TokenActivity"

    /**
     * Filled by AndroidInjection.inject in onCreate; reading it earlier throws because it is
     * lateinit.
     */
    @Inject
    lateinit var oauth2Config: AuthConfiguration
    @Inject
    lateinit var authService: AuthorizationService
    private lateinit var authStateManager: AuthStateManager
    private lateinit var executor: ExecutorService

    /**
     * At most one waiting dialog is tracked; displayProgressBar dismisses the previous one before
     * replacing it.
     */
    private var progressDialog: Dialog? = null

    // state which is stored as part of the activity
    private val userInfoJson = AtomicReference<JSONObject>()

    @MainThread
    private fun displayNotAuthorized(explanation: String) {
        OAuthLogger.logInfo(tag, "displayNotAuthorized with explanation $explanation")
        // Shows the not-authorized panel and removes the waiting dialog; the reauth button then
        // leads to signOut.
        findViewById<View>(ViewIds.not_authorized_layout).visibility = View.VISIBLE
        hideProgressBar()

        val explanationText = findViewById<TextView>(ViewIds.explanation)
        explanationText.text = explanation
        findViewById<View>(ViewIds.reauth).setOnClickListener {
            signOut()
        }
    }

    @MainThread
    private fun displayProgressBar(text: String) {
        OAuthLogger.logInfo(tag, "Display progressBar with text $text")
        // Dismissing first keeps repeated calls, such as displayLoading from onCreate and again
        // from the exchange, from stacking dialogs.
        progressDialog?.dismiss()
        progressDialog = DialogHelper.showWaitingDialog(this, text)
        progressDialog?.show()
    }

    @MainThread
    private fun exchangeAuthorizationCode(authResponse: AuthorizationResponse) {
        OAuthLogger.logInfoExtra(tag, "exchangeAuthorizationCode", "response received")

        // Called from the main thread, so runOnUiThread runs displayLoading immediately rather
        // than queueing it.
        runOnUiThread {
            displayLoading()
        }
        // Builds the token request from the code and request data held in the authorization
        // response.
        val tokenRequest = authResponse.createTokenExchangeRequest()
        val callback = AuthorizationService.TokenResponseCallback { tokenResponse, authException ->
            OAuthLogger.logInfo(tag, "AuthorizationService.TokenResponseCallback with $tokenResponse and ex $authException")
            OAuthLogger.logTokenResponse(tag, tokenResponse)

            // Persisted first so that the currentState check below sees the tokens from this
            // response.
            authStateManager.updateAfterTokenResponse(tokenResponse, authException)
            if (authStateManager.currentState.isAuthorized) {
                runOnUiThread(::displayAuthorized)
            } else {
                OAuthLogger.logInfo(tag, "AuthorizationService.TokenResponseCallback but not authorized!")
                // The error code is appended directly to the fixed text; with no exception only
                // "Authorization Code exchange failed" is shown.
                val message = ("Authorization Code exchange failed"
                        + if (authException != null) authException.error else "")
                runOnUiThread {
                    displayNotAuthorized(message)
                }
            }
        }
        try {
            // Building the client authentication from the stored state can throw
            // UnsupportedAuthenticationMethod, handled below by showing the not-authorized panel
            // instead of sending a request.
            val clientAuthentication = authStateManager.currentState.clientAuthentication
            authService.performTokenRequest(tokenRequest, clientAuthentication, callback)
        } catch (ex: ClientAuthentication.UnsupportedAuthenticationMethod) {
            OAuthLogger.logInfo(tag, "Token request cannot be made, client authentication for the token "
                                + "endpoint could not be constructed - $ex"
            )
            displayNotAuthorized("Client authentication method is unsupported")
        }
    }

    @MainThread
    private fun hideProgressBar() {
        OAuthLogger.logInfo(tag, "Hide progressBar")
        progressDialog?.dismiss()
    }

    @MainThread
    private fun proceedToMainActivity() {
        OAuthLogger.logInfo(tag, "proceedToMainActivity()")
        hideProgressBar()

        // The Intent to continue with arrives as a Parcelable extra; the flags start it in a
        // cleared task so Back does not return to this activity.
        val mainIntent = intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)
        mainIntent?.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(mainIntent)
        finish()
    }

    @MainThread
    private fun signOut() {
        OAuthLogger.logInfo(tag, "SignOut from TokenActivity")
        // The extra is handed to AuthStateUtils.logout together with this activity.
        intent.getParcelableExtra<Intent>("logoutIntent")?.let{ logOutIntent ->
            AuthStateUtils.logout(this, logOutIntent)
        }
    }

    @MainThread
    private fun displayAuthorized() {
        OAuthLogger.logInfo(tag, "displayAuthorized")
        // Handler() binds to the looper of the calling thread, the main thread here, and runs
        // proceedToMainActivity after 1000 ms.
        Handler().postDelayed({
            proceedToMainActivity()
        }, 1000)
    }

    @MainThread
    private fun displayLoading() {
        OAuthLogger.logInfo(tag, "displayLoading")
        val text = getString(R.string.authentication_in_progress)
        displayProgressBar(text)
        // Hides the not-authorized panel while a request is in progress, undoing
        // displayNotAuthorized.
        findViewById<View>(ViewIds.not_authorized_layout).visibility = View.GONE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fixOrientation()
        // Injected after super.onCreate and before oauth2Config is read on the next lines.
        AndroidInjection.inject(this)
        OAuthLogger.logInfo(tag, "Creating TokenActivity")

        authStateManager = AuthStateManager.getInstance(this)
        // Recreated in onStart whenever onStop has shut it down.
        executor = Executors.newSingleThreadExecutor()

        // The layout is set before returning, so onStart can show the not-authorized screen.
        // signOut only acts when a "logoutIntent" extra is present.
        if (oauth2Config.hasConfigurationChanged()) {
            OAuthLogger.logInfo(tag, "Has Configuration Changed - signOut")
            setContentView(R.layout.activity_token)
            signOut()
            return
        }

        OAuthLogger.logAuthState(tag, authStateManager.currentState)
        // The already-authorized path finishes without ever setting a layout.
        if (authStateManager.currentState.isAuthorized && !oauth2Config.hasConfigurationChanged()) {
            OAuthLogger.logDebug(tag, "User is already authenticated, proceeding to token activity")
            proceedToMainActivity()
            return
        }

        setContentView(R.layout.activity_token)
        displayLoading()

        if (savedInstanceState != null) {
            try {
                // The default "INVALID_VALUE" is not JSON, so a bundle without the key lands in
                // the catch and leaves userInfoJson null.
                userInfoJson.set(JSONObject(
                    savedInstanceState.getString("userInfo", "INVALID_VALUE")))
            } catch (ex: JSONException) {
                OAuthLogger.logWarning(tag,"Failed to parse saved user info JSON, discarding - $ex")
            }
        }
        // Let the window extend beyond the screen bounds
        window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
    }

    override fun onSaveInstanceState(state: Bundle) {
        super.onSaveInstanceState(state)
        OAuthLogger.logInfo(tag, "onSaveInstanceState - mUserInfoJson.get() is ${userInfoJson.get()}")
        // Saved only when user info was set, so a null reference writes nothing to the bundle.
        if (userInfoJson.get() != null) {
            state.putString("userInfo", userInfoJson.toString())
        }
    }

    override fun onStart() {
        super.onStart()
        // onStop calls shutdownNow, so a restarted activity needs a new executor.
        if (executor.isShutdown) {
            executor = Executors.newSingleThreadExecutor()
        }
        // An authorized state, possibly from an earlier exchange, goes straight to the delayed
        // forward.
        if (authStateManager.currentState.isAuthorized) {
            OAuthLogger.logInfo(tag, "Is already authorized")
            displayAuthorized()
            return
        }

        // the stored AuthState is incomplete, so check if we are currently receiving the result of
        // the authorization flow from the browser.
        val response = AuthorizationResponse.fromIntent(intent)
        // Both fromIntent calls return null when the Intent carries no redirect result, for
        // example on a plain launch.
        val ex = AuthorizationException.fromIntent(intent)
        OAuthLogger.logInfo(tag, "AuthorizationResponse from intent is $response")
        OAuthLogger.logAuthorizationResponse(tag, response)
        OAuthLogger.logInfo(tag, "Ex from intent is $ex")

        // Any redirect result, success or error, is stored before deciding what to show.
        if (response != null || ex != null) {
            OAuthLogger.logInfo(tag, "updateAfterAuthorization with content from browser redirect")
            authStateManager.updateAfterAuthorization(response, ex)
        }

        // A code in the response means the token exchange still has to be done.
        if (response?.authorizationCode != null) {
            // authorization code exchange is required
            OAuthLogger.logInfo(tag, "authorizationCode is null - updateAfterAuthorization with intent " +
                        "content and exchangeAuthorizationCode")
            authStateManager.updateAfterAuthorization(response, ex)
            exchangeAuthorizationCode(response)
        } else if (ex != null) {
            OAuthLogger.logInfo(tag, "authorizationCode is null but there is an exception $ex")
            displayNotAuthorized("Authorization flow failed: ${ex.message}")
        } else {
            OAuthLogger.logInfo(tag, "authorizationCode is null and ex is null....HSL")
            displayNotAuthorized("No authorization state retained - reauthorization required")
        }
    }

    override fun onStop() {
        super.onStop()
        OAuthLogger.logInfo(tag, "TokenActivity onStop")

        // shutdownNow also interrupts any running task; onStart recreates the executor.
        executor.shutdownNow()
    }

}
