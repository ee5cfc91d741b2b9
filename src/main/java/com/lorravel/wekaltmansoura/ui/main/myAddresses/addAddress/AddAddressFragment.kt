/*
 * Lets the user create a saved address or edit an existing one, depending on the "type" argument
 * ("add" or "edit"). When the view is created, the fragment does four things in order: fills the
 * form from the passed address in edit mode, requests areas and branches from the view model,
 * fills two spinners from the results, and wires the click handlers. Spinner selections are turned
 * back into ids through parallel name and id lists. The lat, lng and address fields come either
 * from the edited address or from the map screen's result. Save sends the form through the view
 * model and observes the response, which shows a toast, updates the default address when the
 * checkbox is ticked, and navigates back on success.
 */
package com.lorravel.wekaltmansoura.ui.main.myAddresses.addAddress

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import com.lorravel.wekaltmansoura.R
import com.lorravel.wekaltmansoura.base.BaseFragment
import com.lorravel.wekaltmansoura.base.errorToast
import com.lorravel.wekaltmansoura.base.isNetworkAvailable
import com.lorravel.wekaltmansoura.base.validString
import com.lorravel.wekaltmansoura.databinding.FragmentAddAddressBinding
import com.lorravel.wekaltmansoura.models.MyAddressesResponse.MyAddressesResponse
import com.lorravel.wekaltmansoura.network.Api
import com.lorravel.wekaltmansoura.network.Resource
import com.lorravel.wekaltmansoura.ui.main.myAddresses.MyAddressesRepository
import com.lorravel.wekaltmansoura.ui.main.myAddresses.MyAddressesViewModel
import com.lorravel.wekaltmansoura.utils.CamerUtils.MyCameraUtility
import com.lorravel.wekaltmansoura.utils.Map.LocationUtil
import com.lorravel.wekaltmansoura.utils.SharedPrefManager
import com.lorravel.wekaltmansoura.utils.newMap.NewMapActivity
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first

