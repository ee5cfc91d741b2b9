/*
 * Shows a vertical list of saved addresses, loaded through a repository built from the stored
 * access token and chosen language. Tapping an item's more icon opens an operations sheet with the
 * address, its position and type "edit". When that sheet reports a deletion under
 * "addressPosition", the matching row is removed. When opened with type "cart", tapping a row
 * returns that address under "addressSent" and navigates up. The adapter is built in onCreate,
 * before onViewCreated attaches it and starts loading, so it exists whenever the result listener
 * or observer runs.
 */
package com.lorravel.wekaltmansoura.ui.main.myAddresses

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.setFragmentResultListener
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.lorravel.wekaltmansoura.R
import com.lorravel.wekaltmansoura.base.BaseFragment
import com.lorravel.wekaltmansoura.base.errorToast
import com.lorravel.wekaltmansoura.base.isNetworkAvailable
import com.lorravel.wekaltmansoura.databinding.FragmentMyAddressesBinding
import com.lorravel.wekaltmansoura.network.Api
import com.lorravel.wekaltmansoura.network.Resource
import com.lorravel.wekaltmansoura.utils.SharedPrefManager
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import java.io.Serializable

class MyAddressesFragment :
    BaseFragment<FragmentMyAddressesBinding, MyAddressesViewModel, MyAddressesRepository>() {

    /**
     * Created once in onCreate and kept across view recreations; being lateinit, any access before
     * onCreate throws.
     */
    lateinit var myAddressesAdapter: MyAddressesAdapter<Any>
    var position: Int = 0
    var lat: String = ""
    var lng: String = ""
    var address: String = ""

    override fun getFragmentBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentMyAddressesBinding {
        return FragmentMyAddressesBinding.inflate(inflater, container, false)

    }

    override fun getFragmentRepository(): MyAddressesRepository {
        // The token is null when no user data is stored, and it is passed to buildApi unchanged.
        val token = SharedPrefManager.getUserData(requireContext())?.accessToken
        // Blocks the calling thread until the language flow emits its first value; the !! throws
        // if that value is null.
        val lang = runBlocking {
            userPreferences.getLanguage.first()
        }!!
        val api = remoteDataSource.buildApi(Api::class.java, token, lang)
        return MyAddressesRepository(api)
    }

    override fun getViewModel(): Class<MyAddressesViewModel> {
        return MyAddressesViewModel::class.java
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initMyAddresses()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupMyAddresses()
        getMyAddresses()
        handleClick()
        // Removes the address that was deleted from the operations sheet
        setFragmentResultListener("addressPosition") { key, bundle ->

            position = (bundle.getInt("addressPositionValue"))
            // getInt yields 0 when the key is absent, so a result without a position would delete
            // the first row.
            myAddressesAdapter.deletetItem(position)

        }
    }

    fun handleClick() {
        binding.btnAddNewAddress.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("type", "add")
            navController.safeNavigate(
                R.id.myAddressesFragment,
                R.id.action_myAddressesFragment_to_addAddressFragment,
                bundle
            )
        }
    }

    private fun initMyAddresses() {
        myAddressesAdapter =
            MyAddressesAdapter<Any>(arrayListOf()) { view, position -> onMyAddressesItemClick(view, position) }
    }


    private fun setupMyAddresses() =
        with(binding.rvMyAddresses) {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            // Tells RecyclerView that content changes do not alter the list's own size, which lets
            // it skip re-measuring.
            setHasFixedSize(true)
            adapter = myAddressesAdapter
        }

    private fun onMyAddressesItemClick(view: View, position: Int) {
        when (view.id) {
            R.id.container -> {
                // Outside cart mode, tapping the row container does nothing.
                if (arguments?.getString("type") == "cart") {
                    setFragmentResult(
                        "addressSent",
                        bundleOf("addressSentValue" to myAddressesAdapter.getItems()[position])
                    )
                    navController.navigateUp()
                }

            }
            R.id.ivMore -> {
                val bundle = Bundle()
                // The adapter is typed Any, so this cast throws if an item is not Serializable.
                bundle.putSerializable("address", myAddressesAdapter.getItems()[position] as Serializable)
                bundle.putInt("position", position)
                bundle.putString("type", "edit")
                navController.safeNavigate(
                    R.id.myAddressesFragment,
                    R.id.action_myAddressesFragment_to_opreationsBottomSheetFragment,
                    bundle
                )
            }
        }
    }


    private fun getMyAddresses() {
        // While offline, no request is started and no message is shown here, but the observer
        // below is still registered.
        if (requireContext().isNetworkAvailable()) {
            viewModel.getMyAddresses()
        }
        
        viewModel.responseMyAddresses.observe(viewLifecycleOwner) {

            // Every emission first shows the shimmer and hides the list. Success and Failure
            // reverse this, while any other state leaves the shimmer visible.
            binding.shimmerContainer.shimmerContainer.visibility = View.VISIBLE
            binding.rvMyAddresses.visibility = View.GONE

            when (it) {

                is Resource.Success -> {
                    binding.shimmerContainer.shimmerContainer.visibility = View.GONE
                    binding.rvMyAddresses.visibility = View.VISIBLE
                    // A Success can still carry a status other than "success". In that case the
                    // server's message is toasted and the current items stay as they are.
                    if (it.value.status == "success") {
                        myAddressesAdapter.setItems(it.value.data)

                    } else {
                        requireContext().errorToast(it.value.message)
                    }
                }
                is Resource.Failure -> {
                    binding.shimmerContainer.shimmerContainer.visibility = View.GONE
                    binding.rvMyAddresses.visibility = View.VISIBLE

                    // The same generic error text is shown whatever caused the failure.
                    requireContext().errorToast(getString(R.string.error))
                }
                else -> {}
            }
        }
    }
}
