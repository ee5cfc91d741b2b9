/*
 * Shows the second intro page the same way as the first. After 500 ms the ivMotrbike image slides
 * in from the right, and the texts come from entry 1 of the intro list. That list comes from the
 * AuthViewModel of the parent IntroFragment, which all three pages share, so this page shows only
 * what the parent already fetched.
 */
package com.lorravel.wekaltmansoura.ui.auth.intro

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.lifecycle.ViewModelProvider

import com.lorravel.diety.ui.authentication.AuthRepository
import com.lorravel.diety.ui.authentication.AuthViewModel
import com.lorravel.wekaltmansoura.R
import com.lorravel.wekaltmansoura.base.BaseFragment
import com.lorravel.wekaltmansoura.databinding.FragmentIntro2Binding
import com.lorravel.wekaltmansoura.network.Api
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

class Intro2Fragment: BaseFragment<FragmentIntro2Binding, AuthViewModel, AuthRepository>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view is drawn first, and the image becomes visible only when the posted call runs
        // half a second later.
        Handler().postDelayed({
            makeAnimation()
        }, 500)
        setData()
    }

    fun makeAnimation() {
        binding.ivMotrbike.visibility = View.VISIBLE
        val animation =
            AnimationUtils.loadAnimation(activity, R.anim.enter_from_right_logo)
        binding.ivMotrbike.startAnimation(animation)
    }

    fun setData() {
        // Swaps in the parent's view model, so the observer below sees the list IntroFragment
        // stored.
        viewModel = ViewModelProvider(requireParentFragment()).get(AuthViewModel::class.java)
        viewModel.responseIntro.observe(viewLifecycleOwner) {
            // Needs at least two entries to read index 1; a list of one entry leaves this page's
            // texts unchanged.
            if (it.data.size > 1) {
                binding.tvTitle.text = it.data[1].name
                binding.tvDetails.text = it.data[1].brief
            }
        }
    }

    override fun getFragmentBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentIntro2Binding = FragmentIntro2Binding.inflate(inflater, container, false)

    override fun getFragmentRepository(): AuthRepository {
        val lang = runBlocking { userPreferences.getLanguage.first() }!!
        val api = remoteDataSource.buildApi(Api::class.java, "", lang)
        return AuthRepository(api)
    }

    override fun getViewModel() = AuthViewModel::class.java
}
