/*
 * Hosts the intro pager: onViewCreated wires the go and skip buttons, then requests the intro list
 * and observes the response. A success whose status is "success" is copied into the view model's
 * intro LiveData. Only then is the three-page adapter built, so each page, which reads that
 * LiveData through this fragment's view model, gets the list as soon as it observes. Both the skip
 * button and a go tap on the last page store false through SharedPrefManager.setFirstTimeIntro and
 * navigate to login.
 */
package com.lorravel.wekaltmansoura.ui.auth.intro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.viewpager2.widget.ViewPager2

import com.lorravel.diety.ui.authentication.AuthRepository
import com.lorravel.diety.ui.authentication.AuthViewModel
import com.lorravel.wekaltmansoura.R
import com.lorravel.wekaltmansoura.base.BaseFragment
import com.lorravel.wekaltmansoura.base.errorToast
import com.lorravel.wekaltmansoura.base.isNetworkAvailable
import com.lorravel.wekaltmansoura.databinding.FragmentIntroBinding
import com.lorravel.wekaltmansoura.network.Api
import com.lorravel.wekaltmansoura.network.Resource
import com.lorravel.wekaltmansoura.utils.SharedPrefManager
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

class IntroFragment : BaseFragment<FragmentIntroBinding, AuthViewModel, AuthRepository>() {
    /**
     * Stays null until the first accepted response builds the pager.
     */
    var myAdapter: IntroPageAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        handelClick()
        getIntro()
    }

    fun setPageAdapter() {
        // Pages are added in order, so page index i matches the list entry i that each page reads.
        myAdapter = IntroPageAdapter(this)
        myAdapter!!.addFragment(Intro1Fragment())
        myAdapter!!.addFragment(Intro2Fragment())
        myAdapter!!.addFragment(Intro3Fragment())
        binding.viewPagerIntro.adapter = myAdapter
        binding.viewPagerIntro.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        binding.indicator.setViewPager(binding.viewPagerIntro)
    }

    fun handelClick() {
        binding.ivGo.setOnClickListener {
            // Index 2 is the last of the three pages.
            if (binding.viewPagerIntro.currentItem == 2) {
                SharedPrefManager.setFirstTimeIntro(false, requireContext())
                navController.navigate(R.id.action_introFragment_to_loginFragment)
            }
            // Moves one page forward with smooth scrolling, e.g. from 0 to 1.
            binding.viewPagerIntro.setCurrentItem(binding.viewPagerIntro.currentItem + 1, true)
        }

        binding.tvSkip.setOnClickListener {
            SharedPrefManager.setFirstTimeIntro(false, requireContext())
            navController.navigate(R.id.action_introFragment_to_loginFragment)
        }
    }

    fun getIntro() {
        // Offline, no request is sent, but the observer below is still registered and receives any
        // value the view model already holds.
        if (requireContext().isNetworkAvailable()) {
            viewModel.getIntro()
        }
        viewModel.responseGetIntro.observe(viewLifecycleOwner) {
            // Shown on each emission and hidden only for Success or Failure, so any other state
            // keeps the loader visible.
            showSubLoading()
            when (it) {
                is Resource.Success -> {
                    hideSubLoading()
                    if (it.value.status == "success") {
                        viewModel._responseIntro.value = it.value
                        setPageAdapter()
                    } else
                        requireContext().errorToast(it.value.message)
                }
                is Resource.Failure -> {
                    hideSubLoading()
                    requireContext().errorToast(getString(R.string.error))
                }
                else -> {}
            }
        }
    }

    override fun getFragmentBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = FragmentIntroBinding.inflate(inflater, container, false)

    override fun getFragmentRepository(): AuthRepository {
        val lang = runBlocking { userPreferences.getLanguage.first() }!!
        val api = remoteDataSource.buildApi(Api::class.java, "", lang)
        return AuthRepository(api)
    }

    override fun getViewModel() = AuthViewModel::class.java
}
