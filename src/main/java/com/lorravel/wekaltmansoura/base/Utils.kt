/*
 * Top-level helpers shared across screens. They cover activity navigation that clears the back
 * stack, turning image files into OkHttp request bodies and multipart parts, a connectivity check
 * that warns with a toast, toggling a view's visibility and enabled state, dp-to-pixel conversion,
 * and rendering a vector drawable into a map marker bitmap. The two picker helpers write formatted
 * text into a TextView. The functions share no state. The time picker opens on each click of its
 * field, while the date picker opens as soon as it is called.
 */
package com.lorravel.wekaltmansoura.base

import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.net.Uri
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat

import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.lorravel.wekaltmansoura.R

import java.io.File
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Starts the target as the root of a fresh task. CLEAR_TASK only takes effect together with
 * NEW_TASK, and the pair finishes every activity already in the task, so Back cannot return to the
 * caller.
 */
fun <A : Activity> Activity.startNewActivity(activity: Class<A>) {
    val intent = Intent(this, activity)
    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
    startActivity(intent)
}



fun convertImageToRequestBody(data: RequestBody?, fileName: File, parameter: String): RequestBody? {

    return RequestBody.create(("image/*").toMediaTypeOrNull(), fileName)
}

fun postImage(
        file: File
): ArrayList<MultipartBody.Part> {
    // Returns a one-element list holding a part named "image", whose filename is the trimmed file
    // name and whose body is the file's contents.
    var imageParts: ArrayList<MultipartBody.Part> = ArrayList()

    val file_body = RequestBody.create(("multipart/form-data").toMediaTypeOrNull(), file)
    imageParts.add(MultipartBody.Part.createFormData("image", file.name.trim(), file_body))
    return imageParts
}

fun convertImageToRequestBodys(data: MutableMap<String, RequestBody>, fileName: File): MutableMap<String, RequestBody> {

    // The key starts by closing a quoted value and adding a filename attribute. If it is placed
    // inside a header as name="<key>", a file a.jpg yields name=""; filename="a.jpg". The map is
    // changed in place and returned, and an existing entry with the same file name is replaced.
    data.put("\"; filename=\"" + fileName.name, RequestBody.create(("image/*").toMediaTypeOrNull(), fileName))

    return data
}

fun Context.isNetworkAvailable(): Boolean {
    var isAvailable = false
    val connectivityManager = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val activeNetworkInfo = connectivityManager.activeNetworkInfo
    // True only when there is an active network that is connected or connecting. Every false
    // result also shows a short toast, so callers should not repeat the warning.
    if (activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting) {
        isAvailable = true
    } else {
        infoToast(this, getString(R.string.checkYourInternetConnection))
    }
    return isAvailable
}

fun Context.errorToast(msg: String?) {
    // Long-duration toast, while infoToast below uses the short duration.
    Toast.makeText(this, msg, Toast.LENGTH_LONG).show()
}

fun infoToast(context: Context, msg: String?) {
    Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
}

fun hideKeypad(activity: Activity) {
    val view = activity.currentFocus
    // Without a focused view there is no window token to hide the keyboard from, so nothing
    // happens.
    if (view != null) {
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }
}

fun View.visible(isVisible: Boolean) {
    // Uses GONE rather than INVISIBLE, so a hidden view also gives up its layout space.
    visibility = if (isVisible) View.VISIBLE else View.GONE
}

fun View.enable(enabled: Boolean) {
    isEnabled = enabled
    // A disabled view is drawn at half opacity as a visual cue that it ignores input.
    alpha = if (enabled) 1f else 0.5f
}

fun openWebPage(context: Context, url: String) {
    val uri = Uri.parse(url) // missing 'http://' will cause crashed
    val intent = Intent(Intent.ACTION_VIEW, uri)
    context.startActivity(intent)
}

fun getPxValue(dbValue: Int, context: Context): Int {
    // Converts dp to pixels using the screen density, then rounds to the nearest pixel. For
    // example, 16 dp at density 2.0 gives 32 px.
    return Math.round(TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, dbValue.toFloat(),
            context.resources.displayMetrics
    ))
}

fun bitmapDescriptorFromVector(context: Context, vectorResId: Int): BitmapDescriptor? {
    // Throws if the resource cannot be loaded. The bitmap takes the drawable's intrinsic size, and
    // createBitmap rejects a width or height that is not positive.
    val vectorDrawable: Drawable = ContextCompat.getDrawable(context, vectorResId)!!
    vectorDrawable.setBounds(0, 0, vectorDrawable.intrinsicWidth, vectorDrawable.intrinsicHeight)
    val bitmap = Bitmap.createBitmap(
            vectorDrawable.intrinsicWidth,
            vectorDrawable.intrinsicHeight,
            Bitmap.Config.ARGB_8888
    )
    val canvas = Canvas(bitmap)
    vectorDrawable.draw(canvas)
    return BitmapDescriptorFactory.fromBitmap(bitmap)
}


fun pickTimeDialog(textFieldTime: TextView, context: Context) {

    val cal: Calendar = Calendar.getInstance()
    val hour = cal.get(Calendar.HOUR_OF_DAY)
    val minuts = cal.get(Calendar.MINUTE)
    // Created once with the current time. The false argument puts the picker in 12-hour mode. On
    // set, 0 becomes 12 am, 12 stays 12 pm and 13 becomes 01 pm, so 13:05 shows "01:05 pm".
    // Locale.ENGLISH keeps the digits ASCII, and the field's error is cleared.
    var dpd = TimePickerDialog(context, R.style.DialogTheme, TimePickerDialog.OnTimeSetListener { view, hourOfDay, minute ->
        Log.e("minutes", "" + minute)
        var amPm: String = "am"
        if (hourOfDay >= 12) {
            amPm = "pm"
        }
        textFieldTime.text = String.format(Locale.ENGLISH,"%02d:%02d", (if (hourOfDay == 12 || hourOfDay == 0) 12 else hourOfDay % 12), (minute)) + " " + amPm
        textFieldTime.error = null
    }, hour, minuts,false)

    // Replaces any click listener already on the field. The buttons are recolored after show()
    // because an AlertDialog only has its buttons once it is shown.
    textFieldTime.setOnClickListener { view ->
        dpd.show()
        dpd.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.parseColor("#2D3391"))
        dpd.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.parseColor("#2D3391"))
    }
}

fun pickDateDialog(textFieldTime: TextView, context: Context) {

    val cal: Calendar = Calendar.getInstance()
    val year = cal.get(Calendar.YEAR)
    val month = cal.get(Calendar.MONTH)
    val day = cal.get(Calendar.DAY_OF_MONTH)
    var dpd = DatePickerDialog(context, R.style.DialogTheme, DatePickerDialog.OnDateSetListener { datePicker, selectedYear, selectedMonth, selectedDay ->
        val month1Correct = String.format(Locale.ENGLISH,"%02d", selectedMonth + 1)
        val day1Correct = String.format(Locale.ENGLISH,"%02d", selectedDay)
        val selectedDate = "$selectedYear-$month1Correct-$day1Correct"
        Log.e("selectedDate", selectedDate)
        textFieldTime.error = null
        textFieldTime.text = selectedDate
    }, year, month, day)
    // Days before the current moment cannot be chosen.
    dpd.datePicker.minDate = Date().time
    dpd.show()

    dpd.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.parseColor("#2D3391"))
    dpd.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.parseColor("#2D3391"))
}
