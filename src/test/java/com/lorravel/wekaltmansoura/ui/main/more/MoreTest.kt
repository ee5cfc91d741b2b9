/*
 * Exercises the More tab of MainActivity and the screens its rows open, against AppTest's backend.
 * Each test opens the tab with more() and taps views by id. It then checks the nav destination,
 * field errors, toasts, what SharedPrefManager stores, or backend.state. The activity field is set
 * only by more(), and every helper reads it, so more() must run before tap, type, text,
 * destination or rows. tap idles the main looper after each click, so navigation and fragment
 * transactions finish before the next look-up. The test user is looked up by mobile number through
 * sara(), and backend state is read or changed under synchronized(backend.state).
 */
package com.lorravel.wekaltmansoura.ui.main.more

import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.lorravel.diety.ui.authentication.AuthRepository
import com.lorravel.wekaltmansoura.AppTest
import com.lorravel.wekaltmansoura.MainActivity
import com.lorravel.wekaltmansoura.R
import com.lorravel.wekaltmansoura.ui.main.dragToEnd
import com.lorravel.wekaltmansoura.ui.main.dragToEndAgainAfterARefusedPage
import com.lorravel.wekaltmansoura.ui.main.main
import com.lorravel.wekaltmansoura.base.Localization
import com.lorravel.wekaltmansoura.network.Api
import com.lorravel.wekaltmansoura.network.RemoteDataSource
import com.lorravel.wekaltmansoura.network.Resource
import com.lorravel.wekaltmansoura.ui.auth.AuthActivity
import com.lorravel.wekaltmansoura.utils.SharedPrefManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The More tab of MainActivity and the screens its rows open (J1 from More, J21 to J31). */
class MoreTest : AppTest() {
    /**
     * Set by more(). Touching it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var activity: MainActivity

    /** MainActivity as the splash opens it (settings loaded and stored), then the More tab tapped. */
    private fun more() {
        activity = main()
        // Taps the More item of the bottom navigation.
        tap(R.id.moreFragment)
    }

