/*
 * Decides where the app goes at launch: once the view exists it asks the AuthViewModel for
 * settings and observes the response. A Success with status "success" stores the settings, then
 * routes by stored flags to MainActivity, the language screen or the intro screen; any other
 * server status or a failure shows an error toast. The view model's repository is built from the
 * stored access token and the saved language, read synchronously. A separate non-cancelable dialog
 * either sends the user to the store listing or closes the activity.
 */
package com.lorravel.wekaltmansoura.ui.auth.splash

import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lorravel.diety.ui.authentication.AuthRepository
import com.lorravel.diety.ui.authentication.AuthViewModel
import com.lorravel.wekaltmansoura.MainActivity
import com.lorravel.wekaltmansoura.R
import com.lorravel.wekaltmansoura.base.BaseFragment
import com.lorravel.wekaltmansoura.base.errorToast
import com.lorravel.wekaltmansoura.databinding.FragmentSplashBinding
import com.lorravel.wekaltmansoura.network.Api
import com.lorravel.wekaltmansoura.network.Resource
import com.lorravel.wekaltmansoura.utils.SharedPrefManager
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

class SplashFragment : BaseFragment<FragmentSplashBinding,AuthViewModel,AuthRepository>() {
    var animationChecked = false
    override fun onCreate(savedInstanceState: Bundle?) {
       super.onCreate(savedInstanceState)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
       getSettings()
    }

    fun getSettings(){
        // Starts the settings request; the result comes back through responseGetSettings, and
        // LiveData gives the latest value to an observer when it attaches, so starting the request
        // first does not lose the result.
        viewModel.getSettings()
        // The observer is bound to the activity's lifecycle rather than the fragment view's, so it
        // stays registered as long as the activity lives.
        viewModel.responseGetSettings.observe(requireActivity(), {
            when (it) {
                is Resource.Success -> {
                    // A Success wrapper can still carry a server-side refusal; only status
                    // "success" is acted on, and any other status shows the server's message
                    // instead.
                    if (it.value.status == "success") {
                        SharedPrefManager.setSettings(it.value.data,requireContext())
                        // A logged-in user skips onboarding. finishAffinity closes this activity
                        // and the ones below it in the task, so Back cannot return to the splash.
                        if (SharedPrefManager.getLoginStatus(requireContext())){

                            startActivity(Intent(requireContext(), MainActivity::class.java))
                            requireActivity().finishAffinity()
                        }else{
                            // For a user who is not logged in, first launch goes to language
                            // selection with type "splash" in the bundle. If the intro flag reads
                            // false the user goes to the intro screen, and otherwise straight to
                            // MainActivity.
                            if (SharedPrefManager.isFirstTime(requireContext())==true){
                                val bundle = Bundle()
                                bundle.putString("type", "splash")
                                navController.safeNavigate(
                                    R.id.splashFragment,
                                    R.id.changeLanguageFragment2,
                                    bundle

                                )
                            }
                            else if (SharedPrefManager.isFirstTimeIntro(requireContext())==false){
                                navController.safeNavigate(
                                    R.id.splashFragment,
                                    R.id.action_splashFragment_to_introFragment,

                                )
                            }
                            else{
                                startActivity(Intent(requireContext(), MainActivity::class.java))
                                requireActivity().finishAffinity()
                            }
                        }
                    } else {
                        requireContext().errorToast(it.value.message)
                    }
                }
                is Resource.Failure -> {
                    // A failed request gets only a generic error; Loading and other states fall
                    // into the empty branch and do nothing.
                    requireContext().errorToast(getString(R.string.error))
                }
                else -> {}
            }
        })
    }
    fun updateApp() {
        // Wrapping the context applies the NewDialog1 theme to this dialog only.
        val dialogContext = ContextThemeWrapper(requireContext(), R.style.NewDialog1)
        val builder = AlertDialog.Builder(dialogContext)
        //set title for alert dialog
        builder.setTitle(getString(R.string.updateDiety))
        // Non-cancelable: Back or a touch outside will not dismiss it, so the user must choose
        // update or no thanks.
        builder.setCancelable(false)
        builder.setIcon(R.drawable.ic_google_play_icon)
        //set message for alert dialog
        builder.setMessage(getString(R.string.WakeltMansouraRecommendsUpdate))
        //performing positive action
        builder.setPositiveButton(getString(R.string.update)) { dialogInterface: DialogInterface, which: Int ->

            try {
                // Tries the store app through the market URI. If nothing handles it,
                // ActivityNotFoundException falls back to the web listing for the same package
                // name.
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + requireActivity().packageName)
                    )
                )
            } catch (anfe: ActivityNotFoundException) {
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=" + requireActivity().packageName)
                    )
                )
            }
        }

        // Declining finishes the hosting activity.
        builder.setNegativeButton(getString(R.string.noThanks)) { dialogInterface: DialogInterface, which: Int ->
            requireActivity().finish()
        }

        // Create the Alert dialog
        val alertDialog: AlertDialog = builder.create()

        alertDialog.show()

    }
    override fun onResume() {
        super.onResume()
    }

    override fun getFragmentBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = FragmentSplashBinding.inflate(inflater,container,false)

    override fun getFragmentRepository(): AuthRepository {
        // Builds the Api with the stored access token, which is null when no user data is saved.
        // The language is taken by blocking the current thread until getLanguage first emits; !!
        // throws NullPointerException if that value is null.
        return AuthRepository(
            remoteDataSource.buildApi(Api::class.java, SharedPrefManager.getUserData(requireContext())?.accessToken,runBlocking { userPreferences.getLanguage.first() }!!)
        )
    }

    override fun getViewModel() = AuthViewModel::class.java
}
