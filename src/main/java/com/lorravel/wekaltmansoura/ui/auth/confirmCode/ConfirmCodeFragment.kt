/*
 * A fragment collects a four-digit verification code across four single-character fields and runs
 * a one-minute countdown before the user may ask for a new code. onViewCreated wires the
 * focus-advancing watchers, the click handlers and the timer, in that order. On confirm,
 * codeValidation checks the fields and fills codeBuilder, which confirmAccount sends with the
 * "mobile" argument to activeAccount when the "type" argument is "signUp", or to resetCode
 * otherwise. Results arrive through view-model LiveData observed with the view lifecycle, which
 * toggles the progress bar and button, stores login data or builds a bundle, and navigates to the
 * success screen.
 */
package com.lorravel.wekaltmansoura.ui.auth.confirmCode

import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.Toast
import com.lorravel.diety.ui.authentication.AuthRepository
import com.lorravel.diety.ui.authentication.AuthViewModel
import com.lorravel.wekaltmansoura.R
import com.lorravel.wekaltmansoura.base.BaseFragment
import com.lorravel.wekaltmansoura.base.errorToast
import com.lorravel.wekaltmansoura.base.hideKeypad
import com.lorravel.wekaltmansoura.base.isNetworkAvailable
import com.lorravel.wekaltmansoura.databinding.FragmentConfirmCodeBinding
import com.lorravel.wekaltmansoura.network.Api
import com.lorravel.wekaltmansoura.network.Resource
import com.lorravel.wekaltmansoura.utils.SharedPrefManager
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