class AddAddressFragment :
    BaseFragment<FragmentAddAddressBinding, MyAddressesViewModel, MyAddressesRepository>()
{
    /**
     * Holds the area names shown in the area spinner. areasIds holds the matching id at the same
     * index, so getAreas clears and fills both lists together.
     */
    var areas: ArrayList<String> = ArrayList()
    var areasIds: ArrayList<Int> = ArrayList()
    /**
     * Id of the chosen area, sent on save. It stays 0 until the area spinner reports a selection.
     */
    var areaId: Int = 0
    /**
     * Same pairing as areas and areasIds, but for the branch spinner; branchId is the id sent on
     * save.
     */
    var branches: ArrayList<String> = ArrayList()
    var branchesIds: ArrayList<Int> = ArrayList()
    var branchId:Int = 0
    /**
     * lat, lng and address are filled from the edited address or from the map result. An empty lat
     * is what validation treats as "no location picked".
     */
    var lat =""
    var lng =""
    var address =""
    var position=0
    override fun getFragmentBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = FragmentAddAddressBinding.inflate(inflater, container, false)

    /**
     * Builds the repository around an Api client that carries the stored user's access token and
     * the saved language. runBlocking waits on the calling thread for the first value of the
     * language flow, and the !! throws if that value is null.
     */
    override fun getFragmentRepository() =
        MyAddressesRepository(remoteDataSource.buildApi(Api::class.java,SharedPrefManager.getUserData(requireContext())?.accessToken,runBlocking { userPreferences.getLanguage.first() }!!))

    override fun getViewModel() = MyAddressesViewModel::class.java
    /**
     * The address being edited, set only by getData in edit mode. Save reads its id in edit mode,
     * and the spinner fill reads its area and branch names.
     */
    var addressEdit:MyAddressesResponse.Data?=null

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        // getData runs before the area and branch requests, so addressEdit is already set when
        // their responses look up the saved names.
        getData()
        getAreas()
        getBranches()
        handleClick()
    }

    /**
     * In edit mode, reads the Serializable "address" argument and copies its fields into the form
     * and into lat, lng and address. The !! on name, fullAddress and address throw if any of them
     * is null. In any other mode the form starts empty.
     */
    fun getData()
    {
        if (arguments?.getString("type") == "edit")
        {
            addressEdit = arguments?.getSerializable("address") as MyAddressesResponse.Data?
            binding.etAddressName.setText(addressEdit?.name!!)
            binding.etFullAddress.setText(addressEdit?.fullAddress!!)
            binding.etLocation.setText(addressEdit?.address)
            lat = addressEdit?.lat.toString()
            lng = addressEdit?.lng.toString()
            address = addressEdit?.address!!
            binding.checkbox.isChecked = addressEdit!!.isDefault
        }
    }

    /**
     * Each spinner listener turns the selected position into an id through its id list. The
     * location field opens the map picker only when LocationUtil.GpsCheck returns true. Save is
     * routed by the type argument: any type other than "add" takes the edit path.
     */
    fun handleClick()
    {
        binding.spArea.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long)
            {
                Log.d("areaId",areaId.toString())
                // position indexes areasIds, which lines up with the adapter built from areas. For
                // example, picking position 2 of areas [A, B, C] with ids [7, 9, 4] sets areaId to
                // 4.
                areaId = areasIds[position]
            }
            override fun onNothingSelected(parent: AdapterView<*>?){}
        }
        binding.spBranch.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long)
            {
                Log.d("branchId",branchId.toString())
                branchId = branchesIds[position]
            }
            override fun onNothingSelected(parent: AdapterView<*>?){}
        }
        binding.etLocation.setOnClickListener {
            if (LocationUtil.GpsCheck(activity)) {
                val intent = Intent(activity, NewMapActivity::class.java)
                // The map is opened with type "add" in both add and edit mode.
                intent.putExtra("type","add")
                // The same request code is matched in onActivityResult
                activity?.startActivityForResult(intent, MyCameraUtility.MAP_REQUEST_CODE)
            }
        }
        binding.btnSave.setOnClickListener {
            if (arguments?.getString("type") == "add")
            {
                addAddress(lat,lng,address,areaId,binding.etAddressName.text.toString(),branchId,binding.etFullAddress.text.toString(),binding.checkbox.isChecked)
            }
            else
            {
                // addressEdit must have been set by getData here, or the !! on its id throws.
                editAddress(addressEdit?.id!!,lat,lng,address,areaId,binding.etAddressName.text.toString(),branchId,binding.etFullAddress.text.toString(),binding.checkbox.isChecked)
            }
        }
    }

    /**
     * Checks all three inputs instead of stopping at the first failure, so every bad field gets
     * its error and shake. Each failing field requests focus, so the last one checked keeps it.
     * The location counts as missing only when lat is empty.
     */
    fun validation(): Boolean
    {
        var isValid = true

        if (!validString(binding.etAddressName.text.toString()))
        {
            binding.etAddressName.error =getString(R.string.enterAddressName)
            binding.etAddressName.requestFocus()
            binding.etAddressName.startAnimation(shake)
            isValid =  false
        }
        if (!validString(binding.etFullAddress.text.toString()))
        {
            binding.etFullAddress.error =getString(R.string.enterFullAddress)
            binding.etFullAddress.requestFocus()
            binding.etFullAddress.startAnimation(shake)
            isValid =  false
        }
        if (lat.isEmpty())
        {
            binding.etLocation.error =getString(R.string.enterLocation)
            binding.etLocation.requestFocus()
            binding.etLocation.startAnimation(shake)
            isValid =  false
        }
        return isValid
    }

    fun addAddress(lat:String,lng:String,address:String,areaId:Int,name:String,branchId:Int,fullAddress:String,isDefault:Boolean)
    {
        // Removing earlier observers first keeps repeated save taps from stacking callbacks that
        // would each toast and navigate. The request is sent only when online and valid, but the
        // observer below is attached either way.
        viewModel.responseAddAddress.removeObservers(viewLifecycleOwner)
        if (requireContext().isNetworkAvailable() && validation())
            viewModel.addAddress(lat,lng,address,areaId,name,branchId,fullAddress,isDefault)

        // Each emission first swaps the save button for the progress bar. Success and Failure swap
        // them back; any other state leaves the progress bar showing.
        viewModel.responseAddAddress.observe(viewLifecycleOwner) { response ->
            binding.btnSave.visibility = View.GONE
            binding.progressbar.visibility = View.VISIBLE
            when (response)
            {
                is Resource.Success ->
                {
                    binding.btnSave.visibility = View.VISIBLE
                    binding.progressbar.visibility = View.GONE
                    // A Success result can still carry a server rejection, so status must equal
                    // "success" before the address counts as saved. Otherwise the server's message
                    // is shown.
                    if (response.value.status == "success")
                    {
                        Toast.makeText(requireContext(),getString(R.string.addressAddedSuccessfully),Toast.LENGTH_LONG).show()
                        // The checkbox is read when the response arrives, and the returned data is
                        // passed to updateDefaultAddress before navigating back.
                        if (binding.checkbox.isChecked)
                            viewModel.updateDefaultAddress(response.value.data,requireContext())
                        navController.navigateUp()
                    }
                    else
                    {
                        requireContext().errorToast(response.value.message)
                    }
                }
                is Resource.Failure ->
                {
                    binding.btnSave.visibility = View.VISIBLE
                    binding.progressbar.visibility = View.GONE
                    requireContext().errorToast(getString(R.string.error))
                }
                else -> {}
            }
        }
    }

    /**
     * Follows the same observe-and-respond flow as addAddress, but sends the edited id and uses
     * the shared sub-loading indicator instead of swapping the button. Only network availability
     * gates the request here.
     */
    fun editAddress(id:Int,lat:String,lng:String,address:String,areaId:Int,name:String,branchId:Int,fullAddress:String,isDefault:Boolean)
    {
        viewModel.responseEditAddress.removeObservers(viewLifecycleOwner)
        if (requireContext().isNetworkAvailable())
            viewModel.editAddress(id,lat,lng,address,areaId,name,branchId,fullAddress,isDefault)

        viewModel.responseEditAddress.observe(viewLifecycleOwner) { response ->
            showSubLoading()
            when (response)
            {
                is Resource.Success ->
                {
                    hideSubLoading()
                    // The same status check as in addAddress: only "success" shows the edited
                    // toast, may update the default address and navigates back.
                    if (response.value.status == "success")
                    {
                        Toast.makeText(requireContext(),getString(R.string.addressEditedSuccessfully),Toast.LENGTH_LONG).show()
                        if (binding.checkbox.isChecked)
                            viewModel.updateDefaultAddress(response.value.data,requireContext())
                        navController.navigateUp()
                    }
                    else
                    {
                        requireContext().errorToast(response.value.message)
                    }
                }
                is Resource.Failure ->
                {
                    hideSubLoading()
                    requireContext().errorToast(getString(R.string.error))
                }
                else -> {}
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?)
    {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result for the map request changes the location, so a cancelled picker keeps the
        // previous lat, lng and address.
        if (requestCode == MyCameraUtility.MAP_REQUEST_CODE && resultCode == Activity.RESULT_OK ) {
            // lat and lng must be present in the result extras or the !! throws. Setting lat here
            // is what lets validation accept the location.
            lat = data?.getStringExtra("lat")!!
            lng = data.getStringExtra("lng")!!
            // position falls back to 0 when the extra is absent.
            position = data.getIntExtra("position",0)
            address = data.getStringExtra("address").toString()
            Log.e("address",address)
            binding.etLocation.setText(address)
        }
    }

    /**
     * Requests areas only when online, but observes either way. On success both lists are rebuilt
     * together, so a spinner position still maps to the right id.
     */
    fun getAreas()
    {
        if (requireContext().isNetworkAvailable())
            viewModel.getAreas()

        viewModel.responseGetAreas.observe(viewLifecycleOwner) { response ->
            showSubLoading()
            when(response)
            {
                is Resource.Success ->
                {
                    hideSubLoading()
                    if (response.value.status == "success")
                    {
                        areas.clear()
                        areasIds.clear()
                        // The adapter is built and set on every pass, so after the last item the
                        // spinner shows the full list.
                        for (i in 0 until response.value.data.size)
                        {
                            areas.add(response.value.data[i].name)
                            areasIds.add(response.value.data[i].id)
                            val adapter: ArrayAdapter<String> = ArrayAdapter<String>(requireContext(),R.layout.view_spinner_list_item,R.id.tv_spinnerTitle,areas)
                            adapter.setDropDownViewResource(R.layout.view_spinner_list_item)
                            binding.spArea.adapter = adapter

                            // In edit mode, moves the spinner to the saved area by matching its
                            // name. ArrayAdapter.getPosition returns -1 when that name is not in
                            // the list.
                            if (arguments?.getString("type") == "edit")
                            {
                                val spinnerPosition = adapter.getPosition(addressEdit?.area?.name)
                                binding.spArea.setSelection(spinnerPosition)
                            }

                        }
                    }
                    else
                    {
                        // A server rejection shows its message in a plain toast.
                        Toast.makeText(requireContext(),response.value.message,Toast.LENGTH_LONG).show()
                    }
                }
                is Resource.Failure ->
                {
                    hideSubLoading()
                    // A transport failure hides the loading indicator and shows the generic error
                    // string.
                    Toast.makeText(requireContext(),getString(R.string.error),Toast.LENGTH_LONG).show()
                }
                else -> {}
            }
        }
    }

    /**
     * Mirrors getAreas for branches: fills branches and branchesIds together, and preselects the
     * saved branch name in edit mode.
     */
    fun getBranches()
    {
        if (requireContext().isNetworkAvailable())
            viewModel.getBranches()

        viewModel.responseGetBranches.observe(viewLifecycleOwner) { response ->
            showSubLoading()
            when(response)
            {
                is Resource.Success ->
                {
                    hideSubLoading()
                    if (response.value.status == "success")
                    {
                        branches.clear()
                        branchesIds.clear()
                        for (i in 0 until response.value.data.size)
                        {
                            branches.add(response.value.data[i].name)
                            branchesIds.add(response.value.data[i].id)
                            val adapter: ArrayAdapter<String> = ArrayAdapter<String>(requireContext(),R.layout.view_spinner_list_item,R.id.tv_spinnerTitle,branches)
                            adapter.setDropDownViewResource(R.layout.view_spinner_list_item)
                            binding.spBranch.adapter = adapter

                            if (arguments?.getString("type") == "edit")
                            {
                                // Matches by the branch name from addressEdit, so an unknown or
                                // missing name gives a position of -1.
                                val spinnerPosition = adapter.getPosition(addressEdit?.branch?.name)
                                binding.spBranch.setSelection(spinnerPosition)
                            }
                        }
                    }
                    else
                    {
                        // Unlike save, the branch loader shows server rejections in a plain toast
                        // rather than errorToast.
                        Toast.makeText(requireContext(),response.value.message,Toast.LENGTH_LONG).show()
                    }
                }
                is Resource.Failure ->
                {
                    // Hides the loading indicator before showing the generic error, as the other
                    // loaders do.
                    hideSubLoading()
                    Toast.makeText(requireContext(),getString(R.string.error),Toast.LENGTH_LONG).show()
                }
                else -> {}
            }
        }
    }
}
