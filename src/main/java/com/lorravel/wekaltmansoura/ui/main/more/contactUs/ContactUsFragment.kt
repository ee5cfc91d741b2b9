/*
 * A contact form screen that checks the name, phone, email and message fields, then sends them
 * through MoreViewModel and reports the outcome. onViewCreated wires the send button to contactUs,
 * which submits only when the network is available and validation passes, then observes the view
 * model's response to toggle the progress bar and show toasts. The repository comes from an Api
 * client built with the stored language.
 */
package com.lorravel.wekaltmansoura.ui.main.more.contactUs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.Observer

import com.lorravel.diety.ui.authentication.MoreRepository
import com.lorravel.wekaltmansoura.base.BaseFragment
import com.lorravel.wekaltmansoura.base.hideKeypad
import com.lorravel.wekaltmansoura.base.isNetworkAvailable
import com.lorravel.wekaltmansoura.base.validEmail
import com.lorravel.wekaltmansoura.base.validString
import com.lorravel.wekaltmansoura.base.visible
import com.lorravel.wekaltmansoura.databinding.FragmentContactUsBinding
import com.lorravel.wekaltmansoura.network.Api
import com.lorravel.wekaltmansoura.network.Resource
import com.lorravel.wekaltmansoura.ui.main.more.MoreViewModel
import com.lorravel.wekaltmansoura.R

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

class ContactUsFragment : BaseFragment<FragmentContactUsBinding,MoreViewModel,MoreRepository>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        handleClick()
    }

    fun handleClick() {
        binding.btnSend.setOnClickListener {
            contactUs()
        }
    }

    /**
     * Every field is checked without returning early, so all invalid fields get an error and a
     * shake at once. Focus ends on the last invalid field, because each requestFocus replaces the
     * previous one. For example, with an empty name and a bad email, both show errors and focus
     * rests on email.
     */
    fun validation(): Boolean {
        var valid = true
        if (!validString(binding.etName.text.toString())) {
            binding.etName.error = getString(R.string.enterFullName)
            binding.etName.requestFocus()
            binding.etName.startAnimation(shake)
            valid = false
        }
        if (!validString(binding.etPhone.text.toString())) {
            binding.etPhone.error = getString(R.string.valid_mobile_)
            binding.etPhone.requestFocus()
            binding.etPhone.startAnimation(shake)
            valid = false
        }

        if (!validEmail(binding.etEmail.text.toString())) {
            binding.etEmail.error = getString(R.string.valid_email)
            binding.etEmail.requestFocus()
            binding.etEmail.startAnimation(shake)
            valid = false
        }
        if (!validString(binding.etReason.text.toString())) {
            binding.etReason.error = getString(R.string.enterYourMessage)
            binding.etReason.requestFocus()
            binding.etReason.startAnimation(shake)
            valid = false
        }

        return valid
    }

    fun contactUs() {
        hideKeypad(requireActivity())
        // Dropping earlier observers keeps repeated taps from stacking observers, each of which
        // would react to the same response.
        viewModel.responseContactUs.removeObservers(viewLifecycleOwner)
        if (requireContext().isNetworkAvailable()) {
            if (validation()){
                viewModel.contactUs(binding.etName.text.toString(), binding.etEmail.text.toString(), binding.etPhone.text.toString(),
                    binding.etReason.text.toString())
            }
        }
        // The observer is attached even when nothing was sent. LiveData hands a newly active
        // observer the latest value it already holds, if any.
        viewModel.responseContactUs.observe(viewLifecycleOwner, Observer {
            // The progress bar is visible only while loading, and the send button is visible only
            // when not loading.
            binding.progressbar.visible(it is Resource.Loading)
            binding.btnSend.visible(it !is Resource.Loading)
            when (it) {
                is Resource.Success -> {
                    // A response can succeed at the transport level yet carry another status. In
                    // that case its message is shown and the screen stays open.
                    if (it.value.status == "success") {
                        Toast.makeText(requireContext(), getString(R.string.messageSent), Toast.LENGTH_LONG).show()
                        navController.navigateUp()
                    }else{
                        Toast.makeText(requireContext(), it.value.message, Toast.LENGTH_LONG).show()
                    }
                }
                is Resource.Failure -> {
                    Toast.makeText(requireContext(), getString(R.string.error), Toast.LENGTH_LONG).show()
                }
                else -> {}
            }

        })
    }

    override fun getFragmentBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?
    ) = FragmentContactUsBinding.inflate(layoutInflater, container, false)

    override fun getFragmentRepository(): MoreRepository {
        // The saved language is read synchronously so the API client can be built with it
        val languageID = runBlocking {
            userPreferences.getLanguage.first()
        }
        val token = ""
        // The `!!` throws a NullPointerException if no language has been stored.
        val api = remoteDataSource.buildApi(Api::class.java, token, languageID!!)
        return MoreRepository(api)
    }

    override fun getViewModel(): Class<MoreViewModel> = MoreViewModel::class.java


}
