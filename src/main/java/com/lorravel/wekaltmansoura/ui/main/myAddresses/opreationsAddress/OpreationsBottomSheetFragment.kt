/*
 * Shows a bottom sheet of cancel, delete and edit actions for one address that arrives as a
 * serializable "address" argument. The view-model setup in onCreateView runs before onViewCreated,
 * where that argument is read and the click handlers are wired. Delete and edit dismiss the sheet
 * and pass the same arguments bundle to the next destination, so it receives the same address.
 * onCreateDialog clears the sheet's own background and opens it collapsed.
 */
package com.lorravel.wekaltmansoura.ui.main.myAddresses.opreationsAddress

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lorravel.diety.base.ViewModelFactory
import com.lorravel.wekaltmansoura.R
import com.lorravel.wekaltmansoura.base.UserPreferences
import com.lorravel.wekaltmansoura.models.MyAddressesResponse.MyAddressesResponse.Data
import com.lorravel.wekaltmansoura.network.Api
import com.lorravel.wekaltmansoura.network.RemoteDataSource
import com.lorravel.wekaltmansoura.ui.main.myAddresses.MyAddressesRepository
import com.lorravel.wekaltmansoura.ui.main.myAddresses.MyAddressesViewModel
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first

class OpreationsBottomSheetFragment : BottomSheetDialogFragment() {

    private val remoteDataSource = RemoteDataSource()
    private lateinit var viewModel : MyAddressesViewModel
    private lateinit var userPreferences: UserPreferences
    /**
     * Set in onViewCreated; the non-null cast throws if the arguments or their "address" entry are
     * missing.
     */
    lateinit var addresss: Data
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate, before onCreateDialog builds the dialog, so the dialog is created with
        // this theme.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addresss = arguments?.getSerializable("address") as Data

        handleClick()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog

        // The design_bottom_sheet container can only be looked up once the dialog is shown; the !!
        // throws if the layout lacks it.
        dialog.setOnShowListener { dialogInterface ->
            val bottomSheetDialog = dialogInterface as BottomSheetDialog
            val bottomSheet =
                bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
            bottomSheet!!.setBackgroundResource(android.R.color.transparent)

            val behavior = BottomSheetBehavior.from(bottomSheet)
            // Setting the state on each show makes the sheet open at its collapsed height rather
            // than fully expanded.
            behavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
        return dialog
    }

    /**
     * userPreferences has to be assigned before the factory is built, because
     * getFragmentRepository reads it; ViewModelProvider(this) scopes the view model to this sheet.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // UserPreferences
        userPreferences = UserPreferences(requireContext())
        // initialize view Model
            val factory = ViewModelFactory(getFragmentRepository())
        // initialize view model
        viewModel = ViewModelProvider(this , factory).get(getViewModel())
        // inflate the view
        return inflater.inflate(R.layout.fragment_opreations_bottom_sheet, container, false)
    }


    fun getFragmentRepository(): MyAddressesRepository {
        // runBlocking holds the calling (main) thread until the preference flow emits its first
        // language value.
        val language = runBlocking {
            userPreferences.getLanguage.first()
        }
        // The stored language is handed to the API builder, so that language setting goes into
        // every client this repository uses.
        val api = remoteDataSource.buildApi(Api::class.java, "", language= language)
        return MyAddressesRepository(api)
    }

    /**
     * requireView throws before the view exists, so this only works from onViewCreated or later.
     */
    fun handleClick(){
        requireView().findViewById<TextView>(R.id.cancel).setOnClickListener {
            // Cancel only pops the back stack and does not call dismiss.
            findNavController().navigateUp()
        }
        requireView().findViewById<TextView>(R.id.delete).setOnClickListener {
            dismiss()
            findNavController().navigate(R.id.deleteAddressDialogFragment , arguments)
        }
        requireView().findViewById<TextView>(R.id.tvEditAddress).setOnClickListener {
            dismiss()
            findNavController().navigate(R.id.addAddressFragment , arguments)
        }
    }

    fun getViewModel() = MyAddressesViewModel::class.java

}
