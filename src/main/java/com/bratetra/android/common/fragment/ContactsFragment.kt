/*
 * Shows a contacts screen whose four labels each start an external app with a value from string
 * resources. The phone label opens a tel: link, the mail label an email, the website label an
 * https page, and the address label a geo: map query. Views are looked up in onCreateView after
 * the base call has run, and the contacts menu item is hidden while this screen is shown.
 */
package com.bratetra.android.common.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.bratetra.android.common.R
import com.bratetra.android.common.ViewIds
import com.bratetra.android.common.extensions.browse
import com.bratetra.android.common.extensions.email

class ContactsFragment : BleAwareFragment() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_contacts
    }

    override val loggerName: String
        get() = "ContactsFragment"

    private lateinit var phoneLabel: TextView
    private lateinit var mailLabel: TextView
    private lateinit var websiteLabel: TextView
    private lateinit var addressLabel: TextView

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        phoneLabel =
            rootView.findViewById(ViewIds.contacts_phone)
        mailLabel =
            rootView.findViewById(ViewIds.contacts_mail)
        websiteLabel =
            rootView.findViewById(ViewIds.contacts_website)
        addressLabel =
            rootView.findViewById(ViewIds.contacts_address)

        phoneLabel.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Spaces are removed before the scheme is added, e.g. a resource of "12 34 56"
                // gives "tel:123456"; trim then drops any leftover leading or trailing whitespace
                // that is not a space.
                browse(
                    url = "tel:"+ getString(R.string.contacts_phone).replace(" ", "").trim()
                )
            }
        })

        mailLabel.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                email(getString(R.string.contacts_mail))
            }
        })

        websiteLabel.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // The resource holds the site without a scheme; the https prefix is added here.
                browse(
                    url = "https://"+ getString(R.string.contacts_website)
               )
            }
        })

        addressLabel.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // The address text goes into the q parameter of a geo: URI with zoom level 1.
                val uri = "geo:?q=${getString(R.string.contacts_address)}&z=1"

                val gmmIntentUri = Uri.parse(uri)
                val mapIntent = Intent()
                mapIntent.action = Intent.ACTION_VIEW
                // A null type sets the URI and leaves the intent with no MIME type, so the
                // handling app is resolved from the URI scheme.
                mapIntent.setDataAndType(gmmIntentUri, null)
                startActivity(mapIntent)
            }
        })

        return rootView
    }

    override fun onPrepareOptionsMenu(menu: Menu) {
        // The ?. makes this a no-op when the menu has no item with that id.
        menu.findItem(ViewIds.menu_contacts)?.isVisible = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        /**
         * Plain factory; the fragment takes no arguments.
         */
        fun create(): ContactsFragment {
            return ContactsFragment()
        }
    }
}
