/*
 * Walks the forgot-password flow: request a code, pass the timed check-your-phone screen, confirm
 * a code, and then set a new password. The backend's code records are read, and once altered, to
 * steer each step. The first test shows that resending issues a fresh code and that the new
 * password replaces the old one. The second counts toasts to check that each request is answered
 * exactly once, and that a field refused on the device shows no earlier answer again. Timed
 * screens are passed by idling the main looper for the needed seconds.
 */
package com.lorravel.wekaltmansoura.ui.auth

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.lorravel.wekaltmansoura.AppTest
import com.lorravel.wekaltmansoura.R
import com.lorravel.wekaltmansoura.utils.SharedPrefManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

class PasswordResetTest : AppTest() {

    private val mobile = "01000000001"

    /**
     * The most recent code record issued for this mobile. last throws if there is none, so it is
     * only called after a code has been sent.
     */
    private fun lastCode() = synchronized(backend.state) { backend.state.codeRecords.last { it.mobile == mobile } }

    @Test
    fun resetCodeThenNewPasswordReplacesTheOldOneAndResendGivesANewCode() {
        val activity = openLogin()
        activity.click(R.id.tvForgetPassword)
        waitUntil { activity.destination == R.id.forgetPasswordFragment }
        activity.type(R.id.etPhone, mobile)
        activity.click(R.id.btnConfirm)

        waitUntil { activity.destination == R.id.checkYourPhoneFragment }
        // Check your phone moves on by itself after its delay; idling three seconds of looper time
        // lets that happen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        waitUntil { activity.destination == R.id.confirmCodeFragment }
        // The resend link shows once the code's minute is over.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60))
        val first = lastCode()
        activity.click(R.id.tvRequestNewCode)
        waitUntil { ShadowToast.getTextOfLatestToast() == activity.getString(R.string.codeSentSuccessfully) }
        val second = lastCode()
        // Different record ids prove that resend created a new code instead of repeating the
        // first. The newer code is the one typed.
        assertNotEquals(first.id, second.id)
        activity.typeCode(second.code)
        activity.click(R.id.btnConfirm)

        waitUntil { activity.destination == R.id.confirmationSuccessFragment }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        waitUntil { activity.destination == R.id.resetPaasswordFragment }
        activity.type(R.id.etPassword, "changed99")
        activity.type(R.id.etConfirmPassword, "changed99")
        activity.click(R.id.btnLogin)

        waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        val auth = next<AuthActivity>(activity)
        waitUntil { auth.destination == R.id.introFragment }
        auth.click(R.id.tvSkip)
        waitUntil { auth.destination == R.id.loginFragment }
        // After the reset, the old password must be refused with the backend's wrong_password
        // text, and the new one must then log in.
        logInThrough(auth, "secret123")
        val refused = synchronized(backend.state) { backend.state.messages["wrong_password"]!!.tr("en") }
        waitUntil { ShadowToast.getTextOfLatestToast() == refused }
        logInThrough(auth, "changed99")
        waitUntil { SharedPrefManager.getLoginStatus(context) }
    }

    @Test
    fun eachSendShowsItsOwnAnswerOnceAndARefusedFieldShowsNoEarlierOne() {
        // message reads the backend's English text for a key. toasts waits for count toasts, lets
        // 300 ms of late work run, and then asserts that no extra toast appeared.
        val message = { key: String -> synchronized(backend.state) { backend.state.messages[key]!!.tr("en") } }
        val toasts = { count: Int ->
            waitUntil { ShadowToast.shownToastCount() >= count }
            Thread.sleep(300)
            shadowOf(Looper.getMainLooper()).idle()
            assertEquals(count, ShadowToast.shownToastCount())
        }
        val activity = openLogin()
        activity.click(R.id.tvForgetPassword)
        waitUntil { activity.destination == R.id.forgetPasswordFragment }
        activity.type(R.id.etPhone, "01099999999")
        activity.click(R.id.btnConfirm)
        waitUntil { ShadowToast.getTextOfLatestToast() == message("unknown_mobile") }
        // Too short to pass the device check, so nothing is sent and the count stays at the one
        // toast from the unknown number.
        activity.type(R.id.etPhone, "0109")
        activity.click(R.id.btnConfirm)
        toasts(1)

        activity.type(R.id.etPhone, mobile)
        activity.click(R.id.btnConfirm)
        waitUntil { activity.destination == R.id.checkYourPhoneFragment }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        waitUntil { activity.destination == R.id.confirmCodeFragment }
        // Picks a code that differs from the real one, whichever of the two values the real one
        // is.
        val wrong = if (lastCode().code == "0000") "1111" else "0000"
        // Each wrong code must add exactly one toast, bringing the totals to 2 and then 3.
        repeat(2) { i ->
            activity.typeCode(wrong)
            activity.click(R.id.btnConfirm)
            toasts(2 + i)
        }
        // Each resend waits out the minute before the link works, and must add exactly one toast,
        // bringing the totals to 4 and 5.
        repeat(2) { i ->
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60))
            activity.click(R.id.tvRequestNewCode)
            toasts(4 + i)
        }

        activity.typeCode(lastCode().code)
        activity.click(R.id.btnConfirm)
        waitUntil { activity.destination == R.id.confirmationSuccessFragment }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        waitUntil { activity.destination == R.id.resetPaasswordFragment }
        // Marking the confirmed code used behind the app's back makes the backend refuse the reset
        // with wrong_code, which is the sixth toast.
        synchronized(backend.state) { lastCode().used = true }
        activity.type(R.id.etPassword, "changed99")
        activity.type(R.id.etConfirmPassword, "changed99")
        activity.click(R.id.btnLogin)
        waitUntil { ShadowToast.getTextOfLatestToast() == message("wrong_code") }
        // A mismatched confirmation is refused on the device, so the total must stay at six, with
        // no new toast and no repeat of wrong_code.
        activity.type(R.id.etConfirmPassword, "changed98")
        activity.click(R.id.btnLogin)
        toasts(6)
    }

    /**
     * Fills the login fields with the test's mobile and the given password, then submits.
     */
    private fun logInThrough(activity: AppCompatActivity, password: String) {
        activity.type(R.id.etPhone, mobile)
        activity.type(R.id.etPassword, password)
        activity.click(R.id.btnLogin)
    }
}
