/*
 * Provides a password-gated screen for switching the backend environment and uploading logs.
 * onCreate adds one radio button per stored environment, hides the whole content view and opens
 * the password dialog; only a matching entry makes the content visible again. Applying an
 * environment writes the chosen tag to preferences and reruns the remote-config initialisation.
 * When that callback fires, it clears the stored auth state and kills the process. Log uploads run
 * on the io scheduler and report on the main thread through dialogs, with their subscription held
 * in one CompositeDisposable that is released in onDestroy.
 */
package com.bratetra.android.common

import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.DialogInterface
import android.os.Bundle
import android.text.InputType
import android.view.View
import android.widget.Button
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.bratetra.android.common.config2.AppConstants
import com.bratetra.android.common.config2.AppPreferences
import com.bratetra.android.common.config2.RemoteConfigFetchCallback
import com.bratetra.android.common.entity.Environment
import com.bratetra.android.common.oauth2.AuthStateUtils
import com.bratetra.android.common.logging.LogUploader
import dagger.android.AndroidInjection
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlin.system.exitProcess
import timber.log.Timber
class HiddenConfigActivity : AppCompatActivity() {

    @Inject
    lateinit var lifeSharedPreferences: AppPreferences

    @Inject
    lateinit var appConstants: AppConstants

    @Inject
    lateinit var logSenderAgent: LogUploader

    private lateinit var closeButton: Button
    private lateinit var setEnvironmentButton: Button
    private lateinit var sendLogsButton: Button
    private lateinit var radioGroup: RadioGroup
    private lateinit var environmentTag: TextView
    /**
     * Compared as plain text with whatever is typed into the password dialog.
     */
    private val password = "<HIDDEN_CONFIG_PASSWORD>"
    private lateinit var versionTextView: TextView
    /**
     * Holds the log-upload subscription so that onDestroy can dispose it; a result arriving after
     * disposal is not delivered, so no dialog is built on a destroyed activity.
     */
    private val disposables = CompositeDisposable()

    /**
     * Shows a modal, non-cancelable spinner, then uploads logs; both the success path and the
     * error path dismiss the spinner before opening a result dialog, whose OK button only closes
     * it.
     */
    private fun sendLogs() {
        Timber.i("Sending log from HiddenConfigActivity")
        val progressDialog = ProgressDialog.show(
            this, "Please wait", "Sending logs....", true,
            false
        )
        // subscribeOn moves the upload onto the io pool, and observeOn brings both callbacks back
        // to the main thread, which the dialog calls require.
        disposables.add(
            logSenderAgent.sendLogs()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(object : Action {
                    override fun run() {
                        Timber.d("logSenderAgent: log sent")
                        progressDialog.dismiss()
                        AlertDialog.Builder(this@HiddenConfigActivity)
                            .setTitle("Success")
                            .setMessage("Logs sent! Thanks")
                            .setPositiveButton(
                                android.R.string.ok, LogSentDialogListener.instance
                            )
                            .show()
                    }
                }, object : Consumer<Throwable> {
                    // The message is appended after a line break, so a throwable whose message is
                    // null shows the text null.
                    override fun accept(e: Throwable) {
                        progressDialog.dismiss()
                        AlertDialog.Builder(this@HiddenConfigActivity)
                            .setTitle("Error")
                            .setMessage("Unable to send logs\n ${e.message}")
                            .setPositiveButton(
                                android.R.string.ok, LogErrorDialogListener.instance
                            )
                            .show()
                    }
                })
        )
    }

    /**
     * Orders environments by ascending id, which is the order their radio buttons are added in
     * onCreate.
     */
    private class IdComparator<T : Environment> : Comparator<T> {
        override fun compare(o: T, o1: T): Int {
            return compareValues(o.id, o1.id)
        }
    }

    /**
     * The dialog is not cancelable, so back presses and outside taps cannot close it; the user
     * must either enter the password or press Cancel, which ends the process.
     */
    private fun showPasswordDialog() {
        val passwordInput = EditText(this@HiddenConfigActivity)
        passwordInput.inputType =
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
        AlertDialog.Builder(this@HiddenConfigActivity)
            .setTitle("Insert Password")
            .setView(passwordInput)
            .setCancelable(false)
            .setPositiveButton(
                android.R.string.ok, object : DialogInterface.OnClickListener {
                    override fun onClick(dialogInterface: DialogInterface, i: Int) {
                        dialogInterface.dismiss()
                        // A wrong entry dismisses this dialog and opens a new one with an empty
                        // field, so retries are unlimited; the content stays hidden until the text
                        // matches exactly.
                        if (passwordInput.text.toString() != password) {
                            showPasswordDialog()
                            Toast.makeText(this@HiddenConfigActivity, "BAD PASSWORD", Toast.LENGTH_LONG).show()
                        } else {
                            // rootView is assigned in onCreate before this dialog is first shown,
                            // so it is already initialised here.
                            rootView.visibility = View.VISIBLE
                        }
                    }
                })
            .setNegativeButton(
                "Cancel", object : DialogInterface.OnClickListener {
                    override fun onClick(dialogInterface: DialogInterface, i: Int) {
                        closeAndKill()
                    }
                })
            .show()
    }

