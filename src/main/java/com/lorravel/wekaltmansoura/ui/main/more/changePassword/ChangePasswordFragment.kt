/*
 * Lets a signed-in user change their password through three fields, each with a show/hide toggle,
 * and a save button that validates the input and sends the old and new password through
 * MoreViewModel. The result comes back through the view model's responseChangePassword LiveData,
 * whose observer is registered again on each save tap. While a result is shown, the progress bar
 * and the button are swapped. A success status pops back to the previous screen, any other status
 * shows the server message, and a failure shows a generic error. The API client is built from the
 * saved user's access token and the stored language.
 */
package com.lorravel.wekaltmansoura.ui.main.more.changePassword

import android.text.InputType
import android.widget.Toast
import androidx.core.view.isVisible
import com.lorravel.diety.ui.authentication.MoreRepository
import com.lorravel.wekaltmansoura.R
import com.lorravel.wekaltmansoura.base.BaseFragment
import com.lorravel.wekaltmansoura.base.hideKeypad
import com.lorravel.wekaltmansoura.base.isNetworkAvailable
import com.lorravel.wekaltmansoura.base.validString
import com.lorravel.wekaltmansoura.databinding.FragmentChangePasswordBinding
import com.lorravel.wekaltmansoura.network.Api
import com.lorravel.wekaltmansoura.network.Resource
import com.lorravel.wekaltmansoura.ui.main.more.MoreViewModel
import com.lorravel.wekaltmansoura.utils.SharedPrefManager
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

