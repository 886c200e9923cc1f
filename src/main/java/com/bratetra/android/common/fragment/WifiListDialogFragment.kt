/*
 * Shows the Wi-Fi entries passed through newInstance in a non-cancelable list dialog and reports
 * the user's choice to the hosting context. onAttach requires that context to implement
 * WifiDialogListener. Entries with an empty ssid are dropped before display, and if none are left
 * the list and header are swapped for an empty view. Tapping an entry dismisses the list:
 * auto-connect entries go straight to onWifiEntrySelected, and the others open a second dialog
 * where the typed password is trimmed, stored on the entry and then reported. The list's cancel
 * and search buttons and the password cancel button report onSearchChanged (true only for search)
 * and then dismiss their dialog.
 */
package com.bratetra.android.common.fragment

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bratetra.android.ble.entity.WifiEntry
import com.bratetra.android.common.R
import com.bratetra.android.common.ViewIds
import com.bratetra.android.common.adapter.WifiAdapter

class WifiListDialogFragment : DialogFragment() {

    /**
     * Callbacks to the host: onWifiEntrySelected receives the chosen entry, with its password set
     * when one was typed, and onSearchChanged receives true from the search button and false from
     * either cancel button.
     */
    interface WifiDialogListener {
        fun onWifiEntrySelected(entry: WifiEntry)
        fun onSearchChanged(searching: Boolean)
    }

    /**
     * Assigned in onAttach from the host context and read by the nested click listeners through
     * their fragment reference.
     */
    private lateinit var listener: WifiDialogListener

