/*
 * A dialog fragment whose style is set in onCreate, whose window and view are prepared in
 * onCreateView, and whose login button is wired in onViewCreated to start AuthActivity through
 * startNewActivity.
 */
package com.lorravel.wekaltmansoura.ui.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import com.lorravel.wekaltmansoura.R
import com.lorravel.wekaltmansoura.base.startNewActivity
import com.lorravel.wekaltmansoura.databinding.LoginLayoutBinding
import com.lorravel.wekaltmansoura.ui.auth.AuthActivity

/**
 * Dialog shown to a visitor on an action that needs an account; its button opens the login.
 */
class LoginDialogFragment : DialogFragment() {

    private lateinit var binding: LoginLayoutBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is built, and that happens after onCreate.
        setStyle(STYLE_NO_TITLE, R.style.DialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawableResource(R.drawable.button_white_oval_background)
        // binding is lateinit and set only here; handleClick runs from onViewCreated, after this
        // returns, so btnLogin already exists when its listener is set.
        binding = LoginLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        handleClick()
    }

    fun handleClick() {
        binding.btnLogin.setOnClickListener {
            requireActivity().startNewActivity(AuthActivity::class.java)
        }
    }
}
