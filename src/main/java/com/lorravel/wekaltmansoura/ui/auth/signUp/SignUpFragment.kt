/*
 * Registers a user from name, phone and password, or lets them continue to MainActivity as a
 * visitor, or go back. A sign-up tap runs only when online. It first fetches the Firebase
 * Messaging token, and only when that arrives does it validate the form and send all four values
 * through the view model. The sign-up response is observed: a success status moves on to the
 * check-your-phone screen with the phone number, while other statuses or failures toast an error.
 * The repository is built the same way as the other auth screens, from an Api set up with the
 * stored language.
 */
package com.lorravel.wekaltmansoura.ui.auth.signUp

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.messaging.FirebaseMessaging
import com.lorravel.diety.ui.authentication.AuthRepository
import com.lorravel.diety.ui.authentication.AuthViewModel
import com.lorravel.wekaltmansoura.MainActivity
import com.lorravel.wekaltmansoura.R
import com.lorravel.wekaltmansoura.base.BaseFragment
import com.lorravel.wekaltmansoura.base.errorToast
import com.lorravel.wekaltmansoura.base.hideKeypad
import com.lorravel.wekaltmansoura.base.isNetworkAvailable
import com.lorravel.wekaltmansoura.base.startNewActivity
import com.lorravel.wekaltmansoura.base.validPhone
import com.lorravel.wekaltmansoura.base.validString
import com.lorravel.wekaltmansoura.databinding.FragmentSignUpBinding
import com.lorravel.wekaltmansoura.network.Api
import com.lorravel.wekaltmansoura.network.Resource
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first

class SignUpFragment : BaseFragment<FragmentSignUpBinding, AuthViewModel, AuthRepository>() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        handleClick()

    }

    /**
     * The visitor button opens MainActivity without sending any request. relativeSignUp pops back
     * to the previous destination.
     */
    fun handleClick() {

        binding.btnLogin.setOnClickListener {
            signUp()

        }
        binding.btnContinueAsVisitor.setOnClickListener {
            requireActivity().startNewActivity(MainActivity::class.java)

        }

        binding.relativeSignUp.setOnClickListener {
            navController.navigateUp()
        }


    }

    /**
     * An offline tap does nothing and shows no message. Validation happens only inside the token
     * callback, so if fetching the token fails, it is just logged, and the fields are never
     * checked or marked.
     */
    fun signUp() {
        hideKeypad(requireActivity())
        if (requireContext().isNetworkAvailable()) {
            FirebaseMessaging.getInstance().token.addOnCompleteListener(OnCompleteListener { task ->
                if (!task.isSuccessful) {
                    Log.w("FCM token failed", task.exception)
                    return@OnCompleteListener
                }
                if (validation()) {
                    // Removed just before the new request, so an observer left from an earlier tap
                    // does not react as well.
                    viewModel.responseSignUp.removeObservers(viewLifecycleOwner)
                    viewModel.signup(
                        binding.etName.text.toString(),
                        binding.etPassword.text.toString(),
                        binding.etPhone.text.toString(),
                        task.result
                    )
                    // Each emission shows the spinner and hides the button first. Only Success and
                    // Failure restore them, so any other state leaves the spinner visible.
                    viewModel.responseSignUp.observe(viewLifecycleOwner) { it ->
                        binding.progressbar.visibility = View.VISIBLE
                        binding.btnLogin.visibility = View.INVISIBLE
                        when (it) {
                            is Resource.Success -> {
                                binding.progressbar.visibility = View.GONE
                                binding.btnLogin.visibility = View.VISIBLE
                                // Only the exact string success moves on. Any other status inside
                                // a Success wrapper toasts the server's message and stays on this
                                // screen.
                                if (it.value.status == "success") {
                                    // The bundle passes type signUp and the phone as typed, read
                                    // again at this point, to the check-your-phone destination.
                                    val bundle = Bundle()
                                    bundle.putString("type", "signUp")
                                    bundle.putString("mobile", binding.etPhone.text.toString())

                                    navController.safeNavigate(
                                        R.id.signUpFragment,
                                        R.id.action_signUpFragment_to_checkYourPhoneFragment,
                                        bundle
                                    )

                                } else {
                                    requireContext().errorToast(it.value.message)
                                }

                            }

                            is Resource.Failure -> {
                                binding.progressbar.visibility = View.GONE
                                binding.btnLogin.visibility = View.VISIBLE
                                // A Failure shows the generic error string, not any text from the
                                // server.
                                requireContext().errorToast(getString(R.string.error))
                            }


                            else -> {}
                        }


                    }
                }

            })
        }
    }

    override fun getFragmentRepository(): AuthRepository {
        // runBlocking waits on the calling thread for the first stored language value. A null
        // value makes the !! throw.
        val languageID = runBlocking { userPreferences.getLanguage.first() }!!
        val api = remoteDataSource.buildApi(Api::class.java, "", languageID)
        return AuthRepository(api)
    }

    override fun getFragmentBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentSignUpBinding {
        return FragmentSignUpBinding.inflate(inflater, container, false)
    }

    override fun getViewModel(): Class<AuthViewModel> {
        return AuthViewModel::class.java
    }

    /**
     * All six checks run without stopping early, so every failing field gets an error. Focus ends
     * on the last one that failed.
     */
    fun validation(): Boolean {
        var isValie = true
        if (!validString(binding.etName.text.toString())) {
            binding.etName.error = getString(R.string.enterFullName)
            binding.etName.requestFocus()
            binding.etName.startAnimation(shake)
            isValie = false

        }

        // The name must have at least 8 characters. Example: a 5-character name gives 5 < 8, so
        // this error is set. If the validString check above also failed, this message replaces
        // that error.
        if (binding.etName.text.toString().length < 8) {
            binding.etName.error = getString(R.string.fullNameMustBeLessThanEight)
            binding.etName.requestFocus()
            binding.etName.startAnimation(shake)
            isValie = false
        }


        if (!validPhone(binding.etPhone.text.toString(), 11)) {
            binding.etPhone.error = getString(R.string.valid_mobile_)
            binding.etPhone.requestFocus()
            binding.etPhone.startAnimation(shake)
            isValie = false

        }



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

        // Runs even when a field is empty. Two empty fields are equal, so only the validString
        // checks above can flag them. A mismatch here overwrites any error the confirm field got
        // above.
        if (binding.etConfirmPassword.text.toString() != binding.etPassword.text.toString()) {
            binding.etConfirmPassword.error = getString(R.string.passwordsNotMatch)
            binding.etConfirmPassword.requestFocus()
            binding.etConfirmPassword.startAnimation(shake)
            isValie = false

        }

        return isValie

    }
}
