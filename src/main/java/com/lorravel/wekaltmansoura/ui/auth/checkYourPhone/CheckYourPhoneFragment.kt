/*
 * Shows a pulsing send icon for three seconds, then navigates to the confirm-code screen and
 * passes along this fragment's own arguments. The fragment binds FragmentCheckYourPhoneBinding and
 * uses a MainViewModel backed by a MainReposeitry. That repository's Api is built with the stored
 * language ID, which is read synchronously by blocking on the first value of the preferences flow.
 */
package com.lorravel.wekaltmansoura.ui.auth.checkYourPhone

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils

import com.lorravel.wekaltmansoura.MainReposeitry
import com.lorravel.wekaltmansoura.MainViewModel
import com.lorravel.wekaltmansoura.R
import com.lorravel.wekaltmansoura.base.BaseFragment
import com.lorravel.wekaltmansoura.databinding.FragmentCheckYourPhoneBinding
import com.lorravel.wekaltmansoura.network.Api

import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first

class CheckYourPhoneFragment :
    BaseFragment<FragmentCheckYourPhoneBinding, MainViewModel, MainReposeitry>() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        handleClick()




    }

    fun handleClick() {
        val pulseAnimation =
            AnimationUtils.loadAnimation(requireContext(),R.anim.pulse)

        binding.ivSend.startAnimation(pulseAnimation)


        // The 3000 ms delay keeps the pulse visible, and Handler() without a looper posts to the
        // current thread's looper, which is the main thread because onViewCreated runs there.
        Handler().postDelayed(Runnable {
            // requireArguments throws if the fragment has no arguments, so this screen must be
            // opened with them.
            navController.safeNavigate(R.id.checkYourPhoneFragment , R.id.action_checkYourPhoneFragment_to_confirmCodeFragment,requireArguments())

        }, 3000)

    }
    override fun getFragmentBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentCheckYourPhoneBinding =FragmentCheckYourPhoneBinding.inflate(inflater, container, false)

    override fun getFragmentRepository(): MainReposeitry {
        val languageID = runBlocking { userPreferences.getLanguage.first() }
      // The !! throws if the stored language is null.
      val api= remoteDataSource.buildApi(Api::class.java,"",languageID!!)
      return  MainReposeitry(api)
    }

    override fun getViewModel(): Class<MainViewModel> {
        return MainViewModel::class.java
    }
}
