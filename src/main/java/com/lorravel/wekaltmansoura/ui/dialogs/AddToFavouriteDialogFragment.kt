/*
 * Shows a small title-less dialog that offers to open the favourites screen, to go back, or to
 * close. In onCreateView it builds UserPreferences, then a MainViewModel backed by MainReposeitry
 * through ViewModelFactory, styles the window and inflates the layout. Click handlers are attached
 * in onViewCreated, once the view exists.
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
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.lorravel.diety.base.ViewModelFactory
import com.lorravel.wekaltmansoura.MainReposeitry
import com.lorravel.wekaltmansoura.MainViewModel
import com.lorravel.wekaltmansoura.R
import com.lorravel.wekaltmansoura.base.UserPreferences
import com.lorravel.wekaltmansoura.network.Api
import com.lorravel.wekaltmansoura.network.RemoteDataSource
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

class AddToFavouriteDialogFragment : DialogFragment() {

    /**
     * lateinit: it is set in onCreateView before getFragmentRepository reads it, and calling the
     * repository builder earlier would throw UninitializedPropertyAccessException.
     */
    private lateinit var userPreferences: UserPreferences
    private lateinit var viewModel: MainViewModel

    private val remoteDataSource = RemoteDataSource()
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        userPreferences = UserPreferences(requireContext())
        val factory = ViewModelFactory(getFragmentRepository())
        // The provider is keyed to this fragment, so the view model lives as long as this dialog
        // fragment and survives configuration changes.
        viewModel = ViewModelProvider(this, factory).get(getViewModel())
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog?.window?.setBackgroundDrawableResource(R.drawable.button_white_oval_background)
        return inflater.inflate(R.layout.fragment_add_to_favourite_dialog, container, false)

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is created, which is why it runs in
        // onCreate.
        setStyle(STYLE_NO_TITLE, R.style.DialogStyle)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        handleClick()
    }

    fun handleClick() {
        // requireView works only after onCreateView has returned a view, so this must run from
        // onViewCreated or later. Tapping favourite navigates by destination id through this
        // fragment's NavController.
        requireView().findViewById<TextView>(R.id.tvFavourite).setOnClickListener {

            findNavController().navigate(
                R.id.favouriteFragment
            )
        }
        requireView().findViewById<TextView>(R.id.tvBack).setOnClickListener {

            // The back text and the close icon both just dismiss the dialog.
            dismiss()
        }
        requireView().findViewById<AppCompatImageView>(R.id.ivClose).setOnClickListener {

            dismiss()
        }

    }

    fun getFragmentRepository(): MainReposeitry {
        // The language is read by blocking the thread with runBlocking until getLanguage first
        // emits; !! throws NullPointerException if that value is null.
        return MainReposeitry(
            remoteDataSource.buildApi(
                Api::class.java,
                "",
                language = runBlocking { userPreferences.getLanguage.first() }!!)
        )
    }

    fun getViewModel() = MainViewModel::class.java
}
