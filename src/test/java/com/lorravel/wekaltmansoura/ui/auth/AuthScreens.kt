package com.lorravel.wekaltmansoura.ui.auth

import android.app.Activity
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.findNavController
import androidx.viewpager2.widget.ViewPager2
import com.lorravel.wekaltmansoura.AppTest
import com.lorravel.wekaltmansoura.R
import com.lorravel.wekaltmansoura.utils.SharedPrefManager

/** The auth screen shown now. */
val Activity.destination get() = findNavController(R.id.fragmentAuthContainer).currentDestination?.id

fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

/** A later run (the language was chosen before): the splash shows the intro, and skip opens login. */
fun AppTest.openLogin(): AppCompatActivity {
    SharedPrefManager.setFirstTime(false, context)
    val activity = launch()
    waitUntil { activity.destination == R.id.introFragment }
    waitUntil { activity.findViewById<ViewPager2>(R.id.viewPagerIntro).adapter != null }
    activity.click(R.id.tvSkip)
    waitUntil { activity.destination == R.id.loginFragment }
    return activity
}

/** Types the four digits of [code] into the confirm-code fields, one to a field. */
fun Activity.typeCode(code: String) =
    listOf(R.id.edtCode1, R.id.edtCode2, R.id.edtCode3, R.id.edtCode4).forEachIndexed { i, id -> type(id, code[i].toString()) }
