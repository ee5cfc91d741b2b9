/*
 * Builds the account menu screen. Each row is wired to a navigation destination, and account-only
 * rows are shown or hidden by the stored login status. Logout and notification-toggle requests go
 * through MoreViewModel. onViewCreated runs the network check, the click wiring and the guest or
 * member layout in that order. Logout and toggle results arrive as Resource values on view-model
 * LiveData, observed with the view lifecycle, and a successful result updates SharedPrefManager
 * before any screen change. The repository is built from the stored access token and the saved
 * language, which is read synchronously when the override is called.
 */
package com.lorravel.wekaltmansoura.ui.main.more

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lorravel.diety.ui.authentication.MoreRepository
import com.lorravel.wekaltmansoura.R
import com.lorravel.wekaltmansoura.base.BaseFragment
import com.lorravel.wekaltmansoura.base.errorToast
import com.lorravel.wekaltmansoura.base.isNetworkAvailable
import com.lorravel.wekaltmansoura.base.startNewActivity
import com.lorravel.wekaltmansoura.databinding.FragmentMoreBinding
import com.lorravel.wekaltmansoura.network.Api
import com.lorravel.wekaltmansoura.network.Resource
import com.lorravel.wekaltmansoura.ui.auth.AuthActivity
import com.lorravel.wekaltmansoura.utils.SharedPrefManager
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

/**
 * binding, viewModel, navController, userPreferences and remoteDataSource are not declared or
 * imported here and are used as inherited BaseFragment members; the three overrides at the end
 * supply the binding, view-model class and repository.
 */
