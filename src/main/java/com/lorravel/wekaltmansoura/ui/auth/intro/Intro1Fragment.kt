/*
 * Shows the first intro page. Half a second after its view is created, it makes the sandwich image
 * visible and slides it in from the left. It fills the title and details from entry 0 of the intro
 * list. That list comes from the AuthViewModel scoped to the parent fragment, which IntroFragment
 * fills before it builds the pager, so this page never requests the data itself.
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
import com.lorravel.wekaltmansoura.databinding.FragmentIntro1Binding
import com.lorravel.wekaltmansoura.network.Api
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

class Intro1Fragment : BaseFragment<FragmentIntro1Binding, AuthViewModel, AuthRepository>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The posted call runs on the calling thread's looper, here the main thread, so the page
        // is drawn before the image appears 500 ms later.
        Handler().postDelayed({
            makeAnimation()
        }, 500)
        setData()
    }

    fun makeAnimation() {
        binding.ivSandwich.visibility = View.VISIBLE
        val animation =
            AnimationUtils.loadAnimation(activity, R.anim.enter_from_left_logo)
        binding.ivSandwich.startAnimation(animation)
    }

    fun setData() {
        // The texts are put into IntroFragment's view model, so the page reads that one.
        viewModel = ViewModelProvider(requireParentFragment()).get(AuthViewModel::class.java)
        viewModel.responseIntro.observe(viewLifecycleOwner) {
            // Guards index 0: an empty list leaves the layout's own texts in place instead of
            // throwing.
            if (it.data.isNotEmpty()) {
                binding.tvTitle.text = it.data[0].name
                binding.tvDetails.text = it.data[0].brief
            }
        }
    }

    override fun getFragmentBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentIntro1Binding = FragmentIntro1Binding.inflate(inflater, container, false)

    override fun getFragmentRepository(): AuthRepository {
        // Blocks the calling thread until the stored language's first value arrives; a null
        // language throws here.
        val lang = runBlocking { userPreferences.getLanguage.first() }!!
        val api = remoteDataSource.buildApi(Api::class.java, "", lang)
        return AuthRepository(api)
    }

    override fun getViewModel() = AuthViewModel::class.java
}
