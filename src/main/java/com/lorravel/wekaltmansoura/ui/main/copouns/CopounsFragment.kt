/*
 * Shows the user's coupons in two lists, available and already used, both filled from one coupon
 * request through MoreViewModel. Both adapters are built in onCreate and attached to their
 * RecyclerViews in onViewCreated. Only after that is the request started and its LiveData
 * observed, so the observer always finds the adapters ready. Tapping an available coupon hands it
 * back to the previous screen as a fragment result and navigates up.
 */
package com.lorravel.wekaltmansoura.ui.main.copouns

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.lorravel.diety.ui.authentication.MoreRepository
import com.lorravel.wekaltmansoura.R
import com.lorravel.wekaltmansoura.base.errorToast
import com.lorravel.wekaltmansoura.base.BaseFragment
import com.lorravel.wekaltmansoura.base.isNetworkAvailable
import com.lorravel.wekaltmansoura.databinding.FragmentCopounsBinding
import com.lorravel.wekaltmansoura.network.Api
import com.lorravel.wekaltmansoura.network.Resource
import com.lorravel.wekaltmansoura.ui.main.more.MoreViewModel
import com.lorravel.wekaltmansoura.utils.SharedPrefManager

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

class CopounsFragment : BaseFragment<FragmentCopounsBinding, MoreViewModel, MoreRepository>() {

    /**
     * Created in onCreate before any view exists, so the same adapter and its list serve every
     * view this fragment inflates.
     */
    lateinit var newCopounsAdapter: CopounsAdapter<Any>
    lateinit var usedCopounsAdapter: CopounsAdapter<Any>


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initNewCopouns()
        initUsedCopouns()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupNewCopouns()
        setupUsedCopouns()
        getCopouns()

    }

    private fun initNewCopouns() {
        newCopounsAdapter = CopounsAdapter(ArrayList()) { view: View, pos: Int ->
            onNewCopounsItemClick(view, pos)
        }

    }

    private fun setupNewCopouns() {
        binding.rvPurchaseCoupons.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            setHasFixedSize(true)
            adapter = newCopounsAdapter
        }
    }

    /**
     * The id check matches the adapter, which registers the listener only on each row's container.
     * The chosen coupon is sent under result key "copounSent" with bundle key "copounSentValue",
     * and the opening screen must listen on that key to receive it.
     */
    private fun onNewCopounsItemClick(view: View, pos: Int) {
        when (view.id) {
            R.id.container -> {
                setFragmentResult(
                    "copounSent", bundleOf("copounSentValue" to newCopounsAdapter.getItems()[pos])
                )
                navController.navigateUp()
            }
        }

    }

    private fun initUsedCopouns() {
        usedCopounsAdapter = CopounsAdapter(ArrayList()) { view: View, pos: Int ->
            onUsedCopounsItemClick(view, pos)
        }

    }

    private fun setupUsedCopouns() {
        binding.rvUsedCoupons.apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            setHasFixedSize(true)
            adapter = usedCopounsAdapter
        }
    }

    private fun onUsedCopounsItemClick(view: View, pos: Int) {
        when (view.id) {
            R.id.container -> {


            }
        }

    }

    private fun getCopouns() {
        // Offline, the request is skipped, but the observer is still registered, so any value the
        // LiveData already holds is shown.
        if (requireContext().isNetworkAvailable()) {
            viewModel.getCopouns()
        }

        viewModel.responseGetCopouns.observe(viewLifecycleOwner) {
            // Every emission first shows the shimmer and hides the content. States other than
            // Success and Failure fall into the empty else branch and leave the shimmer on screen.
            binding.shimmerContainer.shimmerContainer.visibility = View.VISIBLE
            binding.container.visibility = View.GONE
            binding.container.visibility = View.GONE
            when (it) {
                is Resource.Success -> {
                    binding.shimmerContainer.shimmerContainer.visibility = View.GONE
                    binding.container.visibility = View.VISIBLE
                    it.value.also { data ->
                        if (data.status == "success") {
                            // When both lists are empty, the empty-state view replaces the
                            // container. The per-list branches below still run and hide each
                            // section.
                            if (data.data.used.isEmpty() && data.data.copons.isEmpty()) {
                                binding.emptyCopouns.containerEmpty.visibility = View.VISIBLE
                                binding.shimmerContainer.shimmerContainer.visibility = View.GONE
                                binding.container.visibility = View.GONE
                            }
                            // A list is filled only when it has items; otherwise its heading and
                            // RecyclerView are hidden. With 2 used and 0 available coupons, only
                            // the used section stays visible.
                            if (data.data.used.isNotEmpty()) {
                                usedCopounsAdapter.setItems(data.data.used)
                            } else {
                                binding.tvUsedCoupons.visibility = View.GONE
                                binding.rvUsedCoupons.visibility = View.GONE
                            }
                            if (data.data.copons.isNotEmpty()) {
                                newCopounsAdapter.setItems(data.data.copons)
                            } else {
                                binding.tvPurchaseCoupons.visibility = View.GONE
                                binding.rvPurchaseCoupons.visibility = View.GONE
                            }


                        } else
                            requireContext().errorToast(data.message)
                    }

                }

                is Resource.Failure -> {
                    // On failure the container is shown with whatever the adapters already held,
                    // plus a generic error toast.
                    binding.shimmerContainer.shimmerContainer.visibility = View.GONE
                    binding.container.visibility = View.VISIBLE
                    binding.container.visibility = View.VISIBLE
                    requireContext().errorToast(getString(R.string.error))
                }
                else -> {}
            }
        }
    }

    override fun getFragmentBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentCopounsBinding = FragmentCopounsBinding.inflate(inflater, container, false)

    override fun getFragmentRepository(): MoreRepository {
        // With no stored user data the token is null, and the API is built with a null token.
        val token = SharedPrefManager.getUserData(requireContext())?.accessToken
        // runBlocking holds the calling thread until the language preference emits its first
        // value, and !! throws if that value is null.
        val currentLang = runBlocking { userPreferences.getLanguage.first() }!!
        val api = remoteDataSource.buildApi(Api::class.java, token, currentLang)
        return MoreRepository(api)
    }

    override fun getViewModel() = MoreViewModel::class.java

}