class ChangePasswordFragment :
    BaseFragment<FragmentChangePasswordBinding, MoreViewModel, MoreRepository>() {

    /**
     * Each flag records one field's toggle state; every tap flips it, reassigns that field's input
     * type and swaps the eye icon, so the flag and the icon change together.
     */
    var isClickedOldPassword = false
    var isClickedNewPassword = false
    var isClickedNewConfirmationPassword = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        handleClick()

    }

    fun handleClick() {

        binding.ivShowPassword.setOnClickListener {

            if (isClickedOldPassword) {
                binding.etPassword.inputType = InputType.TYPE_TEXT_VARIATION_PASSWORD
                binding.ivShowPassword.setImageResource(R.drawable.ic_visibility)
                isClickedOldPassword = false

            } else {
                // Assigning inputType replaces the whole bitmask, so this branch combines the
                // class and variation bits while the other branch assigns the variation alone.
                binding.etPassword.inputType =
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                binding.ivShowPassword.setImageResource(R.drawable.ic_invisible)
                isClickedOldPassword = true
            }
        }
        binding.ivShowNewPassword.setOnClickListener {

            if (isClickedNewPassword) {
                binding.etNewPassword.inputType = InputType.TYPE_TEXT_VARIATION_PASSWORD
                binding.ivShowNewPassword.setImageResource(R.drawable.ic_visibility)
                isClickedNewPassword = false

            } else {
                binding.etNewPassword.inputType =
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                binding.ivShowNewPassword.setImageResource(R.drawable.ic_invisible)
                isClickedNewPassword = true
            }
        }

        binding.ivShowNewConfirmationPassword.setOnClickListener {

            if (isClickedNewConfirmationPassword) {
                binding.etNewConfirmationPassword.inputType =
                    InputType.TYPE_TEXT_VARIATION_PASSWORD
                binding.ivShowNewConfirmationPassword.setImageResource(R.drawable.ic_visibility)
                isClickedNewConfirmationPassword = false

            } else {
                binding.etNewConfirmationPassword.inputType =
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                binding.ivShowNewConfirmationPassword.setImageResource(R.drawable.ic_invisible)
                isClickedNewConfirmationPassword = true
            }
        }

        binding.btnSaveChanges.setOnClickListener {
            changePassword()
        }

    }

    private fun changePassword() {
        hideKeypad(requireActivity())
        viewModel.responseChangePassword.removeObservers(viewLifecycleOwner)

        // The && short-circuits: with no network, validation is skipped, so no field errors appear
        // and no request is sent, yet the observer below is still attached.
        if (requireContext().isNetworkAvailable() && validation()) {

            viewModel.changePassword(
                binding.etPassword.text.toString(),
                binding.etNewPassword.text.toString()
            )

        }

        // Replaces the earlier tap's observer and is tied to the view lifecycle, so it stops when
        // the view is destroyed.
        viewModel.responseChangePassword.observe(viewLifecycleOwner) {
            // Any emission first hides the button; Success and Failure restore it, while other
            // Resource states fall to the empty else and leave the progress bar showing.
            binding.progressbar.isVisible = true
            binding.btnSaveChanges.isVisible = false


            when (it) {
                is Resource.Success -> {
                    binding.progressbar.isVisible = false
                    binding.btnSaveChanges.isVisible = true

                    // A Resource.Success whose status is not exactly "success" shows the server's
                    // message and stays on this screen so the user can retry.
                    if (it.value.status == "success") {
                        Toast.makeText(
                            requireContext(),
                            getString(R.string.passwordChangedSucessfully),
                            Toast.LENGTH_LONG
                        ).show()
                        navController.navigateUp()

                    } else {
                        Toast.makeText(requireContext(), it.value.message, Toast.LENGTH_LONG).show()

                    }
                }
                is Resource.Failure -> {
                    binding.progressbar.isVisible = false
                    binding.btnSaveChanges.isVisible = true
                    // Failure shows only a generic error string; details from the Failure value
                    // are not shown.
                    Toast.makeText(requireContext(), getString(R.string.error), Toast.LENGTH_LONG)
                        .show()
                }
                else -> {}
            }
        }

    }

    /**
     * All three checks run without stopping at the first failure, so each bad field gets its error
     * and shake, and focus ends on the last failing field. Example: old empty, new "abc",
     * confirmation "abd" puts errors on the old and confirmation fields and leaves focus on the
     * confirmation field.
     */
    fun validation(): Boolean {
        var isValid = true

        if (!validString(binding.etPassword.text.toString())) {
            isValid = false
            binding.etPassword.error = getString(R.string.enterYourPassword)
            binding.etPassword.requestFocus()
            binding.etPassword.startAnimation(shake)

        }

        if (!validString(binding.etNewPassword.text.toString())) {
            isValid = false
            binding.etNewPassword.error = getString(R.string.enterNewPassword)
            binding.etNewPassword.requestFocus()
            binding.etNewPassword.startAnimation(shake)

        }

        // Compares the raw text exactly, so a trailing space counts as a mismatch; when both new
        // fields are empty this check passes and only the new-password check flags them.
        if (binding.etNewConfirmationPassword.text.toString() != binding.etNewPassword.text.toString()) {
            isValid = false
            binding.etNewConfirmationPassword.error = getString(R.string.passwordsNotMatch)
            binding.etNewConfirmationPassword.requestFocus()
            binding.etNewConfirmationPassword.startAnimation(shake)

        }


        return isValid
    }





    override fun getFragmentBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentChangePasswordBinding = FragmentChangePasswordBinding.inflate(inflater, container, false)

    override fun getFragmentRepository(): MoreRepository {
        // The safe call yields a null token when no user data is saved, and that null is passed on
        // to buildApi.
        val token = SharedPrefManager.getUserData(requireContext())?.accessToken
        // The stored language is read synchronously so the API client can be built right away
        val language = runBlocking { return@runBlocking userPreferences.getLanguage.first() }!!

        // The client carries the user's token, unlike the language screen, because changing a
        // password needs a signed-in user.
        val api = remoteDataSource.buildApi(
            Api::class.java, token, language
        )

        return MoreRepository(api)

    }

    override fun getViewModel(): Class<MoreViewModel> = MoreViewModel::class.java

}
