/*
 * Lets the signed-in user edit name, phone and email. The fields are prefilled from the user data
 * stored in SharedPrefManager and checked when Save is tapped. They are then sent through
 * MoreViewModel.editProfile, whose responseEditProfile LiveData drives the progress bar, the
 * toasts, storing the returned user and navigating back. Camera and gallery permission callbacks
 * launch the matching picker, and a gallery result keeps its Uri in selectedImage. The repository
 * behind the view model is built from the stored access token and the saved language.
 */
package com.lorravel.wekaltmansoura.ui.main.more.editProfile

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import com.lorravel.diety.ui.authentication.MoreRepository
import com.lorravel.wekaltmansoura.R
import com.lorravel.wekaltmansoura.base.BaseFragment
import com.lorravel.wekaltmansoura.base.hideKeypad
import com.lorravel.wekaltmansoura.base.isNetworkAvailable
import com.lorravel.wekaltmansoura.base.validEmail
import com.lorravel.wekaltmansoura.base.validString
import com.lorravel.wekaltmansoura.base.visible
import com.lorravel.wekaltmansoura.databinding.FragmentEditProfileBinding
import com.lorravel.wekaltmansoura.network.Api
import com.lorravel.wekaltmansoura.network.Resource
import com.lorravel.wekaltmansoura.ui.main.more.MoreViewModel
import com.lorravel.wekaltmansoura.utils.CamerUtils.MyCameraUtility
import com.lorravel.wekaltmansoura.utils.SharedPrefManager

import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.flow.first

import okhttp3.MultipartBody

class EditProfileFragment : BaseFragment<FragmentEditProfileBinding, MoreViewModel, MoreRepository>() {
    val TAG = "EditProfileUserFragment"


    /**
     * True only after a camera or gallery permission callback in which every requested permission
     * was granted; each callback first resets it to false.
     */
    var mStorageGranted = false
    /**
     * Assigned only by a gallery result that carries a Uri, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var selectedImage: Uri
    var userImage: MultipartBody.Part? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setData()
        handleClick()
    }

    fun handleClick() {
        binding.btnSave.setOnClickListener {
            editProfile()
        }
    }


    fun setData() {

        // Each field reads the stored user separately; when no user is stored the safe call yields
        // null, and setText(null) leaves the field empty.
        binding.etPhone.setText(SharedPrefManager.getUserData(requireContext())?.mobile)
        binding.etName.setText(SharedPrefManager.getUserData(requireContext())?.username)
        binding.etEmail.setText(SharedPrefManager.getUserData(requireContext())?.email)

    }



    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Reset first, so a request code that matches neither branch also leaves the flag false.
        mStorageGranted = false
        when (requestCode) {
            // camera permission request
            MyCameraUtility.CAMERA_PERMISSION_REQUEST ->
                if (grantResults.isNotEmpty()) {
                    // The first denied entry returns at once, leaving the flag false and opening
                    // no camera; for example, [GRANTED, DENIED] returns at index 1.
                    for (i in grantResults.indices) {
                        if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                            mStorageGranted = false
                            return
                        }
                    }
                    Log.v(TAG, "Camera Permissions Granted")
                    mStorageGranted = true
                    MyCameraUtility.takePhoto(requireActivity())
                } else {
                    Log.v(TAG, "Camera Permissions not Granted")
                    mStorageGranted = false
                }
            // gallery permission request
            MyCameraUtility.GALLERY_PERMISSION_REQUEST ->
                if (grantResults.isNotEmpty()) {
                    for (i in grantResults.indices) {
                        if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                            mStorageGranted = false
                            return
                        }
                    }
                    Log.v(TAG, "Gallery Permissions Granted")
                    mStorageGranted = true
                    MyCameraUtility.chooseImageFromGallary(requireActivity())
                } else {
                    Log.v(TAG, "Gallery Permissions not Granted")
                    mStorageGranted = false
                }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 700: gallery pick, 900: camera capture
        if (resultCode == Activity.RESULT_OK && requestCode == MyCameraUtility.GALLERY_REQUEST) {
            // Only a non-null Uri replaces selectedImage, so an earlier pick survives a result
            // that comes back without data.
            if (data != null && data.data != null) {
                selectedImage = data.data!!
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == MyCameraUtility.CAMERA_REQUEST) {
            // For a camera result the only check is whether MyCameraUtility recorded a photo path;
            // an empty path just shows a toast.
            if (MyCameraUtility.currentPhotoPath == "") {
                Toast.makeText(context, "empty path", Toast.LENGTH_SHORT).show()
            }
        }
    }


    /**
     * All three checks run instead of stopping at the first failure, so every bad field shows its
     * error. Focus ends on the last failing field: with bad name and email, email keeps focus.
     */
    fun validation(): Boolean {
        var valid = true
        if (!validString(binding.etName.text.toString())) {
            binding.etName.error = getString(R.string.enterFullName)
            binding.etName.requestFocus()
            binding.etName.startAnimation(shake)
            valid = false
        }
        if (!validString(binding.etPhone.text.toString())) {
            binding.etPhone.error = getString(R.string.valid_mobile_)
            binding.etPhone.requestFocus()
            binding.etPhone.startAnimation(shake)
            valid = false
        }
        if (!validEmail(binding.etEmail.text.toString())) {
            binding.etEmail.error = getString(R.string.valid_email)
            binding.etEmail.requestFocus()
            binding.etEmail.startAnimation(shake)
            valid = false
        }

        return valid
    }

