/*
 * Lets the user request a refund for one of their orders. The ids of orders open to refund are
 * fetched into a spinner, and the name, phone, email and reason fields are sent with the chosen id
 * through MoreViewModel. getRefundedOrders runs on view creation and fills ordersId, the spinner
 * listener copies the chosen entry into orderId, and refund validates the form before posting.
 * Both requests are observed as LiveData of Resource, whose Loading, Success and Failure states
 * drive the progress bar, toasts and navigation. The repository is built with the stored access
 * token and language.
 */
package com.lorravel.wekaltmansoura.ui.main.more.refund

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import com.lorravel.diety.ui.authentication.MoreRepository
import com.lorravel.wekaltmansoura.R
import com.lorravel.wekaltmansoura.base.BaseFragment
import com.lorravel.wekaltmansoura.base.hideKeypad
import com.lorravel.wekaltmansoura.base.isNetworkAvailable
import com.lorravel.wekaltmansoura.base.validEmail
import com.lorravel.wekaltmansoura.base.validString
import com.lorravel.wekaltmansoura.base.visible
import com.lorravel.wekaltmansoura.databinding.FragmentRefundBinding
import com.lorravel.wekaltmansoura.network.Api
import com.lorravel.wekaltmansoura.network.Resource
import com.lorravel.wekaltmansoura.ui.main.more.MoreViewModel
import com.lorravel.wekaltmansoura.utils.SharedPrefManager
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first

class RefundFragment: BaseFragment<FragmentRefundBinding,MoreViewModel,MoreRepository>(
) {
    /**
     * Order ids behind the spinner. The adapter displays these ids directly, so a spinner position
     * is also an index into this list.
     */
    var ordersId = arrayListOf<Int>()
    var orders = ArrayList<String>()
    /**
     * Id sent with the refund; it stays 0 until the spinner reports a selection.
     */
    var orderId:Int = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getRefundedOrders()
        handleClick()
    }

    fun handleClick() {
        binding.spOrders.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                pos: Int,
                id: Long
            ) {
                Log.d("orderId", ordersId.toString())
                // pos indexes the same ordersId list that was given to the adapter. For example,
                // picking the second entry of ids [12, 15] sets orderId to 15.
                orderId = ordersId[pos]
            }
            override fun onNothingSelected(parent: AdapterView<*>?){
            }
        }
        binding.btnSend.setOnClickListener {
            refund()
        }
    }



    /**
     * Checks all four fields without stopping at the first failure, so each bad field gets its
     * error and shake. Since each failure calls requestFocus, focus ends on the last bad field;
     * for example, an invalid name and email leave the email field focused.
     */
    fun validation() :Boolean{
        var valid= true
        if (!validString(binding.etName.text.toString())){
            binding.etName.error=getString(R.string.enterFullName)
            binding.etName.requestFocus()
            binding.etName.startAnimation(shake)
            valid= false
        }

        if (!validString(binding.etPhone.text.toString())){
            binding.etPhone.error=getString(R.string.valid_mobile_)
            binding.etPhone.requestFocus()
            binding.etPhone.startAnimation(shake)
            valid= false
        }
        if (!validEmail(binding.etEmail.text.toString())){
            binding.etEmail.error=getString(R.string.valid_email)
            binding.etEmail.requestFocus()
            binding.etEmail.startAnimation(shake)
            valid= false
        }
        if (!validString(binding.etReason.text.toString())){
            binding.etReason.error=getString(R.string.enterYourMessage)
            binding.etReason.requestFocus()
            binding.etReason.startAnimation(shake)
            valid= false
        }
        return valid
    }
    private fun refund() {
        hideKeypad(requireActivity())
        // Drops the observer from any earlier tap before a new one is added below, so one response
        // is handled once instead of once per tap.
        viewModel.responseRefund.removeObservers(viewLifecycleOwner)
        if (requireContext().isNetworkAvailable()){
            if (validation()) {
                viewModel.refund(
                    binding.etName.text.toString(),
                        binding.etEmail.text.toString(),
                        binding.etPhone.text.toString(),
                        binding.etReason.text.toString(),
                    orderId
                        )
                }
            }
        viewModel.responseRefund.observe(viewLifecycleOwner) {
            // While the state is Loading, the progress bar replaces the send button; any other
            // state shows the button again.
            binding.progressbar.visible(it is Resource.Loading)
            binding.btnSend.visible(it !is Resource.Loading)
            when( it) {
                is Resource.Success -> {
                    // A Success can still hold a rejected request, so the body's status string
                    // decides between the sent toast with navigation back and the server's own
                    // message.
                    if(it.value.status == "success"){
                        Toast.makeText(requireContext(), getString(R.string.messageSent), Toast.LENGTH_LONG).show()
                        navController.navigateUp()
                    }else
                        Toast.makeText(requireContext(), it.value.message, Toast.LENGTH_LONG).show()

                }
                is Resource.Failure -> {
                    Toast.makeText(requireContext(),getString(R.string.error),
                        Toast.LENGTH_LONG).show()
                }
                else -> {}
            }
        }
    }
    fun getRefundedOrders() {
        // The network check guards only the request; the observer below is attached either way.
        if (requireContext().isNetworkAvailable())
            viewModel.getRefundedOrders()
        viewModel.responseRefundedOrders.observe(viewLifecycleOwner) {
            // Loading is shown on every emission and hidden only by Success or Failure, so it
            // stays up while the state is Loading.
            showSubLoading()
            when (it) {
                is Resource.Success -> {
                    hideSubLoading()
                    if (it.value.status == "success") {
                        // Cleared before refilling so that a repeated Success does not append
                        // duplicate ids.
                        ordersId.clear()
                        for (i in it.value.data.orders.indices) {
                            ordersId.add(it.value.data.orders[i])
                            val arrayAdapter = ArrayAdapter(
                                requireContext(),
                                R.layout.view_spinner_list_item,
                                R.id.tv_spinnerTitle,
                                ordersId
                            )

                            arrayAdapter.setDropDownViewResource(R.layout.view_spinner_list_item)
                            binding.spOrders.adapter = arrayAdapter
                        }
                    } else {
                        Toast.makeText(
                            requireContext(),
                            it.value.message,
                            Toast.LENGTH_LONG
                        ).show()
                    }

                }
                is Resource.Failure -> {
                    hideSubLoading()
                    Toast.makeText(
                        requireContext(), getString(R.string.error),
                        Toast.LENGTH_LONG
                    ).show()
                }
                else -> {}
            }
        }
    }
    override fun getFragmentBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ) = FragmentRefundBinding.inflate(inflater,container,false)

    override fun getFragmentRepository(): MoreRepository {
        val userData = SharedPrefManager.getUserData(requireContext())
        // The token is null when no user data is stored, and it is passed on as is.
        val token: String? = userData?.accessToken
        val language= runBlocking { userPreferences.getLanguage.first() }!!
        val api = remoteDataSource.buildApi(Api::class.java, token, language)
        return MoreRepository(api)
    }
    override fun getViewModel(): Class<MoreViewModel>  = MoreViewModel::class.java


}
