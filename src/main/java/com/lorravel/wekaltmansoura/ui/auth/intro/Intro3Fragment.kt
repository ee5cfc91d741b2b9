/*
 * Shows the third and last intro page, whose texts come from entry 2 of the intro list held by the
 * parent IntroFragment's AuthViewModel. Unlike the first two pages it has no delay. The ivHand
 * image is revealed and slid in from the right in onResume, so the animation starts whenever the
 * page resumes while animated is false.
 */
package com.lorravel.wekaltmansoura.ui.auth.intro

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.lifecycle.ViewModelProvider

import com.lorravel.diety.ui.authentication.AuthRepository
import com.lorravel.diety.ui.authentication.AuthViewModel
import com.lorravel.wekaltmansoura.R
import com.lorravel.wekaltmansoura.base.BaseFragment
import com.lorravel.wekaltmansoura.databinding.FragmentIntro3Binding
import com.lorravel.wekaltmansoura.network.Api
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

class Intro3Fragment : BaseFragment<FragmentIntro3Binding, AuthViewModel, AuthRepository>() {
    /**
     * Starts false, so the first resume of the page animates.
     */
    var animated = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setData()
    }

    override fun onResume() {
        super.onResume()
        // The pager resumes only the visible page, so this runs when the user reaches page 2, not
        // when the page is created offscreen.
        if (!animated) {
            makeAnimation()
        }
    }

    fun makeAnimation() {
        binding.ivHand.visibility = View.VISIBLE
        val animation = AnimationUtils.loadAnimation(activity, R.anim.enter_from_right_logo)
        binding.ivHand.startAnimation(animation)
    }

    fun setData() {
        viewModel = ViewModelProvider(requireParentFragment()).get(AuthViewModel::class.java)
        viewModel.responseIntro.observe(viewLifecycleOwner) {
            // Reading index 2 needs at least three entries; with fewer, the layout texts stay.
            if (it.data.size > 2) {
                binding.tvTitle.text = it.data[2].name
                binding.tvDetails.text = it.data[2].brief
            }
        }
    }

    override fun getFragmentBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentIntro3Binding = FragmentIntro3Binding.inflate(inflater, container, false)

    override fun getFragmentRepository(): AuthRepository {
        val lang = runBlocking { userPreferences.getLanguage.first() }!!
        val api = remoteDataSource.buildApi(Api::class.java, "", lang)
        return AuthRepository(api)
    }

    override fun getViewModel() = AuthViewModel::class.java
}
