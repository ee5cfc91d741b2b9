/*
 * Shows a bottom sheet where the user picks a delivery date and time, then hands both back to
 * whoever opened it as fragment results. Building the dialog installs a show listener that turns
 * the sheet's Material container transparent and collapses it. Once the view exists, handleClick
 * wires two rows to pickTimeDialog and pickDateDialog, passing each the TextView for that value.
 * Confirm reads the current text of both TextViews, publishes each under its own request key, and
 * then closes the sheet.
 */
package com.lorravel.wekaltmansoura.ui.main.cart.chooseDeliveryTime

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.button.MaterialButton
import com.lorravel.wekaltmansoura.R
import com.lorravel.wekaltmansoura.base.pickDateDialog
import com.lorravel.wekaltmansoura.base.pickTimeDialog

class ChooseDeliveryTimeFragment : BottomSheetDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set in onCreate, before onCreateDialog builds the dialog. Setting it
        // later would leave the dialog that was already created unchanged.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // handleClick relies on requireView(), so it can only run from here or later, after
        // onCreateView has returned the inflated layout.
        handleClick()

    }

    //to make the bottom sheet transparent and collapsed when shown
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener { di: DialogInterface ->
            onDialogShown(
                di
            )
        }
        return dialog
    }

    private fun onDialogShown(di: DialogInterface) {
        val bottomSheetDialog = di as BottomSheetDialog
        val bottomSheet =
            bottomSheetDialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
        // The !! throws if the dialog has no view with the Material design_bottom_sheet id.
        // Clearing that container's background lets the inflated layout's own background show
        // through.
        bottomSheet!!.setBackgroundResource(android.R.color.transparent)
        val behavior: BottomSheetBehavior<View> = BottomSheetBehavior.from(bottomSheet)
        behavior.state =
            BottomSheetBehavior.STATE_COLLAPSED

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_choose_delivery_time, container, false)
    }

    fun handleClick() {

        requireView().findViewById<RelativeLayout>(R.id.relativeTime).setOnClickListener {
            pickTimeDialog(requireView().findViewById<TextView>(R.id.tvSelectDeliveryTime), requireContext())

        }

        requireView().findViewById<RelativeLayout>(R.id.relativeDate).setOnClickListener {
            pickDateDialog(requireView().findViewById<TextView>(R.id.tvSelectDeliveryDate), requireContext())
        }

        requireView().findViewById<MaterialButton>(R.id.btnConfirm).setOnClickListener {

            // The date and time go out under separate request keys, so a listener has to register
            // for "deliveryDateSent" and "deliveryTimeSent" separately. Each value is whatever
            // text its TextView holds at the moment of the click.
            setFragmentResult("deliveryDateSent",
                bundleOf("deliveryDateSentValue" to requireView().findViewById<TextView>(R.id.tvSelectDeliveryDate).text.toString() )
            )

            setFragmentResult("deliveryTimeSent",
                bundleOf("deliveryTimeSentValue" to requireView().findViewById<TextView>(R.id.tvSelectDeliveryTime).text.toString() )
            )

            // Both results are set before the dismiss, so they are already stored when the sheet
            // closes.
            dismiss()
        }

    }



}
