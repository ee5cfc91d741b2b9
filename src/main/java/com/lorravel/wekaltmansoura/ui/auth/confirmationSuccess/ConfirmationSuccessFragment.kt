/*
 * Shows a confirmation screen that pulses an icon and, three seconds later, either moves on to the
 * reset password screen or restarts the auth activity. onViewCreated starts the animation and
 * schedules the move on a Handler held in a field. onDestroyView clears that Handler's queue, so a
 * pending move does not run after the view is gone. getFragmentRepository blocks until the stored
 * language is read, then builds MainReposeitry over an Api made with that language.
 */
package com.lorravel.wekaltmansoura.ui.auth.confirmationSuccess

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import com.lorravel.wekaltmansoura.ui.auth.AuthActivity
import com.lorravel.wekaltmansoura.MainReposeitry
import com.lorravel.wekaltmansoura.MainViewModel
import com.lorravel.wekaltmansoura.R
import com.lorravel.wekaltmansoura.base.BaseFragment
import com.lorravel.wekaltmansoura.base.startNewActivity
import com.lorravel.wekaltmansoura.databinding.FragmentConfirmationSuccessBinding
import com.lorravel.wekaltmansoura.network.Api
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first

class ConfirmationSuccessFragment :
    BaseFragment<FragmentConfirmationSuccessBinding, MainViewModel, MainReposeitry>() {
    /**
     * handleClick posts to this Handler and onDestroyView empties it, which is what cancels the
     * delayed move.
     */
    private val handler = Handler()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        handleClick()
    }

    fun handleClick() {
        val zoomAnimation = AnimationUtils.loadAnimation(requireContext(), R.anim.pulse)
        binding.ivSend.startAnimation(zoomAnimation)
        // After 3000 ms, a "type" of "reset" opens the reset password screen. Any other value, or
        // no arguments at all, restarts auth, whose splash loads the user's settings and opens
        // MainActivity. Leaving the screen first cancels it (onDestroyView).
        handler.postDelayed({
            if (arguments?.getString("type") == "reset") {
                // requireArguments() hands the whole incoming bundle, "type" included, on to the
                // reset password screen.
                navController.safeNavigate(
                    R.id.confirmationSuccessFragment,
                    R.id.action_confirmationSuccessFragment_to_resetPaasswordFragment,
                    requireArguments()
                )
            } else {
                requireActivity().startNewActivity(AuthActivity::class.java)
            }
        }, 3000)


    }

    override fun onDestroyView() {
        super.onDestroyView()
        handler.removeCallbacksAndMessages(null)
    }

    override fun getFragmentBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = FragmentConfirmationSuccessBinding.inflate(inflater, container, false)

    /**
     * runBlocking holds the calling thread until the first language value arrives; the !! throws
     * NullPointerException if that value is null.
     */
    override fun getFragmentRepository() = runBlocking {
        val language = userPreferences.getLanguage.first()!!
        val api = remoteDataSource.buildApi(Api::class.java, "", language)
        MainReposeitry(api)
    }

    override fun getViewModel() = MainViewModel::class.java
}