    /**
     * The spinner is never dismissed, because this flow ends in closeAndKill; the screen stays
     * blocked until the process exits.
     */
    private fun applyEnvironment() {
        ProgressDialog.show(
            this@HiddenConfigActivity,
            "Please wait",
            "Applying changes...\nApplication will be killed",
            true,
            false
        )
        val checkedRadioButtonId = radioGroup.checkedRadioButtonId
        // Each radio button's id was set to its environment's id in onCreate, so the checked id
        // maps back to an Environment; with nothing checked, the group reports -1, and fromId
        // decides what that becomes.
        val selectedEnvironment = Environment.fromId(checkedRadioButtonId)
        // For OTHER, the free-text field is stored as the tag, so whatever was typed, even
        // nothing, becomes the selection; any other choice stores the enum's fixed tag.
        if (selectedEnvironment == Environment.OTHER) {
            lifeSharedPreferences.selectedEnvironment = environmentTag.text.toString()
        } else {
            lifeSharedPreferences.selectedEnvironment = selectedEnvironment.tag
        }
        Timber.i("ApplyEnvironment - new environment is " + lifeSharedPreferences.selectedEnvironment)
        Timber.i("Start firebase remote config refresh")
        appConstants.initAnalytics(
            true,
            object : RemoteConfigFetchCallback {
                // The fetch status is only logged, so a failed fetch still clears auth state and
                // kills the app.
                override fun onFetchResult(initResult: RemoteConfigFetchCallback.FetchStatus) {
                    Timber.i("Firebase init done with result $initResult")
                    Timber.i("Reset AuthState")
                    AuthStateUtils.clearAuthState(this@HiddenConfigActivity)
                    closeAndKill()
                }
            })
    }

    /**
     * Returns Nothing: finishAndRemoveTask drops the task from recents, then exitProcess ends the
     * whole process with status 0, so no code after a call to this method runs.
     */
    private fun closeAndKill(): Nothing {
        Timber.w("Close and kill")
        finishAndRemoveTask()
        exitProcess(0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Timber.w("Opening hiddenConfigActivity")
        // Must run before any @Inject field is read; the first read is the environments list
        // further down.
        AndroidInjection.inject(this)
        setContentView(R.layout.activity_hidden_config)
        closeButton = findViewById(R.id.hidden_config_close)
        setEnvironmentButton = findViewById(R.id.hidden_config_environment_set)
        radioGroup = findViewById(R.id.envoronment_radio_group)
        environmentTag = findViewById(R.id.environment_tag)
        sendLogsButton = findViewById(R.id.send_logs)
        versionTextView = findViewById(R.id.version)
        val commitHash = "ddff11d9aceabb04504010eef85ebb79939866b8".take(10)
        versionTextView.text = "Hash $commitHash\n" + "Tag: MyHealer/3.1.3 - Build release"
        closeButton.setOnClickListener(object : View.OnClickListener {
           override fun onClick(v: View) {
                closeAndKill()
            }
        })
        setEnvironmentButton.setOnClickListener(object : View.OnClickListener {
           override fun onClick(v: View) {
                applyEnvironment()
            }
        })
        sendLogsButton.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                sendLogs()
            }
        })
        // Buttons are created at runtime, so the layout's radio group starts empty and gets one
        // button per stored environment in id order.
        val environments = lifeSharedPreferences.environments.sortedWith(IdComparator())
        for (environment in environments) {
            val radioButton = RadioButton(this@HiddenConfigActivity)
            radioButton.text = environment.tag
            radioButton.id = environment.id
            radioGroup.addView(radioButton)
            // The button whose environment matches the stored tag starts checked; when fromTag
            // maps a custom tag to OTHER, that button is checked and the text field is filled with
            // the stored tag.
            if (Environment.fromTag(lifeSharedPreferences.selectedEnvironment) == environment) {
                radioButton.isChecked = true
            }
            if (environment == Environment.OTHER) {
                environmentTag.isEnabled = radioButton.isChecked
                if (radioButton.isChecked) {
                    environmentTag.text = lifeSharedPreferences.selectedEnvironment
                }
                // The listener is attached after the initial check, so setting the starting state
                // does not fire it; later, unchecking OTHER disables the field and clears it, so
                // an old custom tag cannot be saved with another choice.
                radioButton.setOnCheckedChangeListener(
                    object : CompoundButton.OnCheckedChangeListener {
                        override fun onCheckedChanged(button: CompoundButton, z: Boolean) {
                            environmentTag.isEnabled = z
                            if (!z) {
                                environmentTag.text = ""
                            }
                        }
                    })
            }
        }
        // android.R.id.content is the parent of the inflated layout, so hiding it hides every
        // control until the password matches.
        rootView = findViewById(android.R.id.content)
        rootView.visibility = View.GONE
        showPasswordDialog()
    }

    /**
     * Set in onCreate and read by the password dialog's OK handler.
     */
    lateinit var rootView: View

    override fun onDestroy() {
        super.onDestroy()
        // Disposes any upload still running, so its callbacks never reach this finished activity.
        disposables.dispose()
    }

    /**
     * Shared listener with an empty body: pressing OK just lets AlertDialog dismiss itself.
     */
    private class LogSentDialogListener : DialogInterface.OnClickListener {

        companion object {
            @JvmField
            val instance = LogSentDialogListener()
        }

        override fun onClick(dialog: DialogInterface, which: Int) {
        }
    }

    /**
     * Shared listener with an empty body for the error dialog; OK only closes it.
     */
    private class LogErrorDialogListener : DialogInterface.OnClickListener {

        companion object {
            @JvmField
            val instance = LogErrorDialogListener()
        }

        override fun onClick(dialog: DialogInterface, which: Int) {
        }
    }
}
