/*
 * Shows a bottom sheet that lets the user take a photo with the camera or pick one from the
 * gallery, then starts the matching system activity for a result. In showImageOptionsBottomSheet,
 * each sheet callback first checks permissions and, if they are granted, calls takePhoto or
 * chooseImageFromGallary. The result then comes back to the calling activity under CAMERA_REQUEST
 * or GALLERY_REQUEST. For camera shots, createImageFile stores the target path in the shared
 * currentPhotoPath, which the caller can later pass to fixRotate to turn the decoded bitmap
 * upright using its EXIF orientation. All state lives in the companion object, so it holds one
 * sheet and one photo path at a time.
 */
package com.lorravel.wekaltmansoura.utils.CamerUtils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Matrix
import android.media.ExifInterface
import android.os.Environment
import android.provider.MediaStore
import android.util.Log
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.lorravel.wekaltmansoura.R
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

class MyCameraUtility {
    companion object {
        private const val TAG = "MyCameraUtility"
        private const val CAMERA_PERMISSION = Manifest.permission.CAMERA
        private const val WRITE_EXTERNAL_STORAGE = Manifest.permission.WRITE_EXTERNAL_STORAGE
        private const val READ_EXTERNAL_STORAGE = Manifest.permission.READ_EXTERNAL_STORAGE
        /**
         * Codes passed to ActivityCompat.requestPermissions. They come back in the activity's
         * permission-result callback and show which action asked.
         */
        const val CAMERA_PERMISSION_REQUEST = 8000
        const val STORAGE_PERMISSION_REQUEST = 6000
        const val VIDEO_PERMISSION_REQUEST = 7000
        const val GALLERY_PERMISSION_REQUEST = 9000

        /**
         * Codes passed to startActivityForResult: 900 by takePhoto and 700 by
         * chooseImageFromGallary. The activity matches them in its result callback.
         */
        const val CAMERA_REQUEST = 900
        const val VIDEO_REQUEST = 800
        const val GALLERY_REQUEST = 700
        const val MAP_REQUEST_CODE = 1500

        /**
         * Absolute path of the file from the latest createImageFile call. It is null before the
         * first call and is overwritten by each later one.
         */
        var currentPhotoPath: String? = null
        /**
         * The callbacks dismiss the sheet through this reference, so each new
         * showImageOptionsBottomSheet call replaces the one they act on.
         */
        var cameraGalleryBottomSheet: CameraGalleryBottomSheet? = null

        fun showImageOptionsBottomSheet(
            activity: Activity?,
            fragmentManager: FragmentManager?,
        ) {
            // Both callbacks dismiss the sheet whether or not permission was granted. When it was
            // not, only the system permission dialog appears, and nothing here repeats the action
            // after a grant.
            val cgi = object : CameraGalleryBottomSheet.CameraGalleryInterface {
                override fun OnCameraClick() {
                    if (hasCameraPermission(activity, MyCameraUtility.CAMERA_PERMISSION_REQUEST)) {
                        takePhoto(activity!!)
                    }
                    cameraGalleryBottomSheet?.dismiss()

                }

                override fun OnGalleryClick() {
                    if (hasCameraPermission(
                            activity,
                            MyCameraUtility.GALLERY_PERMISSION_REQUEST
                        )
                    ) {
                        chooseImageFromGallary(activity!!)
                    }
                    cameraGalleryBottomSheet?.dismiss()

                }

            }
            cameraGalleryBottomSheet = CameraGalleryBottomSheet(cameraGalleryInterface = cgi)
            // The style is set before show so the theme is in place when the dialog is created.
            cameraGalleryBottomSheet!!.setStyle(
                BottomSheetDialogFragment.STYLE_NORMAL,
                R.style.AppBottomSheetDialogTheme
            )
            cameraGalleryBottomSheet?.show(fragmentManager!!, "cameraGalleryBottomSheet")
            cameraGalleryBottomSheet?.setTitle(activity!!.getString(R.string.choose_method_to_upload_image))


        }


        /**
         * Returns true only when read storage, write storage and camera are all granted. Otherwise
         * it requests all three at once under the given code and returns false at once, before the
         * user answers. A null activity throws here.
         */
        fun hasCameraPermission(activity: Activity?, permissionRequest: Int): Boolean {
            Log.v(TAG, "Checking For Permissions")
            val permissions = arrayOf(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE, CAMERA_PERMISSION)
            return if (ContextCompat.checkSelfPermission(activity!!, READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(activity, WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(activity, CAMERA_PERMISSION) == PackageManager.PERMISSION_GRANTED
            ) {
                Log.v(TAG, "Permissions Found")
                true
            } else {
                Log.v(TAG, "Not Found and asking for them")
                ActivityCompat.requestPermissions(activity, permissions, permissionRequest)
                false
            }
        }

        /**
         * Gallery
         */
        fun chooseImageFromGallary(activity: Activity) {
            Log.e("requestCode", "700ksks")

            // ACTION_PICK on the external image store, wrapped in a chooser titled from a string
            // resource. The picked image's URI arrives in the result intent.
            val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            activity.startActivityForResult(
                Intent.createChooser(
                    intent,
                    activity.resources.getString(R.string.choose_photo)
                ), MyCameraUtility.GALLERY_REQUEST
            )
        }

        /**
         * Camera
         */
        fun takePhoto(activity: Activity) {

            Log.e("requestCode", "900ksks")

            val takePictureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            // A null result means no app can handle image capture, so nothing is launched and no
            // result ever arrives.
            if (takePictureIntent.resolveActivity(activity.packageManager) != null) {
                // Create the File where the photo should go
                var photoFile: File? = null
                try {
                    // An IOException leaves photoFile null, so the launch below is skipped.
                    photoFile = createImageFile(activity)
                } catch (ex: IOException) {
                    // Error occurred while creating the File
                }
                // Continue only if the File was successfully created
                if (photoFile != null) {
                    // The camera app writes the picture into this FileProvider content URI. The
                    // caller then reads the file through currentPhotoPath.
                    val photoURI = FileProvider.getUriForFile(
                        activity,
                        "com.codebase.cookery.fileprovider", photoFile
                    )
                    takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, photoURI)
                    activity.startActivityForResult(
                        takePictureIntent, MyCameraUtility.CAMERA_REQUEST
                    )
                }
            }
        }

        @Throws(IOException::class)
        fun createImageFile(context: Context): File { // Create an image file name
            // createTempFile adds a random number between the prefix and ".jpg", so two calls in
            // the same second still get different files. If getExternalFilesDir returns null,
            // createTempFile falls back to the system temp directory.
            val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
            val imageFileName = "JPEG_" + timeStamp + "_"
            val image = File.createTempFile(
                imageFileName,  /* prefix */
                ".jpg",  /* suffix */
                context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            )

            // Save a file: path for use with ACTION_VIEW intents
            currentPhotoPath = image.absolutePath

            return image
        }

        /**
         * Rotate Bitmap
         */
        @Throws(IOException::class)
        fun fixRotate(photoPath: String?, bitmap: Bitmap): Bitmap {
            var bitmap = bitmap
            // A null photoPath throws here.
            val exif = ExifInterface(photoPath!!)
            // A missing tag gives the default 0, which matches no rotation case, so the bitmap is
            // returned unchanged. Mirrored and transposed orientations are also returned
            // unchanged.
            val orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, 0)
            when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> Log.v("kkkkk", "90")
                ExifInterface.ORIENTATION_ROTATE_180 -> Log.v("kkkkk", "180")
                ExifInterface.ORIENTATION_ROTATE_270 -> Log.v("kkkkk", "270")
                ExifInterface.ORIENTATION_NORMAL -> Log.v("kkkkk", "360")
            }
            // For example, ROTATE_90 on a 4000x3000 bitmap gives a 3000x4000 bitmap turned 90
            // degrees clockwise.
            when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> bitmap = rotateImage(90f, bitmap)
                ExifInterface.ORIENTATION_ROTATE_180 -> bitmap = rotateImage(180f, bitmap)
                ExifInterface.ORIENTATION_ROTATE_270 -> bitmap = rotateImage(270f, bitmap)
                else -> {
                }
            }
            return bitmap
        }

        fun rotateImage(angle: Float, bitmap: Bitmap): Bitmap {
            val matrix = Matrix()
            matrix.postRotate(angle)
            // Uses the full source area with the rotation matrix, and filter true smooths the
            // resampled pixels. The source bitmap is not recycled and stays the caller's to free.
            return Bitmap.createBitmap(
                bitmap,
                0,
                0,
                bitmap.width,
                bitmap.height,
                matrix,
                true
            )
        }
    }

}
