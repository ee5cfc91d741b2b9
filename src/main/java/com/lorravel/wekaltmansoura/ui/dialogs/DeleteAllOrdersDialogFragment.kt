/*
 * Confirmation dialog for clearing all orders that does no deletion itself. Tapping delete posts
 * true under the "deleteAllSent" fragment result key and closes, leaving the actual work to
 * whichever fragment listens for that key. Close and back only dismiss, without posting a result.
 * During onCreateView it still builds an Api, MainReposeitry and MainViewModel scoped to this
 * dialog, reading the saved token and language first.
 */
package com.lorravel.wekaltmansoura.ui.dialogs

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModelProvider

import com.lorravel.diety.base.ViewModelFactory
import com.lorravel.wekaltmansoura.MainReposeitry
import com.lorravel.wekaltmansoura.MainViewModel
import com.lorravel.wekaltmansoura.R
import com.lorravel.wekaltmansoura.base.UserPreferences
import com.lorravel.wekaltmansoura.network.Api
import com.lorravel.wekaltmansoura.network.RemoteDataSource
import com.lorravel.wekaltmansoura.utils.SharedPrefManager

import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first

class DeleteAllOrdersDialogFragment : DialogFragment() {
    private val remoteDataSource = RemoteDataSource()
    private lateinit var viewModel: MainViewModel
    private lateinit var userPreferences: UserPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the dialog exists, so the title-less DialogStyle theme is applied when the
        // dialog is built.
        setStyle(STYLE_NO_TITLE, R.style.DialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Assigned before getFragmentRepository, because that method reads the language from it.
        userPreferences = UserPreferences(requireContext())
        val fragmentRepository = getFragmentRepository()
        viewModel = ViewModelProvider(
            this, ViewModelFactory(fragmentRepository)
        ).get(getViewModel())

        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawableResource(R.drawable.button_white_oval_background)

        return inflater.inflate(R.layout.fragment_delete_all_orders_dialog, container, false)
    }


    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        handleClick()
    }

    fun handleClick() {
        requireView().findViewById<TextView>(R.id.tvDelete).setOnClickListener {
            // The Boolean value is always true, so a listener only needs to react to the key
            // arriving.
            setFragmentResult("deleteAllSent", bundleOf("deleteAllSentValue" to true))
            dismiss()
        }
        requireView().findViewById<AppCompatImageView>(R.id.ivClose).setOnClickListener {
            dismiss()
        }
        requireView().findViewById<TextView>(R.id.tvBack).setOnClickListener {
            dismiss()
        }

    }

    fun getFragmentRepository(): MainReposeitry {


        val user = SharedPrefManager.getUserData(requireContext())
        // A missing saved user yields a null token for buildApi.
        val token = user?.let { user.accessToken }
        // Blocks the calling thread until the language flow emits once, and a null language makes
        // !! throw NullPointerException.
        val locale = runBlocking { userPreferences.getLanguage.first() }!!
        val api = remoteDataSource.buildApi(
            Api::class.java,
            token, locale
        )

        return MainReposeitry(api)
    }

    fun getViewModel(): Class<MainViewModel> {
        return MainViewModel::class.java
    }
}