    private fun tap(id: Int) {
        activity.findViewById<View>(id).tap()
        // Runs the tasks queued on the main looper, so the click's navigation or transaction has
        // completed when tap returns.
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun type(id: Int, text: String) = activity.findViewById<EditText>(id).setText(text)
    private fun text(id: Int) = activity.findViewById<TextView>(id).text.toString()
    /**
     * The !! fails when the NavController has no current destination.
     */
    private fun destination() = navHost().navController.currentDestination!!.id
    private fun navHost() =
        activity.supportFragmentManager.findFragmentById(R.id.mainFragmentContainer) as NavHostFragment
    /**
     * Holds the lock only while looking the user up, and fails on the !! if no user has that
     * mobile.
     */
    private fun sara() = synchronized(backend.state) { backend.state.userByMobile("01000000001")!! }

    /** The rows of the list [id], laid out so that they are bound. */
    private fun rows(id: Int): List<View> {
        val list = activity.findViewById<RecyclerView>(id)
        // A null adapter counts as empty, so this waits for an adapter with at least one row.
        waitUntil { (list.adapter?.itemCount ?: 0) > 0 }
        // The 2000-pixel height is there so every row of the short lists used here gets a holder.
        // A row left unbound would fail the !! below.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 480, 2000)
        return (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
    }

    @Test
    fun `visitor sees login instead of logout, and login opens auth`() {
        more()
        // With no login, the Login card shows and the Logout card is gone.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.cardLogin).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.cardLogout).visibility)
        tap(R.id.cardLogin)
        assertEquals(AuthActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun `J21 edit profile saves name and email on the backend and in the stored user`() {
        logIn(); more()
        tap(R.id.tvEditProfile)
        // The form opens filled from the stored user.
        assertEquals("Sara Ahmed", text(R.id.etName))
        type(R.id.etName, "Sara Hassan")
        type(R.id.etEmail, "sara.h@example.com")
        tap(R.id.btnSave)
        // A successful save navigates back to More.
        waitUntil { destination() == R.id.moreFragment }
        // The backend user now holds the new name and email.
        assertEquals("Sara Hassan" to "sara.h@example.com", sara().let { it.username to it.email })
        val stored = SharedPrefManager.getUserData(context)!!
        // The user kept in SharedPrefManager is updated as well, not just the backend.
        assertEquals("Sara Hassan" to "sara.h@example.com", stored.username to stored.email)
    }

    @Test
    fun `J21 an invalid email shows the field error and sends nothing`() {
        logIn(); more()
        tap(R.id.tvEditProfile)
        type(R.id.etEmail, "sara@")
        tap(R.id.btnSave)
        // The error is set on the field on the device.
        assertEquals(context.getString(R.string.valid_email), activity.findViewById<EditText>(R.id.etEmail).error)
        // The backend email is unchanged, so nothing was sent.
        assertEquals("sara@example.com", sara().email)
    }

    @Test
    fun `J22 change password checks the old one on the backend, and the new one logs in`() {
        logIn(); more()
        tap(R.id.tvChangePassword)
        type(R.id.etPassword, "wrong123")
        type(R.id.etNewPassword, "newpass1")
        type(R.id.etNewConfirmationPassword, "newpass1")
        tap(R.id.btnSaveChanges)
        // The first send has a wrong old password, and the backend refuses it with this message.
        waitUntil { ShadowToast.getTextOfLatestToast() == "The old password is not correct" }
        type(R.id.etPassword, "secret123")
        tap(R.id.btnSaveChanges)
        // After retyping the right old password, the same form is sent again and succeeds.
        waitUntil { ShadowToast.getTextOfLatestToast() == context.getString(R.string.passwordChangedSucessfully) }
        // The send after the refused one goes back once, to More.
        assertEquals(R.id.moreFragment, destination())
        // A separate Api built through RemoteDataSource logs in with the new password outside the
        // app's session.
        val api = RemoteDataSource().buildApi(Api::class.java, null, "en")
        val login = runBlocking { AuthRepository(api).login("01000000001", "newpass1", "token") }
        // The cast throws ClassCastException if login returned anything other than
        // Resource.Success.
        assertEquals("success", (login as Resource.Success).value.status)
    }

    @Test
    fun `J22 a mismatched confirmation is caught on the device`() {
        logIn(); more()
        tap(R.id.tvChangePassword)
        type(R.id.etPassword, "secret123")
        type(R.id.etNewPassword, "newpass1")
        type(R.id.etNewConfirmationPassword, "newpass2")
        tap(R.id.btnSaveChanges)
        // The mismatch is flagged on the confirmation field.
        assertEquals(context.getString(R.string.passwordsNotMatch),
            activity.findViewById<EditText>(R.id.etNewConfirmationPassword).error)
        // The backend password is unchanged, so nothing was sent.
        assertEquals("secret123", sara().password)
    }

    @Test
    fun `J23 contact us stores the message on the backend`() {
        logIn(); more()
        tap(R.id.tvContactUs)
        type(R.id.etName, "Sara")
        type(R.id.etPhone, "01000000001")
        type(R.id.etEmail, "sara@example.com")
        type(R.id.etReason, "Please deliver earlier")
        tap(R.id.btnSend)
        // Waits under the lock for the backend to store a message; the read of its text below
        // comes after that.
        waitUntil { synchronized(backend.state) { backend.state.contactMessages.isNotEmpty() } }
        assertEquals("Please deliver earlier", backend.state.contactMessages[0].message)
    }

    @Test
    fun `J24 common questions show, and the arrow opens and closes the answer`() {
        more()
        tap(R.id.tvCommonQuestions)
        val row = rows(R.id.rvCommonQuestions)[0]
        assertEquals("How long does delivery take?", row.findViewById<TextView>(R.id.tvQuestionName).text.toString())
        // Re-laid out on each call, because a tap can rebind row 0 to a different view.
        val answer = { rows(R.id.rvCommonQuestions)[0].findViewById<TextView>(R.id.tvAnswer) }
        assertEquals(View.GONE, answer().visibility)
        row.findViewById<View>(R.id.ivArrowOpened).tap()
        assertEquals(View.VISIBLE, answer().visibility)
        // trim drops any surrounding whitespace in the bound answer.
        assertEquals("Orders arrive at the day and time you choose.", answer().text.toString().trim())
        // The row is fetched again because the first tap may have replaced the view.
        rows(R.id.rvCommonQuestions)[0].findViewById<View>(R.id.ivArrowOpened).tap()
        assertEquals(View.GONE, answer().visibility)
    }

    @Test
    fun `J25 refund offers the refundable orders and stores the request`() {
        logIn(); more()
        tap(R.id.tvRefund)
        val spinner = activity.findViewById<Spinner>(R.id.spOrders)
        // The seeded user has exactly one refundable order.
        waitUntil { spinner.adapter?.count == 1 }
        // The spinner item is the order number itself, 1.
        assertEquals(1, spinner.adapter.getItem(0))
        type(R.id.etName, "Sara")
        type(R.id.etPhone, "01000000001")
        type(R.id.etEmail, "sara@example.com")
        type(R.id.etReason, "Spoiled milk")
        tap(R.id.btnSend)
        waitUntil { synchronized(backend.state) { backend.state.refundRequests.isNotEmpty() } }
        // The stored request holds order 1 and the typed reason.
        assertEquals(1 to "Spoiled milk", backend.state.refundRequests[0].let { it.order to it.message })
    }

    @Test
    fun `J26 favourites list the user's products, and remove takes one off the backend`() {
        logIn(); more()
        tap(R.id.clFavourite)
        // The expected rows in order: products 21, 14 and 3. Removing row 0 (product 21) should
        // leave favourites [3, 14].
        val names = synchronized(backend.state) { listOf(21, 14, 3).map { backend.state.product(it)!!.name.tr("en") } }
        val rows = rows(R.id.rvFavourite)
        assertEquals(names, rows.map { it.findViewById<TextView>(R.id.tvProductName).text.toString() })
        rows[0].findViewById<View>(R.id.relativeDelete).tap()
        // List equality compares contents, so this holds once the backend list is exactly 3 then
        // 14.
        waitUntil { sara().favourites == mutableListOf(3, 14) }
        // The adapter drops the removed row: 3 rows become 2.
        assertEquals(2, activity.findViewById<RecyclerView>(R.id.rvFavourite).adapter!!.itemCount)
    }

    @Test
    fun `J26 scrolling favourites to their end adds page 2 once`() {
        logIn()
        // Twelve favourites, 1 to 12: the first page shows 10, leaving 2 for page 2.
        synchronized(backend.state) { sara().favourites.apply { clear(); addAll(1..12) } }
        more()
        tap(R.id.clFavourite)
        val list = activity.findViewById<RecyclerView>(R.id.rvFavourite)
        waitUntil { list.adapter!!.itemCount == 10 }
        dragToEnd(list)
        // Waiting for at least 12, then idling and requiring exactly 12, catches page 2 being
        // added twice, which would give 14.
        waitUntil { list.adapter!!.itemCount >= 12 }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(12, list.adapter!!.itemCount)
    }

    @Test
    fun `J26 offline, favourites show no internet, and retry loads them`() {
        logIn(); more()
        // The current network is kept so it can be put back before the retry.
        val connectivity = context.getSystemService(ConnectivityManager::class.java)
        val online = connectivity.activeNetworkInfo
        val network = shadowOf(connectivity)
        // A null active network makes the favourites screen open offline and show its retry
        // button.
        network.setActiveNetworkInfo(null)
        tap(R.id.clFavourite)
        network.setActiveNetworkInfo(online)
        tap(R.id.btnRetry)
        // Once the network is back, retry loads the three seeded favourites.
        assertEquals(3, rows(R.id.rvFavourite).size)
    }

    @Test
    fun `J26 back from a product unliked there, favourites list it no more`() {
        logIn(); more()
        tap(R.id.clFavourite)
        // Opens the details of the first favourite, product 21.
        rows(R.id.rvFavourite)[0].findViewById<View>(R.id.container).tap()
        waitUntil { destination() == R.id.productDetailsFragment }
        // Unliking there removes product 21 on the backend.
        tap(R.id.ivFavourite)
        waitUntil { sara().favourites == mutableListOf(3, 14) }
        navHost().navController.navigateUp()
        waitUntil { destination() == R.id.favouriteFragment }
        // A longer wait bound for the favourites list to reload after coming back and drop to 2
        // rows.
        waitUntil(5_000) { activity.findViewById<RecyclerView>(R.id.rvFavourite).adapter!!.itemCount == 2 }
    }

    @Test
    fun `J26 a second tap on remove while the row goes away does nothing`() {
        logIn(); more()
        tap(R.id.clFavourite)
        val delete = rows(R.id.rvFavourite)[0].findViewById<View>(R.id.relativeDelete)
        delete.tap()
        // performClick sends a second click straight away, while the row is still being removed.
        delete.performClick()
        waitUntil { sara().favourites == mutableListOf(3, 14) }
        // Only one removal happened: two favourites remain on the backend and two rows in the
        // list.
        assertEquals(2, activity.findViewById<RecyclerView>(R.id.rvFavourite).adapter!!.itemCount)
    }

    @Test
    fun `J26 a refused remove after an earlier one shows one error`() {
        logIn(); more()
        tap(R.id.clFavourite)
        rows(R.id.rvFavourite)[0].findViewById<View>(R.id.relativeDelete).tap()
        waitUntil { sara().favourites == mutableListOf(3, 14) }
        // Clearing the tokens makes the next remove be refused.
        synchronized(backend.state) { backend.state.tokens.clear() }
        val toasts = ShadowToast.shownToastCount()
        rows(R.id.rvFavourite)[0].findViewById<View>(R.id.relativeDelete).tap()
        waitUntil { ShadowToast.shownToastCount() > toasts }
        // Exactly one more toast for the refused remove. Another toast from the earlier,
        // successful remove's handling would raise the count further.
        assertEquals(toasts + 1, ShadowToast.shownToastCount())
    }

    @Test
    fun `J26 a favourites page that failed loads when the list is scrolled to its end again`() {
        logIn()
        synchronized(backend.state) { sara().favourites.apply { clear(); addAll(1..12) } }
        more()
        tap(R.id.clFavourite)
        val list = activity.findViewById<RecyclerView>(R.id.rvFavourite)
        waitUntil { list.adapter!!.itemCount == 10 }
        // The helper makes a page-2 request fail and drags to the end again.
        dragToEndAgainAfterARefusedPage(list)
        // Exactly 12 rows: the failed page loads on the second drag and is added once.
        waitUntil { list.adapter!!.itemCount == 12 }
    }

    @Test
    fun `J27 my points shows the stored points and their money value`() {
        logIn(); more()
        tap(R.id.tvMyPoints)
        // The stored 200 points show as 200, and their money value as 100.0.
        assertEquals("200", text(R.id.tvCurrentPoints))
        assertTrue(text(R.id.tvPointsValue).contains("100.0"))
    }

    @Test
    fun `J28 about us and terms show the backend's pages`() {
        more()
        tap(R.id.tvAboutApp)
        waitUntil { text(R.id.tvContent).startsWith("We are a family grocery") }
        // Back to More, then idling so the terms row exists before it is tapped.
        navHost().navController.navigateUp()
        shadowOf(Looper.getMainLooper()).idle()
        tap(R.id.tvTerms)
        waitUntil { text(R.id.tvContent).startsWith("Orders can be canceled") }
    }

    @Test
    fun `J29 the user's coupons from the backend`() {
        logIn(); more()
        tap(R.id.clCopouns)
        val rows = rows(R.id.rvPurchaseCoupons)
        // The purchase list holds the unused coupons in backend order, and the used list holds the
        // used one.
        assertEquals(listOf("SAVE10", "FIXED20"), rows.map { it.findViewById<TextView>(R.id.tvCopounName).text.toString() })
        assertEquals(listOf("WELCOME15"), rows(R.id.rvUsedCoupons).map { it.findViewById<TextView>(R.id.tvCopounName).text.toString() })
    }

    @Test
    fun `J30 the notification switch flips the backend flag and the stored setting`() {
        logIn(); more()
        val switch = activity.findViewById<SwitchCompat>(R.id.switchMaterialNotification)
        // The switch starts on, matching the user's stored setting.
        assertTrue(switch.isChecked)
        // A user's tap: the switch is pressed while it is clicked.
        switch.isPressed = true
        switch.tap()
        // The stored setting follows the switch, and then the backend flag is checked.
        waitUntil { SharedPrefManager.getSettings(context)!!.notifiable == 0 }
        assertEquals(0, sara().notifiable)
    }

    @Test
    fun `J31 logout ends the session on the backend, clears the user and shows auth`() {
        logIn(); more()
        // The token is captured before logout so the test can check that the backend dropped it.
        val token = SharedPrefManager.getUserData(context)!!.accessToken
        tap(R.id.cardLogout)
        // Logout answers asynchronously, so the test waits for the next activity to start before
        // taking it.
        waitUntil { shadowOf(activity).peekNextStartedActivity() != null }
        assertEquals(AuthActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertFalse(SharedPrefManager.getLoginStatus(context))
        // Logout also clears the stored user and login status.
        assertNull(SharedPrefManager.getUserData(context))
        assertFalse(synchronized(backend.state) { backend.state.tokens.containsKey(token) })
    }

    @Test
    fun `J1 a language chosen from More is stored and applied, and auth restarts`() {
        logIn(); more()
        tap(R.id.tvLanguageSettings)
        tap(R.id.tvArabic)
        tap(R.id.btnConfirm)
        // The chosen language is stored, the layout turns right-to-left, and AuthActivity
        // restarts.
        assertEquals("ar", Localization(context).currentLanguage)
        assertEquals(View.LAYOUT_DIRECTION_RTL, activity.resources.configuration.layoutDirection)
        assertEquals(AuthActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // Requests now carry the language: a new main screen's about page comes in Arabic.
        more()
        tap(R.id.tvAboutApp)
        // The about page of a new main screen now comes back in the Arabic text.
        waitUntil { text(R.id.tvContent).startsWith("نحن بقالة") }
    }
}
