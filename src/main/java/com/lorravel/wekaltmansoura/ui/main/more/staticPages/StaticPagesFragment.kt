/*
 * Shows a text page picked by the "type" argument. Once the view exists, it requests that page
 * through MoreViewModel, but only when the network is reachable. It then observes
 * responseStaticPages, switching between the shimmer placeholder and the scrolling content for
 * each emission. The repository behind the view model is built from the stored language
 * preference, which is read synchronously.
 */
package com.lorravel.wekaltmansoura.ui.main.more.staticPages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.lifecycle.Observer

import com.lorravel.diety.ui.authentication.MoreRepository
import com.lorravel.wekaltmansoura.R
import com.lorravel.wekaltmansoura.base.BaseFragment
import com.lorravel.wekaltmansoura.base.hideKeypad
import com.lorravel.wekaltmansoura.base.isNetworkAvailable
import com.lorravel.wekaltmansoura.databinding.FragmentStaticPagesBinding
import com.lorravel.wekaltmansoura.network.Api
import com.lorravel.wekaltmansoura.network.Resource
import com.lorravel.wekaltmansoura.ui.main.more.MoreViewModel

import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first

class StaticPagesFragment :
    BaseFragment<FragmentStaticPagesBinding, MoreViewModel, MoreRepository>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The "!!" makes a missing "type" argument throw when the view is created, before any
        // request is made.
        val type = arguments?.getString("type")!!
        getStaticPages(type)
    }

    private fun getStaticPages(type: String) {
        hideKeypad(requireActivity())
        // When offline, no request is sent, but the observer below is still attached, so an
        // earlier value held by the LiveData can still render.
        if (requireContext().isNetworkAvailable()) {
            viewModel.getStaticPages(type)
        }
        // Observing with viewLifecycleOwner ties delivery to the view's lifetime, so binding is
        // only touched while the view exists.
        viewModel.responseStaticPages.observe(viewLifecycleOwner, Observer { response ->
            binding.shimmerContainer.shimmerContainer.visibility = View.VISIBLE
            binding.scrollContainer.visibility = View.GONE
            when (response) {
                is Resource.Success -> {
                    binding.shimmerContainer.shimmerContainer.visibility = View.GONE
                    binding.scrollContainer.visibility = View.VISIBLE
                    // A transport-level Success can still carry a non-"success" status. In that
                    // case the server's message is toasted and tvContent keeps whatever text it
                    // had.
                    if (response.value.status == "success") {
                        binding.tvContent.text = response.value.data.content
                    } else {
                        Toast.makeText(
                            requireContext(),
                            response.value.message,
                            Toast.LENGTH_LONG
                        ).show()
                    }
                }
                is Resource.Failure -> {
                    binding.shimmerContainer.shimmerContainer.visibility = View.GONE
                    binding.scrollContainer.visibility = View.VISIBLE
                    Toast.makeText(requireContext(), getString(R.string.error), Toast.LENGTH_LONG)
                        .show()
                }

                else -> {}
            }
        })
    }

    override fun getFragmentBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ) = FragmentStaticPagesBinding.inflate(inflater, container, false)

    override fun getFragmentRepository(): MoreRepository {
        // runBlocking holds the calling thread until the first language value is emitted. A null
        // value throws because of "!!".
        val language = runBlocking { userPreferences.getLanguage.first() }!!
        val api =
            remoteDataSource.buildApi(
                Api::class.java,
                "",
                language
            )

        return MoreRepository(api)
    }

    override fun getViewModel() = MoreViewModel::class.java
}
