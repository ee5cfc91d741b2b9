/*
 * Lets a user set a new password. A tap on the button hides the keyboard, checks the network and
 * the two password fields, then sends the new password with the code id from the fragment
 * arguments through the view model. It then reacts to the view model's reset response: a success
 * status opens AuthActivity, any other status toasts the server's message, and a failure toasts a
 * generic error. The repository behind the view model is built from an Api set up with the stored
 * language.
 */
package com.lorravel.wekaltmansoura.ui.auth.resetPassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lorravel.diety.ui.authentication.AuthRepository
import com.lorravel.diety.ui.authentication.AuthViewModel
import com.lorravel.wekaltmansoura.R
import com.lorravel.wekaltmansoura.base.BaseFragment
import com.lorravel.wekaltmansoura.base.errorToast
import com.lorravel.wekaltmansoura.base.hideKeypad
import com.lorravel.wekaltmansoura.base.isNetworkAvailable
import com.lorravel.wekaltmansoura.base.startNewActivity
import com.lorravel.wekaltmansoura.base.validString
import com.lorravel.wekaltmansoura.databinding.FragmentResetPaasswordBinding
import com.lorravel.wekaltmansoura.network.Api
import com.lorravel.wekaltmansoura.network.Resource
import com.lorravel.wekaltmansoura.ui.auth.AuthActivity
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first

class ResetPaasswordFragment :
    BaseFragment<FragmentResetPaasswordBinding, AuthViewModel, AuthRepository>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        handleClick()

    }

    fun handleClick() {

        binding.btnLogin.setOnClickListener {
            resetPassword()
        }


    }

    private fun resetPassword() {
        hideKeypad(requireActivity())
        // The observer from an earlier tap is dropped before anything else, so no tap is ever
        // answered by more than one observer.
        viewModel.responseResetPassword.removeObservers(viewLifecycleOwner)
        // Offline or with a refused field nothing is sent, and no earlier answer is shown again.
        if (!requireContext().isNetworkAvailable() || !validation()) return
        // The arguments bundle must exist or the !! throws. getInt gives 0 when the bundle has no
        // code_id key.
        val codeId = arguments?.getInt("code_id")!!
        viewModel.resetPassword(
            codeId, binding.etPassword.text.toString()
        )

        // The observer is attached after the request starts. Each emission first shows the spinner
        // and hides the button. Only Success or Failure switch them back, so any other state
        // leaves the spinner showing.
        viewModel.responseResetPassword.observe(viewLifecycleOwner) { it ->
            binding.progressbar.visibility = View.VISIBLE
            binding.btnLogin.visibility = View.INVISIBLE

            when (it) {
                is Resource.Success -> {
                    binding.progressbar.visibility = View.GONE
                    binding.btnLogin.visibility = View.VISIBLE
                    // Only the exact status string success counts. Any other status inside a
                    // Success wrapper is treated as a refusal, and its message is toasted.
                    if (it.value.status == "success") {

                        requireActivity().startNewActivity(AuthActivity::class.java)
                    } else {
                        requireContext().errorToast(it.value.message)
                    }

                }

                is Resource.Failure -> {
                    binding.progressbar.visibility = View.GONE
                    binding.btnLogin.visibility = View.VISIBLE
                    requireContext().errorToast(getString(R.string.error))
                }


                else -> {}
            }


        }
    }


    override fun getFragmentRepository(): AuthRepository {

        // runBlocking holds the calling thread until the language preference emits its first
        // value. A null language makes the !! throw.
        val languageID = runBlocking { userPreferences.getLanguage.first() }!!
        val api = remoteDataSource.buildApi(Api::class.java, "", languageID)
        return AuthRepository(api)
    }

    override fun getFragmentBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentResetPaasswordBinding {
        return FragmentResetPaasswordBinding.inflate(inflater, container, false)
    }

    override fun getViewModel(): Class<AuthViewModel> {
        return AuthViewModel::class.java
    }

    /**
     * Every check runs, even after an earlier one fails, so each bad field is marked. Focus ends
     * on the last field that failed.
     */
    fun validation(): Boolean {
        var isValie = true

        if (!validString(binding.etPassword.text.toString())) {
            binding.etPassword.error = getString(R.string.enterYourPassword)
            binding.etPassword.requestFocus()
            binding.etPassword.startAnimation(shake)
            isValie = false

        }

        if (!validString(binding.etConfirmPassword.text.toString())) {
            binding.etConfirmPassword.error = getString(R.string.enterYourPassword)
            binding.etConfirmPassword.requestFocus()
            binding.etConfirmPassword.startAnimation(shake)
            isValie = false

        }

        // Example: with password abc and confirm abd, the confirm field ends up showing
        // passwordsNotMatch. If the confirm field's own check above also failed, this message
        // replaces that error.
        if (binding.etConfirmPassword.text.toString() != binding.etPassword.text.toString()) {
            binding.etConfirmPassword.error = getString(R.string.passwordsNotMatch)
            binding.etConfirmPassword.requestFocus()
            binding.etConfirmPassword.startAnimation(shake)
            isValie = false

        }


        return isValie

    }
}
