/*
 * Base class for screens built from a view binding, a ViewModel and a repository. onCreateView
 * asks the subclass for its binding, repository and ViewModel class, wires the ViewModel through a
 * ViewModelFactory and returns the binding root. onViewCreated then looks up the NavController.
 * The navigation helpers and checkLogin depend on that NavController, so they must not run before
 * it is set. The class also provides loading indicators, a reusable blocking loading dialog, a
 * 12-hour time picker, opening links in an outside app, and pagination state that resetPage
 * rewinds.
 */
package com.lorravel.wekaltmansoura.base

import android.app.Dialog
import android.app.TimePickerDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.Navigation
import androidx.viewbinding.ViewBinding
import com.lorravel.diety.base.ViewModelFactory
import com.lorravel.wekaltmansoura.R
import com.lorravel.wekaltmansoura.models.Paginate
import com.lorravel.wekaltmansoura.network.RemoteDataSource
import com.lorravel.wekaltmansoura.utils.SharedPrefManager
import java.util.Calendar
import java.util.Locale

abstract class BaseFragment<DB : ViewBinding, VM : ViewModel, BR : BaseRepository> : Fragment() {
    protected val remoteDataSource = RemoteDataSource()
    protected lateinit var binding: DB
    protected lateinit var viewModel: VM
    protected lateinit var userPreferences: UserPreferences
    protected lateinit var navController: NavController
    var shake: Animation? = null
    private var loadingDialog: Dialog? = null

    protected lateinit var mPaginate: Paginate

    private var vEmpty: View? = null
    private var v_loading: View? = null
    private var v_noInternet: View? = null
    private var v_serverError: View? = null

    private var progress_bar: ProgressBar? = null
    private var btn_retry: Button? = null
    private var tvError: TextView? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        userPreferences = UserPreferences(requireContext())
        shake = AnimationUtils.loadAnimation(context!!, R.anim.shake)
        retainInstance = true
        binding = getFragmentBinding(inflater, container)
        val factory = ViewModelFactory(getFragmentRepository())
        // The provider is scoped to this fragment, so while its store lives it returns the same
        // ViewModel and uses the factory only on first creation.
        viewModel = ViewModelProvider(this, factory).get(getViewModel())
        // Pagination starts fresh each time a view is created, before any load-more logic reads it
        // through getmPaginate.
        mPaginate = Paginate(
            0,
            1,
            1,
            "",
            "",
            1,
            1
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        try {
            // If the lookup throws, navController stays uninitialized, and checkLogin or any
            // subclass use of it then fails with UninitializedPropertyAccessException.
            navController = Navigation.findNavController(view)

        } catch (e: Exception) {
            // the view is not hosted by a NavController
        }
    }

    // Resets pagination to the first page
    fun resetPage() {
        // Only the page and the total are rewound; the other Paginate fields keep their current
        // values.
        mPaginate.currentPage = 1
        mPaginate.total = 0
    }

    open fun getmPaginate(): Paginate {
        return mPaginate
    }

    fun showMainLoading() {
        v_loading?.visibility = View.VISIBLE
    }

    fun hideMainLoading() {
        v_loading?.visibility = View.GONE
    }

    fun showLoadMoreProgress() {
        progress_bar?.visibility = View.VISIBLE
    }

    fun hideLoadMoreProgress() {
        progress_bar?.visibility = View.GONE
    }

    fun showSubLoading() {
        // Created once per view and reused; it is not cancelable, so only hideSubLoading closes it.
        if (loadingDialog == null) {
            loadingDialog = Dialog(requireActivity(), R.style.NewDialog1)
            loadingDialog!!.setContentView(R.layout.view_dialog_loading)
            loadingDialog!!.setCancelable(false)
        }
        loadingDialog!!.show()
    }

    fun hideSubLoading() {
        loadingDialog?.dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The dialog belongs to the activity this view was made in; the next view makes its own.
        loadingDialog?.dismiss()
        loadingDialog = null
    }

    /**
     * If no installed app handles the parsed URI, startActivity throws ActivityNotFoundException,
     * and this method does not catch it.
     */
    fun openWeb(url: String) {
        startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse(url)
            )
        )
    }

    /**
     * Only attaches a click listener; each tap opens a picker preset to the current time in the
     * AM/PM view, writes the chosen time back as 12-hour text and clears any error on the field.
     */
    fun pickTimeDialog(textFieldTime: TextView) {
        val mTimePickerr: TimePickerDialog
        val c = Calendar.getInstance()
        val hour = c[Calendar.HOUR_OF_DAY]
        var minute = c[Calendar.MINUTE]
        mTimePickerr = TimePickerDialog(
            requireContext(),
            TimePickerDialog.OnTimeSetListener { timePicker, hourOfDay, minute ->
                Log.e("minutes", "" + minute)
                val AM_PM = if (hourOfDay < 12) {
                    "am"
                } else {
                    "pm"
                }
                // Hours 0 and 12 both show as 12, and other hours use hourOfDay % 12: 0:05 gives
                // "12:05 am", 12:30 gives "12:30 pm" and 13:07 gives "01:07 pm". Locale.ENGLISH
                // keeps the digits Latin whatever the app language is.
                textFieldTime.text = String.format(
                    Locale.ENGLISH,
                    "%02d:%02d",
                    if (hourOfDay == 12 || hourOfDay == 0) 12 else hourOfDay % 12,
                    minute
                ) + " " + AM_PM
                textFieldTime.setError(null)
            }, hour, minute, false
        )
        textFieldTime.setOnClickListener { v -> mTimePickerr.show() }
    }

    abstract fun getFragmentRepository(): BR
    abstract fun getFragmentBinding(inflater: LayoutInflater, container: ViewGroup?): DB
    abstract fun getViewModel(): Class<VM>

    /**
     * Navigates only when the current destination defines this action; otherwise the call is
     * dropped rather than letting navigate throw IllegalArgumentException, for example on a second
     * tap after the first one already left the screen.
     */
    fun NavController.safeNavigate(direction: NavDirections) {
        currentDestination?.getAction(direction.actionId)?.run {
            navigate(direction)
        }
    }

    /**
     * Navigates only while the caller's destination id is still the current one, so a request from
     * a screen that is no longer on top does nothing.
     */
    fun NavController.safeNavigate(currentDestinationId: Int, actionId: Int, args: Bundle? = null) {
        currentDestination?.run {
            if (currentDestinationId == this.id) {
                navigate(actionId, args)
            }
        }
    }

    /**
     * Opens the login dialog when the stored login status is false, which needs navController to
     * have been set in onViewCreated.
     */
    fun checkLogin(currentDestinationId: Int) {
        if (!SharedPrefManager.getLoginStatus(requireContext())) {
            navController.safeNavigate(currentDestinationId, R.id.loginDialogFragment)
        }
    }

}
