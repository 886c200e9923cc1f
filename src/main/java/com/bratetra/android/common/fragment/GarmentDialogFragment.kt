/*
 * Modal dialog that shows one Wearable: an icon chosen by garment type, a display name, and the
 * serial number and ref that the extension functions derive from its uuid. newInstance wraps the
 * Wearable in a Parcelable under "ARGUMENTS". onCreateDialog reads it back, throwing if it is
 * missing, and fills the layout. Only the button dismisses the dialog.
 */
package com.bratetra.android.common.fragment

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.bratetra.android.common.R
import com.bratetra.android.common.entity.GarmentType
import com.bratetra.android.common.extensions.getRefFromUuid
import com.bratetra.android.common.extensions.getSnFromUuid
import com.bratetra.lifedataprotolib.Wearable

internal class GarmentDialogFragment : DialogFragment() {

    /**
     * Assigned in onCreateDialog before any view is filled. getIconResId depends on it being set.
     */
    private lateinit var fragmentArgs: GarmentDialogFragmentArguments

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = arguments
            ?.getParcelable<GarmentDialogFragmentArguments>("ARGUMENTS")
            ?.also { fragmentArgs = it }
            ?: throw IllegalArgumentException("Missing Garment Wearable parameters")

        val dialog = Dialog(requireActivity(), R.style.LifeDialogTheme)
        dialog.setContentView(R.layout.fragment_garment_dialog)
        dialog.findViewById<ImageView>(R.id.garment_big_icon)
                .apply {
                    setImageDrawable(ContextCompat.getDrawable(requireContext(), getIconResId()))
                }
        dialog.findViewById<TextView>(R.id.garment_dialog_garment_name)
                .apply {
                    // A garment type that GarmentType does not recognise is shown as its raw
                    // string.
                    text = GarmentType.findByInternalName(fragmentArgs.wearable.garmentType)?.genderFreeName
                            ?: fragmentArgs.wearable.garmentType
                }
        dialog.findViewById<TextView>(R.id.garment_dialog_sn)
                .apply {
                    text = fragmentArgs.wearable.getSnFromUuid()
                }
        dialog.findViewById<TextView>(R.id.garment_dialog_ref)
                .apply {
                    text = fragmentArgs.wearable.getRefFromUuid()
                }
        dialog.findViewById<Button>(R.id.garment_dialog_button)
                .setOnClickListener(DismissClickListener(dialog))
        // Back presses and outside touches do not close the dialog. Only the button does.
        dialog.setCancelable(false)
        dialog.window
                ?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog
    }

    /**
     * Each HEALER type maps to its own icon. Any other or unrecognised type falls back to the R2
     * man icon.
     */
    @DrawableRes
    private fun getIconResId(): Int =
        when (GarmentType.findByInternalName(fragmentArgs.wearable.garmentType)) {
            GarmentType.HEALER_R1_MAN -> R.drawable.ic_r1_man_dialog
            GarmentType.HEALER_R1_WOMAN -> R.drawable.ic_r1_woman_dialog
            GarmentType.HEALER_R2_MAN -> R.drawable.ic_r2_man_dialog
            GarmentType.HEALER_R2_WOMAN -> R.drawable.ic_r2_woman_dialog
            GarmentType.HEALER_R3_MAN -> R.drawable.ic_r3_man_dialog
            GarmentType.HEALER_R3_WOMAN -> R.drawable.ic_r3_woman_dialog
            else -> R.drawable.ic_r2_man_dialog
        }

    companion object {
        /**
         * The Wearable travels inside the arguments Bundle, so it is restored from there when the
         * fragment is recreated.
         */
        fun newInstance(wearable: Wearable): GarmentDialogFragment =
            GarmentDialogFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("ARGUMENTS", GarmentDialogFragmentArguments(wearable))
                }
            }
    }

    private class DismissClickListener(private val dialog: Dialog) : View.OnClickListener {
        override fun onClick(view: View) {
            dialog.dismiss()
        }
    }
}
