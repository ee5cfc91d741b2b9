package com.lorravel.wekaltmansoura.ui.auth

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.lorravel.wekaltmansoura.AppTest
import com.lorravel.wekaltmansoura.MainActivity
import com.lorravel.wekaltmansoura.R
import com.lorravel.wekaltmansoura.utils.SharedPrefManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

class SignUpTest : AppTest() {

    @Test
    fun signUpThenTheSmsCodeActivatesTheAccountWhichThenLogsIn() {
        val activity = signUpWith("01000000009")
        confirmTheCode(activity, "01000000009")
        assertTrue(SharedPrefManager.getLoginStatus(context))
        assertEquals("Mona Hassan", SharedPrefManager.getUserData(context)!!.username)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        // Auth starts again, and its splash loads the new account's settings and opens main.
        val splash: AuthActivity = next(activity)
        waitUntil { shadowOf(splash).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)

        // Logged out as More's logout leaves it; the new account then logs in through the login screen.
        SharedPrefManager.setLoginStatus(false, context)
        SharedPrefManager.logout(context)
        val login = openLogin()
        login.type(R.id.etPhone, "01000000009")
        login.type(R.id.etPassword, "newpass1")
        login.click(R.id.btnLogin)
        waitUntil { SharedPrefManager.getLoginStatus(context) }
        val user = SharedPrefManager.getUserData(context)!!
        assertEquals("01000000009", synchronized(backend.state) { backend.state.userByToken(user.accessToken)?.mobile })
    }

    @Test
    fun aTakenNumberIsRefusedOnceAndLeavingTheSuccessScreenEarlyOpensNothing() {
        val activity = signUpWith("01000000001")
        val taken = synchronized(backend.state) { backend.state.messages["mobile_taken"]!!.tr("en") }
        waitUntil { ShadowToast.getTextOfLatestToast() == taken }
        // A refused name sends nothing and shows the earlier answer no second time.
        activity.type(R.id.etName, "Mona")
        activity.click(R.id.btnLogin)
        Thread.sleep(300)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, ShadowToast.shownToastCount())

        activity.type(R.id.etName, "Mona Hassan")
        activity.type(R.id.etPhone, "01000000009")
        activity.click(R.id.btnLogin)
        confirmTheCode(activity, "01000000009")
        // Back before the success screen's three seconds are up: it opens nothing afterwards.
        activity.onBackPressedDispatcher.onBackPressed()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertNull(shadowOf(activity).peekNextStartedActivity())
    }

    /** Opens sign up from login and sends a name, [mobile] and a password. */
    private fun signUpWith(mobile: String): AppCompatActivity {
        val activity = openLogin()
        activity.click(R.id.relativeSignUp)
        waitUntil { activity.destination == R.id.signUpFragment }
        activity.type(R.id.etName, "Mona Hassan")
        activity.type(R.id.etPhone, mobile)
        activity.type(R.id.etPassword, "newpass1")
        activity.type(R.id.etConfirmPassword, "newpass1")
        activity.click(R.id.btnLogin)
        return activity
    }

    /** From check your phone on, types the code the backend sent to [mobile] and confirms it. */
    private fun confirmTheCode(activity: AppCompatActivity, mobile: String) {
        waitUntil { activity.destination == R.id.checkYourPhoneFragment }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        waitUntil { activity.destination == R.id.confirmCodeFragment }
        activity.typeCode(synchronized(backend.state) { backend.state.codes[mobile]!! })
        activity.click(R.id.btnConfirm)
        waitUntil { activity.destination == R.id.confirmationSuccessFragment }
    }
}
