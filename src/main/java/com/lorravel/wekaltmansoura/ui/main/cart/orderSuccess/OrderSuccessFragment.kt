/*
 * Confirms a placed order by pulsing the send icon and, three seconds later, starting
 * MainActivity. The overrides supply the view binding, a MainReposeitry built around an Api
 * instance, and the MainViewModel class that the generic BaseFragment is typed with.
 */
package com.lorravel.wekaltmansoura.ui.main.cart.orderSuccess

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.lorravel.wekaltmansoura.MainActivity
import com.lorravel.wekaltmansoura.MainReposeitry
import com.lorravel.wekaltmansoura.MainViewModel
import com.lorravel.wekaltmansoura.R
import com.lorravel.wekaltmansoura.base.BaseFragment
import com.lorravel.wekaltmansoura.base.startNewActivity
import com.lorravel.wekaltmansoura.databinding.FragmentOrderSuccessBinding
import com.lorravel.wekaltmansoura.network.Api
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

class OrderSuccessFragment : BaseFragment<FragmentOrderSuccessBinding, MainViewModel, MainReposeitry>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        handleClick()
    }

    fun handleClick() {
        val blinkAnimation: Animation = AnimationUtils.loadAnimation(
            requireContext(),
            R.anim.pulse
        )
        // The pulse starts at once and keeps running while the delayed launch below counts down.
        binding.ivSend.startAnimation(blinkAnimation)

        try {
            // The try covers only the posting. When the delay ends, MainActivity opens only if the
            // fragment is still added, since requireActivity() throws once it has detached.
            Handler().postDelayed( {
                if (isAdded) requireActivity().startNewActivity(MainActivity::class.java)
            }, 3000 )
        } catch (e: Exception) {
        }



    }

    override fun getFragmentBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ) = FragmentOrderSuccessBinding.inflate(inflater, container, false)

    override fun getFragmentRepository(): MainReposeitry {
        // runBlocking holds the calling thread until the first language value arrives from
        // userPreferences. The !! throws if that value is null. The language is passed as the
        // third argument to buildApi.
        return MainReposeitry( runBlocking { userPreferences.getLanguage.first() }!!.let {
            remoteDataSource.buildApi(
                Api::class.java,
                "",
                it
            )
        })
    }

    override fun getViewModel(): Class<MainViewModel> = MainViewModel::class.java

}
