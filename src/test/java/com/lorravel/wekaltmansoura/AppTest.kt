package com.lorravel.wekaltmansoura

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.lorravel.backend.Backend
import com.lorravel.diety.ui.authentication.AuthRepository
import com.lorravel.wekaltmansoura.network.Api
import com.lorravel.wekaltmansoura.network.RemoteDataSource
import com.lorravel.wekaltmansoura.network.Resource
import com.lorravel.wekaltmansoura.utils.SharedPrefManager
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Base of the screen tests: a fresh backend replacement on a free port for each test, the app's
 * base-URL setting pointed at it, and the waits a user's pace needs under Robolectric.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    lateinit var backend: Backend
    val context get() = RuntimeEnvironment.getApplication()

    @Before
    fun startBackend() {
        backend = Backend.start(0)
        System.setProperty("api.base.url", backend.baseUrl)
    }

    @After
    fun stopBackend() = backend.stop()

    /** Runs the main looper until [condition] holds; the repositories answer on Dispatchers.IO. */
    fun waitUntil(timeoutMs: Long = 30_000, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            if (System.currentTimeMillis() > end) throw AssertionError("condition not met in time")
            Thread.sleep(20)
        }
    }

    /** The launcher activity, started from the manifest's MAIN/LAUNCHER intent. */
    fun launch(): AppCompatActivity {
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        return start(intent)
    }

    @Suppress("UNCHECKED_CAST")
    fun <T : Activity> start(intent: Intent): T {
        val type = Class.forName(intent.component!!.className) as Class<T>
        return Robolectric.buildActivity(type, intent).setup().get()
    }

    /** The activity that [from] started, started in turn. */
    fun <T : Activity> next(from: Activity): T = start(shadowOf(from).nextStartedActivity)

    /** Logs in through the app's own repository and stores the user as LoginFragment does. */
    fun logIn(mobile: String = "01000000001", password: String = "secret123") {
        val api = RemoteDataSource().buildApi(Api::class.java, null, "en")
        val result = runBlocking { AuthRepository(api).login(mobile, password, "token") }
        val user = (result as Resource.Success).value.data
        SharedPrefManager.setLoginStatus(true, context)
        SharedPrefManager.setUserData(user, context)
    }

    /**
     * Taps this view as a finger would, once the screen shows it, failing where a user could not:
     * not shown, or of no size once laid out.
     */
    fun View.tap() {
        val tappable = { isShown && width > 0 && height > 0 }
        runCatching { waitUntil(5_000, tappable) }
        val name = if (id == View.NO_ID) javaClass.simpleName else resources.getResourceEntryName(id)
        if (!tappable()) throw AssertionError("$name can't be tapped: shown $isShown, size ${width}x$height")
        performClick()
    }

    fun Activity.click(id: Int) = findViewById<View>(id).tap()

    /** Every text shown under [view], for assertions on what the screen shows. */
    fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
