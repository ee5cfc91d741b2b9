/*
 * Lets the user pick a branch from a list fetched through CartViewModel and returns the choice to
 * the previous screen. The adapter is built in onCreate and attached to the RecyclerView in
 * onViewCreated, which then wires the confirm button and requests the branches. Tapping a row
 * updates both the adapter's selected flags and selectedBranch. Confirm sends selectedBranch as a
 * fragment result and navigates up, and the branches observer switches between a shimmer
 * placeholder and the list.
 */
package com.lorravel.wekaltmansoura.ui.main.cart.chooseBranch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.LinearLayoutManager

import com.lorravel.wekaltmansoura.R
import com.lorravel.wekaltmansoura.base.BaseFragment
import com.lorravel.wekaltmansoura.base.errorToast
import com.lorravel.wekaltmansoura.base.isNetworkAvailable
import com.lorravel.wekaltmansoura.databinding.FragmentChooseBranchBinding
import com.lorravel.wekaltmansoura.models.BranchesResponse.BranchesResponse
import com.lorravel.wekaltmansoura.network.Api
import com.lorravel.wekaltmansoura.network.Resource
import com.lorravel.wekaltmansoura.ui.main.cart.CartRepository
import com.lorravel.wekaltmansoura.ui.main.cart.CartViewModel

import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first

class ChooseBranchFragment :
    BaseFragment<FragmentChooseBranchBinding, CartViewModel, CartRepository>() {

    lateinit var chooseBranchAdapter: ChooseBranchAdapter<Any>
    /**
     * Stays null until a row is tapped; confirming without a selection sends null.
     */
    var selectedBranch: BranchesResponse.Data? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Built in onCreate, before any view exists, so the same adapter and its items are reused
        // if the view is recreated for this fragment instance.
        initChooseBranch()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupChooeBranch()
        handleClick()
        getBranches()
    }

    fun handleClick() {
        binding.btnConfirm.setOnClickListener {
            // The receiving screen must listen on "branchSent" and read "branchSentValue".
            // bundleOf throws IllegalArgumentException if the value's type is not one a Bundle can
            // hold, such as Parcelable or Serializable.
            setFragmentResult("branchSent", bundleOf("branchSentValue" to selectedBranch))
            navController.navigateUp()
        }
    }

    private fun initChooseBranch() {
        chooseBranchAdapter = ChooseBranchAdapter(arrayListOf(), ::onChooseBranchItemClick)
    }

    private fun setupChooeBranch() {
        binding.rvBranches.apply {
            layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            setHasFixedSize(true)
            adapter = chooseBranchAdapter
        }
    }

    private fun onChooseBranchItemClick(view: View, position: Int) {
        // Only taps whose view id is the row container change the selection.
        when (view.id) {
            R.id.container -> {
                chooseBranchAdapter.setItemChecked(position)
                // Read after setItemChecked with the same index, so selectedBranch matches the
                // highlighted row.
                selectedBranch = chooseBranchAdapter.getItems()[position]
            }
        }
    }

    fun getBranches() {
        // The request is sent only when online, but the observer below is registered either way,
        // so any value the LiveData already holds is still delivered.
        if (requireContext().isNetworkAvailable())
            viewModel.getBranches()

        viewModel.responseGetBranches.observe(viewLifecycleOwner) {

            // Every emission first shows the shimmer; only Success and Failure hide it again, so
            // any other state keeps the placeholder up.
            binding.shimmerContainer.visibility = View.VISIBLE
            binding.rvBranches.visibility = View.INVISIBLE

            when (it) {
                is Resource.Success -> {
                    binding.shimmerContainer.visibility = View.INVISIBLE
                    binding.rvBranches.visibility = View.VISIBLE

                    // The status text must equal "success"; a successful but empty list leaves the
                    // existing rows unchanged.
                    if (it.value.status == "success") {
                        if (it.value.data.isNotEmpty())
                            chooseBranchAdapter.setItems(it.value.data)
                    } else
                        requireContext().errorToast(it.value.message)

                }
                is Resource.Failure -> {
                    binding.shimmerContainer.visibility = View.INVISIBLE
                    binding.rvBranches.visibility = View.VISIBLE

                    requireContext().errorToast(getString(R.string.error))
                }
                else -> {}
            }
        }
    }

    override fun getFragmentBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentChooseBranchBinding {
        return FragmentChooseBranchBinding.inflate(inflater, container, false)
    }

    /**
     * runBlocking blocks the calling thread until userPreferences emits its first language value,
     * which is then passed to buildApi.
     */
    override fun getFragmentRepository() =
        CartRepository(
            remoteDataSource.buildApi(
                Api::class.java,
                "",
                runBlocking { userPreferences.getLanguage.first() })
        )

    override fun getViewModel() = CartViewModel::class.java

}