    companion object Factory {
        /**
         * Stores the entries as a Parcelable array under "wifiList", the key onCreateDialog reads
         * back with requireArguments; a fragment built without this factory has no arguments, so
         * that read throws.
         */
        fun newInstance(wifiEntries: List<WifiEntry>): WifiListDialogFragment {
            val fragment = WifiListDialogFragment()
            val args = Bundle()
            args.putParcelableArray("wifiList", wifiEntries.toTypedArray())
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Builds and shows a separate password dialog titled with the entry's ssid; it is skipped when
     * the fragment is not added, because requireActivity and getString need an attached fragment.
     */
    private fun showPasswordDialog(entry: WifiEntry) {
        if (isAdded) {
            val dialog = Dialog(requireActivity(), R.style.LifeDialogTheme).apply {
                setContentView(R.layout.dialog_wifi_password)
            }

            val wifiPasswordHeader: TextView = dialog.findViewById(ViewIds.wifi_password_header)
            wifiPasswordHeader.text = getString(R.string.dialog_wifi_password_title, entry.ssid)

            val editPassword: EditText = dialog.findViewById(ViewIds.edit_password)
            val connectButton: Button = dialog.findViewById(ViewIds.dialog_wifi_password_connect_button)
            val cancelButton: Button = dialog.findViewById(ViewIds.dialog_wifi_password_cancel_button)
            // Both listeners hold the fragment to reach its listener, and the dialog so they can
            // dismiss it after reporting.
            connectButton.setOnClickListener(PasswordConnectListener(dialog, editPassword, this, entry))
            cancelButton.setOnClickListener(PasswordCancelListener(dialog, this, entry))

            // Ties the connect button's enabled state to the length of the typed text; see
            // PasswordTextWatcher.
            editPassword.addTextChangedListener(PasswordTextWatcher(editPassword, connectButton))
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog.create()
            dialog.show()
        }
    }

    /**
     * Casts the host context to the listener, so a host that does not implement it fails here with
     * a message naming the context instead of at the first click.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            listener = context as WifiDialogListener
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement WifiDialogListener")
        }
    }
    /**
     * Builds the list dialog from the arguments: the !! throws if the array is missing,
     * filterIsInstance drops elements of other types, and entries with an empty ssid are filtered
     * out. For example, three entries with ssids "a", "" and "b" show two rows.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val entries = requireArguments().getParcelableArray("wifiList")!!.filterIsInstance<WifiEntry>().filter {
            it.ssid.isNotEmpty()
        }.toTypedArray()

        val dialog = Dialog(requireActivity(), R.style.LifeDialogTheme).apply {
            setContentView(R.layout.dialog_wifi_list)
        }

        val cancelButton: Button = dialog.findViewById(ViewIds.dialog_wifi_list_cancel)
        val searchButton: Button = dialog.findViewById(ViewIds.dialog_wifi_list_search)
        val wifiHeader: TextView = dialog.findViewById(ViewIds.dialog_wifi_header)
        cancelButton.setOnClickListener(ListCancelListener(dialog, this, entries))
        searchButton.setOnClickListener(ListSearchListener(dialog, this, entries))

        val wifiList: RecyclerView = dialog.findViewById(ViewIds.wifi_list)
        val wifiListEmptyView: TextView = dialog.findViewById(ViewIds.wifi_list_empty_view)
        wifiList.layoutManager = LinearLayoutManager(activity)
        // The list is dismissed before either branch. Entries with isAutoConnect go straight to the
        // listener; the rest open the password prompt.
        wifiList.adapter = WifiAdapter(entries, R.layout.wifi_item_layout) { item ->
            dialog.dismiss()
            if (item.isAutoConnect) {
                listener.onWifiEntrySelected(item)
            } else {
                showPasswordDialog(item)
            }
        }
        // The dialog closes only through its buttons or by choosing an entry, so back presses and
        // outside touches do not dismiss it.
        dialog.setCancelable(false)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // When filtering leaves no entries, only the empty view is shown; both branches set all
        // three views, so none keeps the visibility it had in the layout.
        if (entries.isEmpty()) {
            wifiListEmptyView.visibility = View.VISIBLE
            wifiList.visibility = View.GONE
            wifiHeader.visibility = View.GONE
        } else {
            wifiListEmptyView.visibility = View.GONE
            wifiList.visibility = View.VISIBLE
            wifiHeader.visibility = View.VISIBLE
        }
        return dialog
    }

    /**
     * Enables connect only when the field holds at least 8 characters (length > 7, counting spaces
     * before trimming), and clears any error on the field on each edit. Typing "1234567" leaves it
     * disabled, and one more character enables it.
     */
    class PasswordTextWatcher(
        private val editPassword: EditText,
        private val connectButton: Button) : TextWatcher {
        override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
            editPassword.error = null
            connectButton.setEnabled(charSequence.length > 7)
        }

        override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
            return
        }

        override fun afterTextChanged(editable: Editable) {
            return
        }
    }
    /**
     * On connect, trims leading and trailing characters at or below ' ' from the typed password,
     * stores the result in entry.password, reports the entry and dismisses the password dialog.
     */
    private class PasswordConnectListener(private val dialog: Dialog, private val editPassword: EditText,
                                          private val fragment: WifiListDialogFragment, private val entry: WifiEntry
    ) : View.OnClickListener { override fun onClick(view: View) {
            val password = editPassword.text.toString()
            var startIndex = 0
            // Scans inward: startIndex moves past leading whitespace until it finds a
            // non-whitespace character, then endIndex moves back past trailing whitespace. For "
            // ab " the scan ends with startIndex 2 and endIndex 3, giving "ab".
            var endIndex = password.length - 1
            var hasNonWhitespace = false
            while (startIndex <= endIndex) {
                val index = if (!hasNonWhitespace) { startIndex } else { endIndex }
                val c = password[index]
                // Any character whose code is at or below a space counts as whitespace, so tabs
                // and newlines are trimmed too, while wider Unicode spaces such as the no-break
                // space are kept.
                val charIsWhitespace = c <= ' '
                if (!hasNonWhitespace) {
                    if (charIsWhitespace) {
                        startIndex++
                    } else {
                        hasNonWhitespace = true
                    }
                } else {
                    if (charIsWhitespace) {
                        endIndex--
                    } else {
                        break
                    }
                }
            }
            // Crop whitespace: [startIndex, endIndex]
            val cleanedPassword = password.subSequence(startIndex, endIndex+1).toString()

            // An empty or all-whitespace input ends with startIndex one past endIndex, so the
            // stored password is the empty string. The entry is the same object the list was
            // showing, so it keeps this password.
            entry.password = cleanedPassword
            fragment.listener.onWifiEntrySelected(entry)
            dialog.dismiss() } }
    private class PasswordCancelListener(private val dialog: Dialog, private val fragment: WifiListDialogFragment,
                                         private val entry: WifiEntry) : View.OnClickListener {    override fun onClick(view: View) {
            // Cancelling the password prompt reports searching as false and reports no entry, so
            // the host receives no selection.
            fragment.listener.onSearchChanged(false)
            dialog.dismiss() } }
    private class ListCancelListener(private val dialog: Dialog, private val fragment: WifiListDialogFragment,
                                     private val entries: Array<WifiEntry>) : View.OnClickListener {    override fun onClick(view: View) {
            // Makes the same report as the password cancel, searching false, and then closes the
            // list.
            fragment.listener.onSearchChanged(false)
            dialog.dismiss() } }

    private class ListSearchListener(private val dialog: Dialog, private val fragment: WifiListDialogFragment,
                                     private val entries: Array<WifiEntry>) : View.OnClickListener {    override fun onClick(view: View) {
            // The only path that reports searching as true; the list is dismissed afterwards.
            fragment.listener.onSearchChanged(true)
            dialog.dismiss() } }
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
