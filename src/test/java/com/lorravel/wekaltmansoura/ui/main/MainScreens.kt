package com.lorravel.wekaltmansoura.ui.main

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.request.Request
import com.lorravel.diety.ui.authentication.AuthRepository
import com.lorravel.wekaltmansoura.AppTest
import com.lorravel.wekaltmansoura.MainActivity
import com.lorravel.wekaltmansoura.R
import com.lorravel.wekaltmansoura.network.Api
import com.lorravel.wekaltmansoura.network.RemoteDataSource
import com.lorravel.wekaltmansoura.network.Resource
import com.lorravel.wekaltmansoura.utils.SharedPrefManager
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowToast

/** MainActivity as the splash opens it: settings loaded with the user's token and stored. */
fun AppTest.main(): MainActivity {
    val token = SharedPrefManager.getUserData(context)?.accessToken
    val api = RemoteDataSource().buildApi(Api::class.java, token, "en")
    val settings = runBlocking { AuthRepository(api).getSettings() } as Resource.Success
    SharedPrefManager.setSettings(settings.value.data, context)
    return Robolectric.buildActivity(MainActivity::class.java).setup().get()
}

/** The top fragment of the main nav host (the current screen, or the dialog over it). */
val MainActivity.screen: Fragment
    get() = (supportFragmentManager.findFragmentById(R.id.mainFragmentContainer) as NavHostFragment)
        .childFragmentManager.fragments.last()

/** Waits until the current screen is a [T], and returns it. */
inline fun <reified T : Fragment> AppTest.screen(activity: MainActivity): T {
    waitUntil { activity.screen is T && activity.screen.view != null }
    return activity.screen as T
}

/** The row at [position] of [list] once the list holds more rows than that, laid out and bound. */
fun AppTest.row(list: RecyclerView, position: Int): View {
    waitUntil { (list.adapter?.itemCount ?: 0) > position }
    // A list that is loading again shows once its answer is in.
    runCatching { waitUntil(5_000) { list.isShown } }
    list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
    list.layout(0, 0, 480, 1600)
    return list.findViewHolderForAdapterPosition(position)!!.itemView.also {
        if (!it.isShown || it.width == 0 || it.height == 0) throw AssertionError("row $position can't be tapped: shown ${it.isShown}, size ${it.width}x${it.height}")
    }
}

/** A finger dragging [list], laid out 300 high, up to its end. */
fun dragToEnd(list: RecyclerView) {
    list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY))
    list.layout(0, 0, 480, 300)
    val t = SystemClock.uptimeMillis()
    fun touch(action: Int, y: Float) = list.dispatchTouchEvent(MotionEvent.obtain(t, t, action, 240f, y, 0))
    touch(MotionEvent.ACTION_DOWN, 280f)
    for (y in 260 downTo -3000 step 20) touch(MotionEvent.ACTION_MOVE, y.toFloat())
    touch(MotionEvent.ACTION_UP, -3000f)
}

/** The picture [id] of a row of [list] bound to [first] once it has loaded, and once the row is recycled for [then]. */
fun <VH : RecyclerView.ViewHolder> AppTest.pictures(list: RecyclerView, adapter: RecyclerView.Adapter<VH>, first: Int, then: Int, id: Int): Pair<Any?, Any?> {
    val holder = adapter.createViewHolder(list, adapter.getItemViewType(first))
    adapter.bindViewHolder(holder, first)
    val image = holder.itemView.findViewById<ImageView>(id)
    waitUntil { (image.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag) as Request).isComplete }
    val picture = image.drawable
    adapter.bindViewHolder(holder, then)
    return picture to image.drawable
}

/** Scrolls [list] to its end while the backend refuses every token, then, once the error shows, again with the tokens back. */
fun AppTest.dragToEndAgainAfterARefusedPage(list: RecyclerView) {
    val tokens = synchronized(backend.state) { HashMap(backend.state.tokens).also { backend.state.tokens.clear() } }
    dragToEnd(list)
    waitUntil { ShadowToast.getTextOfLatestToast() == context.getString(R.string.error) }
    synchronized(backend.state) { backend.state.tokens.putAll(tokens) }
    list.scrollToPosition(0)
    dragToEnd(list)
}
