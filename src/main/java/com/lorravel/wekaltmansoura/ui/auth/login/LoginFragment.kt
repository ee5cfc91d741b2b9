/*
 * Login screen that checks the phone and password, sends them with the device's FCM token through
 * AuthViewModel, and routes the user by the server's answer. onViewCreated clears the first-time
 * flag and wires the buttons; login() then checks the network, waits for the token, validates the
 * fields and observes responseLogin. An active account has its login flag and data stored before
 * AuthActivity is started, while an inactive one goes to the phone check screen. The repository
 * behind the ViewModel is built with a language read synchronously from userPreferences.
 */
package com.lorravel.wekaltmansoura.ui.auth.login

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.messaging.FirebaseMessaging
import com.lorravel.diety.ui.authentication.AuthRepository
import com.lorravel.diety.ui.authentication.AuthViewModel
import com.lorravel.wekaltmansoura.MainActivity
import com.lorravel.wekaltmansoura.ui.auth.AuthActivity
import com.lorravel.wekaltmansoura.R
import com.lorravel.wekaltmansoura.base.BaseFragment
import com.lorravel.wekaltmansoura.base.errorToast
import com.lorravel.wekaltmansoura.base.hideKeypad
import com.lorravel.wekaltmansoura.base.isNetworkAvailable
import com.lorravel.wekaltmansoura.base.startNewActivity
import com.lorravel.wekaltmansoura.base.validPhone
import com.lorravel.wekaltmansoura.base.validString
import com.lorravel.wekaltmansoura.databinding.FragmentLoginBinding
import com.lorravel.wekaltmansoura.network.Api
import com.lorravel.wekaltmansoura.network.Resource
import com.lorravel.wekaltmansoura.utils.SharedPrefManager
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first

class LoginFragment : BaseFragment<FragmentLoginBinding, AuthViewModel, AuthRepository>() {

    override fun getViewModel(): Class<AuthViewModel> = AuthViewModel::class.java

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, so reaching this screen at all clears the first-time flag.
        SharedPrefManager.setFirstTime(false , requireContext())
        handleClick()
    }

    fun handleClick() {

        binding.btnLogin.setOnClickListener {
            login()
        }

        binding.tvForgetPassword.setOnClickListener {

            navController.safeNavigate(
                currentDestinationId = R.id.loginFragment,
                actionId = R.id.action_loginFragment_to_forgetPasswordFragment
            )
        }
        binding.btnContinueAsVisitor.setOnClickListener {
            requireActivity().startNewActivity(MainActivity::class.java)

        }

        binding.relativeSignUp.setOnClickListener {

            navController.safeNavigate(
                currentDestinationId = R.id.loginFragment,
                actionId = R.id.action_loginFragment_to_signUpFragment
            )


        }
    }

    fun login() {

        hideKeypad(requireActivity())
        // Without a network, login() returns without validating or showing anything.
        if (requireContext().isNetworkAvailable()) {

            // The token is requested before validation, so even invalid input waits for it; if the
            // token task fails, only a warning is logged and no field errors appear.
            FirebaseMessaging.getInstance().token.addOnCompleteListener(OnCompleteListener { task ->
                if (!task.isSuccessful) {
                    Log.w("FCM token failed", task.exception)
                    return@OnCompleteListener
                }
                if (validation()){

                    val mobile = binding.etPhone.text.toString()
                    val mPassword = binding.etPassword.text.toString()
                    val mToken = task.getResult()
                    // Dropping earlier observers first keeps repeated clicks from stacking
                    // observers that would each handle the same result again.
                    viewModel.responseLogin.removeObservers(viewLifecycleOwner)
                    viewModel.login(mobile, mPassword , mToken)
                    viewModel.responseLogin.observe(viewLifecycleOwner) {
                        // Each emission first shows the spinner and hides the button; only Success
                        // and Failure restore them, so any other state leaves the spinner showing.
                        binding.progressbar.visibility = View.VISIBLE
                        binding.btnLogin.visibility = View.INVISIBLE
                        when (it) {
                            is Resource.Success -> {
                                binding.progressbar.visibility = View.GONE
                                binding.btnLogin.visibility = View.VISIBLE

                                // A Resource.Success only means a response arrived; the body's
                                // status string must still be "success", otherwise the server's
                                // message is shown as an error.
                                if (it.value.status == "success") {

                                    if (it.value.data.isActive) {
                                        // The login flag and user data are saved before the
                                        // splash loads the user's settings and opens MainActivity.
                                        SharedPrefManager.setLoginStatus(true, requireContext() )
                                        SharedPrefManager.setUserData(it.value.data , requireContext())
                                        requireActivity().startNewActivity(AuthActivity::class.java)
                                    } else {

                                        // An inactive account is sent to the phone check screen
                                        // with type "signUp" and the mobile as typed in the field.
                                        val bundle = bundleOf("type" to "signUp",
                                            "mobile" to binding.etPhone.text.toString())
                                        navController.safeNavigate(
                                            currentDestinationId = R.id.loginFragment,
                                            actionId = R.id.action_loginFragment_to_checkYourPhoneFragment,
                                            args = bundle
                                        )
                                    }


                                } else
                                    requireContext().errorToast(it.value.message)

                            }
                            is Resource.Failure -> {
                                binding.progressbar.visibility = View.GONE
                                binding.btnLogin.visibility = View.VISIBLE
                                // Failures show a generic error string rather than any detail from
                                // the failure.
                                requireContext().errorToast(getString(R.string.error))
                            }

                            else -> {}
                        }
                    }


                }

            })
        }

    }

    fun validation(): Boolean {
        // Both checks always run instead of stopping at the first failure, so both fields can be
        // marked at once; when both fail, focus ends on the password field because it asks for
        // focus last.
        var isValid = true

        if (!validPhone(binding.etPhone.text.toString() , 11)) {
            binding.etPhone.error = this.getString(R.string.valid_mobile_)
            binding.etPhone.requestFocus()
            binding.etPhone.startAnimation(shake)
            isValid = false
        }
        if (!validString(binding.etPassword.text.toString())) {
            binding.etPassword.error = this.getString(R.string.enterYourPassword)
            binding.etPassword.requestFocus()
            binding.etPassword.startAnimation(shake)
            isValid = false
        }
        return isValid
    }


    override fun getFragmentBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentLoginBinding {
        // attachToParent is false because the fragment system attaches the returned view to the
        // container itself.
        return FragmentLoginBinding.inflate(inflater, container, false)
    }

    override fun getFragmentRepository(): AuthRepository {
        // Blocks until the stored language is read
        val lang = runBlocking { userPreferences.getLanguage.first() }!!
        // The language read above must already be available here, since buildApi receives it when
        // the Api is created; the !! throws a NullPointerException if the first stored value is
        // null.
        val api = remoteDataSource.buildApi(Api::class.java ,"", lang)
        return AuthRepository(api)
    }

}