class MoreFragment : BaseFragment<FragmentMoreBinding, MoreViewModel, MoreRepository>() {


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The offline check only swaps the content for the no-internet panel; the click handlers
        // and the guest layout are still set up, so they work once Retry shows the content again.
        checkInternet()
        handleClick()
        handleGuestData()
    }

    fun handleClick() {
        binding.switchMaterialNotification.setOnCheckedChangeListener { buttonView, isChecked ->
            // React only to changes made by the user, not programmatic ones
            if (binding.switchMaterialNotification.isPressed) {
                binding.switchMaterialNotification.isChecked = isChecked
                // The saved setting takes the notify value returned by the server, not isChecked.
                switchNotification()
            }
        }

        binding.clCategory.setOnClickListener {
            // Every row passes moreFragment as the first argument, together with either a
            // destination id or an action id as the target.
            navController.safeNavigate(R.id.moreFragment, R.id.categoiresFragment)
        }
        binding.clFavourite.setOnClickListener {
            navController.safeNavigate(
                R.id.moreFragment,
                R.id.action_moreFragment_to_favouriteFragment
            )
        }
        binding.clCopouns.setOnClickListener {
            navController.safeNavigate(R.id.moreFragment, R.id.copounsFragment)
        }
        binding.clBarCode.setOnClickListener {

        }
        binding.clMyAddresses.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("type", "address")
            navController.safeNavigate(R.id.moreFragment, R.id.myAddressesFragment, bundle)
        }

        binding.tvEditProfile.setOnClickListener {
            navController.safeNavigate(
                R.id.moreFragment,
                R.id.action_moreFragment_to_editProfileFragment
            )
        }

        binding.tvChangePassword.setOnClickListener {
            navController.safeNavigate(
                R.id.moreFragment,
                R.id.action_moreFragment_to_changePasswordFragment
            )
        }
        binding.tvNotification.setOnClickListener {
            navController.safeNavigate(R.id.moreFragment, R.id.notificationsFragment)
        }
        binding.tvRefund.setOnClickListener {
            navController.safeNavigate(
                R.id.moreFragment,
                R.id.action_moreFragment_to_refundFragment
            )
        }
        binding.tvMyPoints.setOnClickListener {
            navController.safeNavigate(
                R.id.moreFragment,
                R.id.action_moreFragment_to_myPointsFragment
            )
        }
        binding.tvLanguageSettings.setOnClickListener {
            navController.safeNavigate(
                R.id.moreFragment,
                R.id.action_moreFragment_to_changeLanguageFragment
            )
        }

        binding.tvAboutApp.setOnClickListener {
            val bundle = Bundle()
            // About and Terms open the same static-pages action; only the "type" value, "about_us"
            // or "terms", differs between them.
            bundle.putString("type", "about_us")
            navController.safeNavigate(
                R.id.moreFragment,
                R.id.action_moreFragment_to_staticPagesFragment,
                bundle
            )
        }
        binding.tvTerms.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("type", "terms")
            navController.safeNavigate(
                R.id.moreFragment,
                R.id.action_moreFragment_to_staticPagesFragment,
                bundle
            )
        }

        binding.tvCommonQuestions.setOnClickListener {
            navController.safeNavigate(
                R.id.moreFragment,
                R.id.action_moreFragment_to_commonQuestionsFragment
            )
        }
        binding.tvContactUs.setOnClickListener {
            navController.safeNavigate(
                R.id.moreFragment,
                R.id.action_moreFragment_to_contactUsFragment
            )
        }

        binding.cardLogout.setOnClickListener {
            logout()
        }
        binding.cardLogin.setOnClickListener {
            // This card is visible only for guests; it leaves this navigation graph by starting
            // AuthActivity.
            requireActivity().startNewActivity(AuthActivity::class.java)

        }

        binding.noInternet.btnRetry.setOnClickListener {
            // Retry restores the content panel without running checkInternet again.
            hideNoInternet()
        }
    }

    private fun handleGuestData() {
        // The status is read once each time the view is created, so a change made elsewhere shows
        // here only when the view is created again.
        if (!SharedPrefManager.getLoginStatus(requireContext())) {
            binding.clCategory.visibility = View.GONE
            binding.clFavourite.visibility = View.GONE
            binding.clCopouns.visibility = View.GONE
            binding.clMyAddresses.visibility = View.GONE
            binding.card2.visibility = View.GONE
            binding.cardLogout.visibility = View.GONE
            binding.cardLogin.visibility = View.VISIBLE

        } else {
            binding.clCategory.visibility = View.VISIBLE
            binding.clFavourite.visibility = View.VISIBLE
            binding.clCopouns.visibility = View.VISIBLE
            binding.clMyAddresses.visibility = View.VISIBLE
            binding.card2.visibility = View.VISIBLE
            binding.cardLogout.visibility = View.VISIBLE
            binding.cardLogin.visibility = View.GONE

            // The switch is on only when the saved notifiable value is 1; null settings or any
            // other value, for example 0, leave it off. Because this runs after handleClick, the
            // listener fires, but it does nothing because the switch is not pressed.
            binding.switchMaterialNotification.isChecked =SharedPrefManager.getSettings(requireContext())?.notifiable == 1

        }
    }

    fun logout() {
        // LiveData delivers its latest value to a newly active observer, so a result kept from an
        // earlier call can reach the new observer at once.
        viewModel.responseLogout.removeObservers(viewLifecycleOwner)
        if (requireContext().isNetworkAvailable()) {
            viewModel.logout()
        }
        // Each tap's observer replaces the earlier one. When offline, no request is sent, but the
        // observer is still registered.
        viewModel.responseLogout.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> {
                    // A Success wrapper still needs status "success"; any other status shows the
                    // server's message and keeps the user logged in.
                    if (it.value.status == "success") {
                        // Local session data is cleared, with the first-time-intro flag set to
                        // false, before AuthActivity starts.
                        SharedPrefManager.setLoginStatus(false, requireContext())
                        SharedPrefManager.logout(requireContext())
                        SharedPrefManager.setFirstTimeIntro(false, requireContext())
                        requireActivity().startNewActivity(AuthActivity::class.java)
                    } else {
                        requireContext().errorToast(it.value.message)
                    }
                }

                is Resource.Failure -> {
                    // A Failure shows a generic error string; any other Resource state falls to
                    // the empty branch.
                    requireContext().errorToast(getString(R.string.error))
                }
                else -> {}
            }
        }
    }

    fun switchNotification() {
        if (requireContext().isNetworkAvailable()) {
            // As with logout, nothing is sent when offline, but the observer below is still
            // registered.
            viewModel.toggleNotification()
        }
        viewModel.responseToggleNotifications.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> {
                    if (it.value.status == "success") {
                        val settings = SharedPrefManager.getSettings(requireContext())
                        // Only the notifiable field is changed; if no settings were saved,
                        // settings is null, nothing is updated, and null is passed on to
                        // setSettings.
                        settings?.notifiable = it.value.data.notify
                        SharedPrefManager.setSettings(settings, requireContext())
                    } else {
                        requireContext().errorToast(it.value.message)
                    }
                }

                is Resource.Failure -> {
                    requireContext().errorToast(getString(R.string.error))
                }
                else -> {}
            }
        }
    }


    fun checkInternet() {
        // Runs once per view creation; later connectivity changes do not bring the panel back.
        if (!requireContext().isNetworkAvailable()) {
            showNoInternet()
        }
    }

    fun showNoInternet() {
        // clContainer and the no-internet panel are always switched as a pair, so after either
        // call exactly one of them is visible.
        binding.clContainer.visibility = View.GONE
        binding.noInternet.noInternetContainer.visibility = View.VISIBLE
    }

    fun hideNoInternet() {
        binding.clContainer.visibility = View.VISIBLE
        binding.noInternet.noInternetContainer.visibility = View.GONE
    }

    override fun getFragmentBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentMoreBinding {
        // attachToParent is false because the fragment framework adds the returned root view to
        // the container itself.
        return FragmentMoreBinding.inflate(inflater, container, false)
    }

    override fun getFragmentRepository(): MoreRepository {
        // A missing user record gives a null token, which is passed to buildApi as is.
        val token = SharedPrefManager.getUserData(requireContext())?.accessToken

        // runBlocking blocks the calling thread until the language flow emits its first value; a
        // null value throws at the !! below.
        val lang = runBlocking {
            userPreferences.getLanguage.first()
        }!!

        val api =
            remoteDataSource.buildApi(
                Api::class.java,
                token,
                lang
            )
        // The repository holds only the built Api, so the token and language are fixed for the
        // repository's lifetime.
        return MoreRepository(api)
    }

    override fun getViewModel(): Class<MoreViewModel> = MoreViewModel::class.java

}
