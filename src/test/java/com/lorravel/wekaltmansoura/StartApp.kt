/*
 * Runs the launcher activity under Robolectric, follows the splash until it hands over or 15
 * seconds pass, then prints the landed screen's visible texts and saves a PNG of it. Each pass
 * idles the main looper, launches any activity the current one started, and names the screen by
 * the nav host's current destination or else by the activity class. A backend replacement is
 * started only when nothing answers on the base-URL port, and only that one is stopped at the end.
 */
package com.lorravel.wekaltmansoura

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.lorravel.backend.Backend
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.net.Socket
import java.net.URI

/**
 * The start command (README, "Start"): the app as Android starts it, under Robolectric, against the
 * backend replacement. Not a test (no *Test name): run it with
 * `mvn -q -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false`.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        // The backend replacement on the base-URL setting's port, unless something answers there.
        val url = URI(System.getProperty("api.base.url", "http://127.0.0.1:8080/"))
        // A connection that succeeds means a server already answers, so backend stays null and the
        // URL is kept; otherwise a replacement starts on the same port, such as 8080 from the
        // default URL.
        val backend = if (runCatching { Socket(url.host, url.port).close() }.isSuccess) null else Backend.start(url.port)
        System.setProperty("api.base.url", backend?.baseUrl ?: url.toString())

        // The launcher activity from the merged manifest, by its MAIN/LAUNCHER intent.
        val app = RuntimeEnvironment.getApplication()
        var activity: Activity = launch(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        var screen = "splashFragment"
        val end = System.currentTimeMillis() + 15_000
        while (screen == "splashFragment" && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            // The splash may start another activity; that one replaces activity, so the next check
            // reads its nav host.
            shadowOf(activity).nextStartedActivity?.let { activity = launch(it) }
            val host = (activity as FragmentActivity).supportFragmentManager.fragments.firstOrNull() as? NavHostFragment
            screen = host?.navController?.currentDestination?.let { app.resources.getResourceEntryName(it.id) }
                ?: activity.javaClass.simpleName
            Thread.sleep(50)
        }

        val root = activity.window.decorView
        println("Landed on: $screen (${activity.javaClass.simpleName}, backend ${System.getProperty("api.base.url")})")
        visibleTexts(root).forEach { println("  $it") }
        val png = File("target/start-screen.png")
        // The decor view has been laid out by setup and the idle loop, so its size gives the
        // bitmap's size, and the NATIVE graphics mode lets draw render real pixels.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen: ${png.absolutePath}")
        backend?.stop()
    }

    private fun launch(intent: android.content.Intent): Activity =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<Activity>, intent).setup().get()

    private fun visibleTexts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { visibleTexts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
