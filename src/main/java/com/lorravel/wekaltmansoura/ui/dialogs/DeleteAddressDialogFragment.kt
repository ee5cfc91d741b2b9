/*
 * Confirmation dialog that deletes one saved address through MyAddressesViewModel and reports the
 * deleted item's list position back to the fragment that opened it. The caller passes a
 * serializable "address" and an int "position" in the arguments. onCreateView builds the Api,
 * repository and view model, and onViewCreated then reads the address and wires the buttons.
 * Tapping delete sends the request and observes responseDeleteAddress, swapping the buttons for a
 * progress bar until a result arrives. On a "success" status the position is posted under the
 * "addressPosition" fragment result key and the dialog closes; other outcomes show an error toast
 * and keep it open.
 */
package com.lorravel.wekaltmansoura.ui.dialogs

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider

import com.lorravel.diety.base.ViewModelFactory
import com.lorravel.wekaltmansoura.base.UserPreferences
import com.lorravel.wekaltmansoura.base.errorToast
import com.lorravel.wekaltmansoura.base.isNetworkAvailable
import com.lorravel.wekaltmansoura.models.MyAddressesResponse.MyAddressesResponse
import com.lorravel.wekaltmansoura.network.Api
import com.lorravel.wekaltmansoura.network.RemoteDataSource
import com.lorravel.wekaltmansoura.network.Resource
import com.lorravel.wekaltmansoura.R
import com.lorravel.wekaltmansoura.ui.main.myAddresses.MyAddressesRepository
import com.lorravel.wekaltmansoura.ui.main.myAddresses.MyAddressesViewModel
import com.lorravel.wekaltmansoura.utils.SharedPrefManager

import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first

class DeleteAddressDialogFragment : DialogFragment() {
    private val remoteDataSource = RemoteDataSource()
    private lateinit var viewModel: MyAddressesViewModel
    private lateinit var userPreferences: UserPreferences
    /**
     * Filled from the arguments in onViewCreated; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var address: MyAddressesResponse.Data

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Must be assigned before getFragmentRepository runs, because that method reads the saved
        // language from it.
        userPreferences = UserPreferences(requireContext())
        val fragmentRepository = getFragmentRepository()
        viewModel = ViewModelProvider(
            this, ViewModelFactory(fragmentRepository)
        ).get(getViewModel())

        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawableResource(R.drawable.button_white_oval_background)

        return inflater.inflate(R.layout.fragment_delete_address_dialog, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect if it is called before the dialog is created, which is why it
        // sits in onCreate.
        setStyle(STYLE_NO_TITLE, R.style.DialogStyle)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The as cast throws if the "address" argument is missing or has another type, so callers
        // must always supply it.
        address=arguments?.getSerializable("address") as MyAddressesResponse.Data
        handleClick()
    }

    fun handleClick() {
        requireView().findViewById<AppCompatImageView>(R.id.ivClose).setOnClickListener {
            dismiss()
        }
        requireView().findViewById<TextView>(R.id.tvBack).setOnClickListener {
            dismiss()
        }

        requireView().findViewById<TextView>(R.id.tvDelete).setOnClickListener {
            deleteAddress(address.id)
        }


    }

    private fun deleteAddress(id: Int) {
        // Without a network connection no request is sent, but the observer below is still
        // attached.
        if (requireContext().isNetworkAvailable()) {
            viewModel.deleteAddress(id)
        }
        viewModel.responseDeleteAddress.observe(viewLifecycleOwner, { response ->
            requireView().findViewById<ProgressBar>(R.id.progressbar).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tvDelete).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.tvBack).visibility = View.GONE
            when (response) {
                is Resource.Success -> {
                    requireView().findViewById<ProgressBar>(R.id.progressbar).visibility =
                        View.GONE
                    requireView().findViewById<TextView>(R.id.tvDelete).visibility =
                        View.VISIBLE
                    requireView().findViewById<TextView>(R.id.tvBack).visibility =
                        View.VISIBLE
                    // A Success result can still carry a status other than "success", and in that
                    // case the server's message is shown and the dialog stays open.
                    if (response.value.status == "success") {
                        // If "position" was never put in the arguments, getInt returns 0, so the
                        // listener would receive position 0.
                        setFragmentResult("addressPosition", bundleOf("addressPositionValue" to arguments?.getInt("position")))
                        dismiss()
                    } else {
                        requireContext().errorToast(response.value.message)
                    }
                }
                is Resource.Failure -> {
                    requireView().findViewById<ProgressBar>(R.id.progressbar).visibility =
                        View.GONE
                    requireView().findViewById<TextView>(R.id.tvDelete).visibility =
                        View.VISIBLE
                    requireView().findViewById<TextView>(R.id.tvBack).visibility =
                        View.VISIBLE
                    requireContext().errorToast(getString(R.string.error))
                }
                else -> {}
            }
        })
    }

    fun getFragmentRepository(): MyAddressesRepository {


        val user = SharedPrefManager.getUserData(requireContext())
        // When no user is saved, the token is null and is passed to buildApi that way.
        val token = user?.let { user.accessToken }
        // runBlocking waits on the calling thread for the first stored language value, and !!
        // throws NullPointerException if that value is null.
        val locale = runBlocking { userPreferences.getLanguage.first() }!!
        val api = remoteDataSource.buildApi(
            Api::class.java,
            token, locale
        )

        return MyAddressesRepository(api)
    }

    fun getViewModel(): Class<MyAddressesViewModel> {
        return MyAddressesViewModel::class.java
    }
}
