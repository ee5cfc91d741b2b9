/*
 * Lets the user pick English or Arabic, highlights the chosen option, then saves it and moves on
 * to the auth screen. When the view is created, click handlers are attached and the option
 * matching the current language is highlighted. Each tap re-highlights the options and overwrites
 * lang, so Confirm saves whichever option was last shown as selected. Confirm also clears the
 * first-time flag, starts AuthActivity and finishes the host activity. The repository gets an API
 * client built with the stored language.
 */
package com.lorravel.wekaltmansoura.ui.main.more.changeLanguage

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lorravel.wekaltmansoura.MainReposeitry
import com.lorravel.wekaltmansoura.MainViewModel
import com.lorravel.wekaltmansoura.R
import com.lorravel.wekaltmansoura.base.BaseFragment
import com.lorravel.wekaltmansoura.base.Localization
import com.lorravel.wekaltmansoura.databinding.FragmentChangeLanguageBinding
import com.lorravel.wekaltmansoura.network.Api
import com.lorravel.wekaltmansoura.ui.auth.AuthActivity
import com.lorravel.wekaltmansoura.utils.SharedPrefManager
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first

class ChangeLanguageFragment :
    BaseFragment<FragmentChangeLanguageBinding, MainViewModel, MainReposeitry>() {

    /**
     * Holds the highlighted language: the stored one when the screen opens, then the option
     * tapped. Confirm passes whatever it holds at that moment.
     */
    var lang = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        handleClick()

        // Any value other than "en" falls into the Arabic branch, so an unset or unexpected
        // language shows Arabic as selected and sets lang to "ar".
        if (Localization(requireContext()).currentLanguage == "en") {
            // Both options' colors and backgrounds are set, because each option must also undo the
            // other's highlight; the click listeners below repeat the same four steps.
            binding.tvEnglish.setTextColor(Color.parseColor("#2D3391"))
            binding.tvArabic.setTextColor(Color.parseColor("#4A4B4D"))
            binding.tvEnglish.setBackgroundResource(R.drawable.shape_border_primary)
            binding.tvArabic.background = null
            lang = "en"

        } else {
            binding.tvArabic.setTextColor(Color.parseColor("#2D3391"))
            binding.tvEnglish.setTextColor(Color.parseColor("#4A4B4D"))
            binding.tvArabic.setBackgroundResource(R.drawable.shape_border_primary)
            binding.tvEnglish.background = null
            lang = "ar"
        }

    }

    fun handleClick() {

        // Each listener only changes the highlight and lang; nothing is saved until Confirm is
        // tapped.
        binding.tvArabic.setOnClickListener {
            binding.tvArabic.setTextColor(Color.parseColor("#2D3391"))
            binding.tvEnglish.setTextColor(Color.parseColor("#4A4B4D"))
            binding.tvArabic.setBackgroundResource(R.drawable.shape_border_primary)
            binding.tvEnglish.background = null
            lang = "ar"
        }

        binding.tvEnglish.setOnClickListener {
            binding.tvEnglish.setTextColor(Color.parseColor("#2D3391"))
            binding.tvArabic.setTextColor(Color.parseColor("#4A4B4D"))
            binding.tvEnglish.setBackgroundResource(R.drawable.shape_border_primary)
            binding.tvArabic.background = null
            lang = "en"
        }

        binding.btnConfirm.setOnClickListener {
            // setLanguage runs before the first-time flag is cleared and before AuthActivity is
            // started.
            Localization(requireContext()).setLanguage(requireContext(), lang)
            SharedPrefManager.setFirstTime(false, requireContext())
            openAuth()
        }

    }


    private fun openAuth() {
        val intent = Intent(activity, AuthActivity::class.java)
        startActivity(intent)
        // The safe call skips finishing when the fragment is no longer attached; otherwise the
        // host activity is removed after the auth screen is launched.
        activity?.finish()
    }

    override fun getFragmentBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): FragmentChangeLanguageBinding = FragmentChangeLanguageBinding.inflate(inflater, container, false)

    override fun getFragmentRepository(): MainReposeitry {
        // The stored language is read synchronously so the API client can be built right away
        val language = runBlocking { return@runBlocking userPreferences.getLanguage.first() }!!
        val api = remoteDataSource.buildApi(Api::class.java, "", language)
        return MainReposeitry(api)

    }


    override fun getViewModel(): Class<MainViewModel> = MainViewModel::class.java

}
