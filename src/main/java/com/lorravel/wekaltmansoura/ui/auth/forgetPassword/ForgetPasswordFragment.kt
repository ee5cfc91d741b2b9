/*
 * Lets a user ask for a password reset by phone number. A click on the confirm button hides the
 * keyboard and checks both the network and the phone through validation. It then asks
 * AuthViewModel for the forget password call and observes its LiveData, which toggles the progress
 * bar and button. On a "success" status it navigates to the check your phone screen. Observers are
 * removed at the start of each attempt, so repeated clicks do not stack them.
 */
package com.lorravel.wekaltmansoura.ui.auth.forgetPassword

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
import com.lorravel.wekaltmansoura.base.validPhone
import com.lorravel.wekaltmansoura.databinding.FragmentForgetPasswordBinding
import com.lorravel.wekaltmansoura.network.Api
import com.lorravel.wekaltmansoura.network.Resource
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first

/**
 * Handle forget password screen operation
 * call forget password api
 * navigate to check your phone fragment
 */
class ForgetPasswordFragment :
    BaseFragment<FragmentForgetPasswordBinding, AuthViewModel, AuthRepository>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        handleClick()
    }

    fun handleClick() {
        binding.btnConfirm.setOnClickListener {
            forgetPassword()
        }
    }

    fun forgetPassword() {
        hideKeypad(requireActivity())
        // This runs before the early return, so even a rejected click drops the last attempt's
        // observer. Without it, each click would add another observer and could navigate more than
        // once.
        viewModel.responseForgetPassword.removeObservers(viewLifecycleOwner)
        // If either check fails, the method returns without calling the api; validation also marks
        // the phone field.
        if (!requireContext().isNetworkAvailable() || !validation()) return
        viewModel.forgetPassword(binding.etPhone.text.toString())
        viewModel.responseForgetPassword.observe(viewLifecycleOwner) {
            // Every emission first shows loading. Only Success and Failure restore the button, so
            // any other Resource state keeps the progress bar showing.
            binding.progressbar.visibility = View.VISIBLE
            binding.btnConfirm.visibility = View.INVISIBLE
            when (it) {
                is Resource.Success -> {
                    binding.progressbar.visibility = View.GONE
                    binding.btnConfirm.visibility = View.VISIBLE
                    // Only the exact status "success" moves on. Any other status shows the
                    // server's own message.
                    if (it.value.status == "success") {
                        // "type" = "forget" tells the next screen which flow it is in. The phone
                        // number is read from the field again when the response arrives, not when
                        // the button was clicked.
                        val b = Bundle()
                        b.putString("type", "forget")
                        b.putString("mobile", binding.etPhone.text.toString())
                        navController.safeNavigate(
                            R.id.forgetPasswordFragment,
                            R.id.action_forgetPasswordFragment_to_checkYourPhoneFragment,
                            b
                        )
                    } else {
                        requireContext().errorToast(it.value.message)
                    }
                }
                is Resource.Failure -> {
                    binding.progressbar.visibility = View.GONE
                    binding.btnConfirm.visibility = View.VISIBLE
                    // A Failure shows a generic error string and not any detail from the response.
                    requireContext().errorToast(getString(R.string.error))
                }
                else -> {}
            }

        }

    }

    /**
     * When validPhone rejects the text with length 11, the field gets an error, takes focus and
     * shakes, and false stops forgetPassword before the api call.
     */
    fun validation(): Boolean {
        return if (!validPhone(binding.etPhone.text.toString(), 11)) {
            binding.etPhone.error = getString(R.string.enterYourPhone)
            binding.etPhone.requestFocus()
            binding.etPhone.startAnimation(shake)
            false
        } else {
            true
        }
    }

    override fun getFragmentBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = FragmentForgetPasswordBinding.inflate(inflater, container, false)

    /**
     * Blocks until the stored language is read, then builds AuthRepository over an Api made with
     * that language; the !! throws if the language is null.
     */
    override fun getFragmentRepository() = runBlocking {
        val language = userPreferences.getLanguage.first()!!
        val api = remoteDataSource.buildApi(Api::class.java, "", language)
        AuthRepository(api)
    }

    override fun getViewModel() = AuthViewModel::class.java
}
