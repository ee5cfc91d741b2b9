package com.lorravel.wekaltmansoura.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import com.lorravel.wekaltmansoura.MainActivity
import com.lorravel.wekaltmansoura.R
import com.lorravel.wekaltmansoura.base.startNewActivity
import com.lorravel.wekaltmansoura.databinding.FragmentPaymentUsingPointsDialogBinding

/**
 * Shown after an order paid with points: tells that the purchase is completed and offers to go
 * to home or to be dismissed.
 */
class PaymentUsingPointsDialogFragment : DialogFragment() {

    private lateinit var binding: FragmentPaymentUsingPointsDialogBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawableResource(R.drawable.button_white_oval_background)
        binding = FragmentPaymentUsingPointsDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect when called before the dialog is created.
        setStyle(STYLE_NO_TITLE, R.style.DialogStyle)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        handleClick()
    }

    fun handleClick() {
        // Home is MainActivity started afresh, as after the order-success screen.
        binding.tvGoToHome.setOnClickListener {
            requireActivity().startNewActivity(MainActivity::class.java)
        }
        binding.ivClose.setOnClickListener {
            dismiss()
        }
    }
}