    private fun editProfile() {

        hideKeypad(requireActivity())
        // Dropping earlier observers before observing again below keeps repeated taps from
        // stacking observers that would each toast and navigate.
        viewModel.responseEditProfile.removeObservers(viewLifecycleOwner)
        // With no network, no request is sent and no message is shown, but the observer below is
        // still attached.
        if (requireContext().isNetworkAvailable()) {
            if (validation()) {
                viewModel.editProfile(
                    binding.etName.text.toString(),
                    binding.etEmail.text.toString(),
                    binding.etPhone.text.toString(),
                    null
                )
            }


        }
        viewModel.responseEditProfile.observe(viewLifecycleOwner) {
            // While loading, the button is hidden so it cannot be tapped again; Success and
            // Failure then set both views explicitly.
            binding.progressbar.visible(it is Resource.Loading)
            binding.btnSave.visible(it !is Resource.Loading)
            when (it) {
                is Resource.Success -> {
                    binding.progressbar.visibility = View.GONE
                    binding.btnSave.visibility = View.VISIBLE
                    // The HTTP call can succeed while the server reports a failure in status; any
                    // value other than "success" shows the server's message instead.
                    if (it.value.status == "success") {
                        Toast.makeText(
                            requireContext(),
                            getString( R.string.profileEditedSuccessfully),
                            Toast.LENGTH_LONG
                        ).show()
                        // Replacing the stored user means setData and the token lookup in
                        // getFragmentRepository read the edited values next time.
                        SharedPrefManager.setUserData(it.value.data,requireContext())
                        navController.navigateUp()
                    } else {
                        Toast.makeText(requireContext(), it.value.message, Toast.LENGTH_LONG)
                            .show()
                    }

                }
                is Resource.Failure -> {
                    binding.progressbar.visibility = View.GONE
                    binding.btnSave.visibility = View.VISIBLE
                    Toast.makeText(requireContext(), getString(R.string.error), Toast.LENGTH_LONG)
                        .show()
                }
                else -> {}
            }
        }
    }

    override fun getFragmentBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ) = FragmentEditProfileBinding.inflate(inflater, container, false)

    override fun getFragmentRepository(): MoreRepository {
        // The token is null when no user is stored, and it is passed on as null.
        val token = SharedPrefManager.getUserData(requireContext())?.accessToken
         // runBlocking holds the calling thread until the language flow emits its first value;
         // first() throws NoSuchElementException if the flow completes without one.
         val language = runBlocking { userPreferences.getLanguage.first() }
        val api = remoteDataSource.buildApi(Api::class.java, token,language)
        return MoreRepository(api)
    }

    override fun getViewModel(): Class<MoreViewModel> {
        return MoreViewModel::class.java
    }
}
