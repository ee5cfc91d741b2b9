package com.lorravel.wekaltmansoura.utils.CamerUtils

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lorravel.wekaltmansoura.databinding.FragmentCameraGalleryBottomsheetBinding

/**
 * Sheet with a camera and a gallery choice under a title; each choice calls the given interface.
 * MyCameraUtility sets the title right after show(), before the view exists, so it is kept and
 * shown when the view is made.
 */
class CameraGalleryBottomSheet(val cameraGalleryInterface: CameraGalleryInterface) :
    BottomSheetDialogFragment() {

    interface CameraGalleryInterface {
        fun OnCameraClick()
        fun OnGalleryClick()
    }

    private var title: String? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentCameraGalleryBottomsheetBinding.inflate(inflater, container, false)
        binding.tvBottomSheetTitle.text = title
        binding.liCamera.setOnClickListener { cameraGalleryInterface.OnCameraClick() }
        binding.liGallery.setOnClickListener { cameraGalleryInterface.OnGalleryClick() }
        return binding.root
    }

    fun setTitle(title: String) {
        this.title = title
    }
}