class ConfirmCodeFragment :
    BaseFragment<FragmentConfirmCodeBinding, AuthViewModel, AuthRepository>() {
    /**
     * Holds the joined code text. It is null until the first successful codeValidation, is
     * replaced on each later success and is read by confirmAccount.
     */
    private var codeBuilder: StringBuilder? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The watchers are attached and the first field focused before the timer starts, so typing
        // can begin as soon as the view appears.
        codeBuild()
        handleClick()
        countDown()

    }

    fun handleClick() {
        binding.btnConfirm.setOnClickListener {
            confirmAccount()
        }
        binding.tvRequestNewCode.setOnClickListener {
            resendCode()

        }
    }


    /**
     * Starts a 60-second timer that ticks each second, and each call creates a new timer.
     * resendCode calls this again after a successful resend, once it has made tvTimer visible
     * again.
     */
    fun countDown() {

        object : CountDownTimer(60000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                // Minutes minus whole hours, and seconds minus whole minutes, give the mm:ss
                // parts. For example, 59,990 ms gives toMinutes 0 and toSeconds 59, so "00:59",
                // and 45,500 ms shows "00:45".
                val time = String.format(
                    Locale.ENGLISH, "%02d:%02d",
                    TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(
                        TimeUnit.MILLISECONDS.toHours(millisUntilFinished)
                    ),
                    TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(
                        TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)
                    )
                )
                binding.tvTimer.text = time
            }

            /**
             * Hiding the timer and showing tvRequestNewCode is what exposes the resend link;
             * resendCode reverses this swap on success.
             */
            override fun onFinish() {
                binding.tvTimer.visibility = GONE
                binding.tvRequestNewCode.visibility = VISIBLE

            }
        }.start()


    }


    private fun codeBuild() {
        setFocusText()
    }

    // Moves focus to the next digit field once the current one holds a digit
    private fun setFocusText() {
        binding.edtCode1.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // The check reads the field's own length rather than s, so it fires whenever the
                // field holds exactly one character. The next field is enabled before requestFocus
                // so that it can take the focus and the input.
                if (binding.edtCode1.length() == 1) {
                    binding.edtCode1.clearFocus()
                    binding.edtCode2.setEnabled(true)
                    binding.edtCode2.requestFocus()
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })
        binding.edtCode2.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (binding.edtCode2.length() == 1) {
                    binding.edtCode2.clearFocus()
                    binding.edtCode3.setEnabled(true)
                    binding.edtCode3.requestFocus()
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })
        binding.edtCode3.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Only the first three fields get a watcher, so focus stays on edtCode4 after the
                // last digit.
                if (binding.edtCode3.length() == 1) {
                    binding.edtCode3.clearFocus()
                    binding.edtCode4.setEnabled(true)
                    binding.edtCode4.requestFocus()
                }
            }

            override fun afterTextChanged(s: Editable) {}
        })
        // The first field gets focus at start so that the chain of watchers begins from digit one.
        binding.edtCode1.requestFocus()
    }

    /**
     * Checks the fields in order and stops at the first empty one, setting its error text and
     * focus before returning false. Only emptiness is checked here, not whether the text is a
     * digit.
     */
    private fun codeValidation(): Boolean {
        var result = true
        if (TextUtils.isEmpty(binding.edtCode1.text)) {
            binding.edtCode1.error = getString(R.string.enter1stDigit)
            binding.edtCode1.requestFocus()
            result = false
        } else if (TextUtils.isEmpty(binding.edtCode2.text)) {
            binding.edtCode2.error = getString(R.string.enter2ndDigit)
            binding.edtCode2.requestFocus()
            result = false
        } else if (TextUtils.isEmpty(binding.edtCode3.text)) {
            binding.edtCode3.error = getString(R.string.enter3rdDigit)
            binding.edtCode3.requestFocus()
            result = false
        } else if (TextUtils.isEmpty(binding.edtCode4.text)) {
            binding.edtCode4.error = getString(R.string.enter4thDigit)
            binding.edtCode4.requestFocus()
            result = false
        }
        // The code is rebuilt only when all four fields are filled, so a failed validation leaves
        // any earlier codeBuilder as it was. For example, fields "1", "2", "3" and "4" give
        // "1234".
        if (result) {
            codeBuilder = StringBuilder()
            codeBuilder!!.append(binding.edtCode1.text.toString())
            codeBuilder!!.append(binding.edtCode2.text.toString())
            codeBuilder!!.append(binding.edtCode3.text.toString())
            codeBuilder!!.append(binding.edtCode4.text.toString())
        }
        return result
    }

    private fun validation(): Boolean {
        return codeValidation()
    }


    /**
     * Hides the keypad first. With no network, or when validation fails, nothing is sent, and only
     * the field errors from codeValidation tell the user why.
     */
    private fun confirmAccount() {
        hideKeypad(requireActivity())
        if (requireContext().isNetworkAvailable()) {
            if (this.validation()) {
                // Any other "type" value, including a missing one, takes the reset path. Both
                // paths require a "mobile" argument, and the !! throws if it is absent.
                if (arguments?.getString("type") == "signUp") {
                    // Removing the old observers before observing again keeps repeated taps from
                    // stacking observers on the same LiveData, which would otherwise handle each
                    // response several times.
                    viewModel.responseActiveAccount.removeObservers(viewLifecycleOwner)
                    viewModel.activeAccount(
                        arguments?.getString("mobile")!!,
                        codeBuilder.toString()
                    )
                    // Every emission first shows the progress bar and hides the button. Only
                    // Success and Failure restore them, so any other state leaves the progress bar
                    // showing.
                    viewModel.responseActiveAccount.observe(viewLifecycleOwner) { response ->
                        binding.progressbar.visibility = VISIBLE
                        binding.btnConfirm.visibility = INVISIBLE
                        when (response) {
                            is Resource.Success -> {
                                binding.progressbar.visibility = INVISIBLE
                                binding.btnConfirm.visibility = VISIBLE
                                // The user is logged in only when the status is "success" and
                                // data.isActive is true. An inactive account gets the
                                // checkYourMail toast and stays on this screen.
                                if (response.value.status == "success") {
                                    if (response.value.data.isActive) {
                                        // The login flag and user data are saved before
                                        // navigating, so the next screen can read them.
                                        SharedPrefManager.setLoginStatus(
                                            true,
                                            requireContext()
                                        )
                                        SharedPrefManager.setUserData(
                                            response.value.data,
                                            requireContext()
                                        )
                                        navController.safeNavigate(
                                            R.id.confirmCodeFragment,
                                            R.id.action_confirmCodeFragment_to_confirmationSuccessFragment
                                        )
                                    } else {
                                        Toast.makeText(
                                            requireContext(),
                                            getString(R.string.checkYourMail),
                                            Toast.LENGTH_LONG
                                        ).show()
                                    }
                                } else {
                                    Toast.makeText(
                                        requireContext(),
                                        response.value.message,
                                        Toast.LENGTH_LONG
                                    ).show()
                                }
                            }

                            is Resource.Failure -> {
                                binding.progressbar.visibility = INVISIBLE
                                binding.btnConfirm.visibility = VISIBLE
                                Toast.makeText(
                                    requireContext(),
                                    getString(R.string.error),
                                    Toast.LENGTH_LONG
                                ).show()
                            }
                            else -> {}
                        }
                    }
                } else {
                    // The reset path sends the same code to resetCode and observes its own
                    // LiveData, which is cleared first for the same reason as above.
                    viewModel.responseResetCode.removeObservers(viewLifecycleOwner)
                    viewModel.resetCode(arguments?.getString("mobile")!!, codeBuilder.toString())
                    viewModel.responseResetCode.observe(viewLifecycleOwner) { response ->
                        binding.progressbar.visibility = VISIBLE
                        binding.btnConfirm.visibility = INVISIBLE
                        when (response) {
                            is Resource.Success -> {
                                // Here GONE is used rather than INVISIBLE, so the progress bar
                                // gives up its layout space when hidden.
                                binding.progressbar.visibility = GONE
                                binding.btnConfirm.visibility = VISIBLE
                                if (response.value.status == "success") {
                                    // The success screen receives "type" set to "reset" and the
                                    // codeId returned by the server, rather than any login data.
                                    val bundle=Bundle()
                                    bundle.putString("type","reset")
                                    bundle.putInt("code_id",response.value.data.codeId)
                                    navController.safeNavigate(
                                        R.id.confirmCodeFragment,
                                        R.id.action_confirmCodeFragment_to_confirmationSuccessFragment,
                                        bundle
                                    )

                                } else {
                                    requireContext().errorToast(response.value.message)

                                }
                            }

                            is Resource.Failure -> {
                                binding.progressbar.visibility = GONE
                                binding.btnConfirm.visibility = VISIBLE
                                requireContext().errorToast(getString(R.string.error))


                            }
                            else -> {}
                        }
                    }
                }
            }
        }
    }

    /**
     * Requests a new code for the "mobile" argument, using the same observer-reset pattern as
     * confirmAccount.
     */
    private fun resendCode() {
        viewModel.responseResendCode.removeObservers(viewLifecycleOwner)
        viewModel.resendCode(arguments?.getString("mobile")!!)
        viewModel.responseResendCode.observe(viewLifecycleOwner) { response ->
            showSubLoading()
            if (response is Resource.Success) {
                hideSubLoading()
                when (response.value.status) {
                    "success" -> {
                        // The view swap from onFinish is undone before a fresh countdown starts.
                        binding.tvTimer.visibility = VISIBLE
                        binding.tvRequestNewCode.visibility = GONE
                        countDown()
                        Toast.makeText(
                            requireContext(),
                            getString(R.string.codeSentSuccessfully),
                            Toast.LENGTH_LONG
                        ).show()
                    }
                    else -> {
                        Toast.makeText(
                            requireContext(),
                            response.value.message,
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }

            } else if (response is Resource.Failure) {
                hideSubLoading()
                Toast.makeText(requireContext(), getString(R.string.error), Toast.LENGTH_LONG)
                    .show()
            }
        }

    }


    /**
     * The layout is inflated with attachToRoot false, because the fragment returns the root view
     * itself rather than adding it to container.
     */
    override fun getFragmentBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentConfirmCodeBinding {
        return FragmentConfirmCodeBinding.inflate(inflater, container, false);
    }

    override fun getFragmentRepository(): AuthRepository {
        // Blocks the calling thread until the first stored language value is read from the
        // preferences flow.
        val languageID = runBlocking { userPreferences.getLanguage.first() }
        // The API is built with an empty string as the second argument and the language ID, and
        // the !! throws if no language is stored.
        return AuthRepository(
            remoteDataSource.buildApi(Api::class.java, "", languageID!!)
        )
    }

    override fun getViewModel(): Class<AuthViewModel> {
        // The base class uses this class object to obtain the AuthViewModel that the handlers
        // above observe.
        return AuthViewModel::class.java
    }

}
