/*
 * Exercises the login screen end to end against the backend replacement, whose state the tests
 * read under its lock. It covers active and inactive accounts, device-side checks of the mobile
 * and password fields, backend refusals shown as toasts, and entry as a visitor. A login counts as
 * successful when SharedPrefManager holds the login flag and the user data, and when the backend
 * maps the stored token back to the same mobile.
 */
package com.lorravel.wekaltmansoura.ui.auth

import android.os.Looper
import android.widget.EditText
import com.lorravel.wekaltmansoura.AppTest
import com.lorravel.wekaltmansoura.MainActivity
import com.lorravel.wekaltmansoura.R
import com.lorravel.wekaltmansoura.utils.SharedPrefManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

class LoginTest : AppTest() {

    @Test
    fun activeAccountIsStoredAndTheSplashOpensMainWithTheUsersSettings() {
        val activity = openLogin()
        activity.type(R.id.etPhone, "01000000001")
        activity.type(R.id.etPassword, "secret123")
        activity.click(R.id.btnLogin)

        waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertTrue(SharedPrefManager.getLoginStatus(context))
        val user = SharedPrefManager.getUserData(context)!!
        assertEquals("Sara Ahmed", user.username)
        // The stored access token must resolve, in the backend's own records, to the mobile that
        // was typed. This proves the app kept the token it was issued, not just any user data.
        assertEquals("01000000001", synchronized(backend.state) { backend.state.userByToken(user.accessToken)?.mobile })
        // Auth starts again: its splash loads the settings with the user's token, then opens main.
        val splash: AuthActivity = next(activity)
        waitUntil { shadowOf(splash).peekNextStartedActivity() != null }
        assertEquals(MainActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
        // Points come from the backend's user record, so equal values show that the saved settings
        // were fetched with this user's token.
        assertEquals(synchronized(backend.state) { backend.state.userByMobile("01000000001")!!.points },
            SharedPrefManager.getSettings(context)!!.points)
    }

    @Test
    fun badMobileIsCaughtOnTheDeviceAndWrongPasswordShowsTheBackendsMessage() {
        val activity = openLogin()
        // Ten digits, one fewer than the valid numbers used here, so the screen's own check
        // rejects it before anything is sent.
        activity.type(R.id.etPhone, "0100000000")
        activity.type(R.id.etPassword, "secret123")
        activity.click(R.id.btnLogin)

        val phone = activity.findViewById<EditText>(R.id.etPhone)
        waitUntil { phone.error == activity.getString(R.string.valid_mobile_) }
        // The sleep and idle give any wrongly sent request time to be answered. No toast and an
        // empty token map together show that nothing reached the backend.
        Thread.sleep(500)
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(ShadowToast.getTextOfLatestToast())
        assertTrue(synchronized(backend.state) { backend.state.tokens.isEmpty() })

        activity.type(R.id.etPhone, "01000000001")
        activity.type(R.id.etPassword, "wrong-password")
        activity.click(R.id.btnLogin)

        // The expected toast is the backend's English text for its key, so the test follows
        // whatever wording the backend holds.
        val message = synchronized(backend.state) { backend.state.messages["wrong_password"]!!.tr("en") }
        waitUntil { ShadowToast.getTextOfLatestToast() == message }
        assertFalse(SharedPrefManager.getLoginStatus(context))
    }

    @Test
    fun inactiveAccountGoesToCheckYourPhoneAndIsNotStored() {
        val activity = openLogin()
        activity.type(R.id.etPhone, "01000000002")
        activity.type(R.id.etPassword, "secret123")
        activity.click(R.id.btnLogin)

        // An inactive account is routed to code confirmation instead of being logged in, so
        // nothing may be stored yet.
        waitUntil { activity.destination == R.id.checkYourPhoneFragment }
        assertFalse(SharedPrefManager.getLoginStatus(context))
        assertNull(SharedPrefManager.getUserData(context))
    }

    @Test
    fun emptyPasswordGetsTheFieldErrorAndSendsNothing() {
        val activity = openLogin()
        activity.type(R.id.etPhone, "01000000001")
        activity.click(R.id.btnLogin)

        val password = activity.findViewById<EditText>(R.id.etPassword)
        waitUntil { password.error == activity.getString(R.string.enterYourPassword) }
        Thread.sleep(500)
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun visitorReachesTheBackendsHomeWithoutAStoredUser() {
        val activity = openLogin()
        activity.click(R.id.btnContinueAsVisitor)

        assertFalse(SharedPrefManager.getLoginStatus(context))
        assertNull(SharedPrefManager.getUserData(context))
        val main: MainActivity = next(activity)
        val category = synchronized(backend.state) { backend.state.categories[0].name.tr("en") }
        waitUntil {
            // Each poll advances the main looper 100 ms, so posted UI work runs before the view
            // tree is searched for the first category's name.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            texts(main.window.decorView).contains(category)
        }
    }
}
