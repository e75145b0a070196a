package testing

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.profile.cache2.CountRepository
import app.profile.cache2.ProfileBannerCache
import app.profile.cache2.ProfilePagingCache
import backendstub.BackendStub
import com.zalvara.android.R
import com.zalvara.android.data.db.RoomAppDatabase
import com.zalvara.android.feature.login.NewLoginActivity
import com.zalvara.android.feature.main.MainActivity
import di.AppComponent
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

/**
 * What the app's screen tests share: the backend stand-in with the app pointed at it and nothing
 * of an earlier test stored ([start], [stop]), and the sign-in a member goes through from the
 * launcher ([signIn]).
 */
class AppUnderTest {
    lateinit var backend: BackendStub

    fun start() {
        backend = BackendStub.start()
        System.setProperty("zalvara.api.base", backend.baseUrl)
        RoomAppDatabase.destroyInstance()
        listOf(ProfilePagingCache, ProfileBannerCache, CountRepository).forEach { it.logout() }
        AppComponent.get().authCredentialRepo.get().logout()
    }

    fun stop() {
        // The test's windows come down, so that work still finishing for them lays none out while the next test sets up.
        WindowManagerGlobal.getInstance().windowViews.forEach { WindowManagerGlobal.getInstance().removeView(it, true) }
        backend.stop()
        System.clearProperty("zalvara.api.base")
    }

    /** Signs [member] in on the sign-in screen the launcher opens, and starts the main screen it goes on to once the launch's login refresh is done. */
    fun signIn(member: String): MainActivity {
        val launcher = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val login = Robolectric.buildActivity(NewLoginActivity::class.java, shadowOf(launcher).nextStartedActivity).setup().get()
        login.findViewById<EditText>(R.id.etLogin).setText(member)
        login.findViewById<EditText>(R.id.etPassword).setText("$member-pass")
        login.findViewById<Button>(R.id.btnSignIn).performClick()
        waitFor { shadowOf(login).peekNextStartedActivity() != null }
        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(login).nextStartedActivity).setup().get()
        // The launch's login refresh runs on in the background; waiting for it (it holds the same lock) keeps its writes out of the next test.
        AppComponent.get().authRepo.get().getCachedOrRefreshLogin(true)
        return main
    }
}

/** Runs the main looper until [condition] holds; fails after [timeoutMs]. */
fun waitFor(timeoutMs: Long = 30_000, condition: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    while (!condition()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
        Thread.sleep(20)
    }
}

/** Lays [activity]'s screen out [height] pixels tall, so that only what fits is shown. */
fun layOut(activity: Activity, height: Int = 1920) {
    val root = activity.window.decorView
    root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
    root.layout(0, 0, 1080, height)
}

/** The views of [type] under [view], [view] included. */
fun <T : View> views(view: View, type: Class<T>): List<T> =
    listOfNotNull(type.takeIf { it.isInstance(view) }?.cast(view)) +
        if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it), type) } else emptyList()

/** The texts shown under [view]. */
fun texts(view: View): List<String> = views(view, TextView::class.java).filter { it.isShown && it.text.isNotBlank() }.map { it.text.toString() }

/** Idles until [list]'s rows have not changed for [quietMs]. */
fun waitForQuietList(list: RecyclerView, quietMs: Long = 2_000) {
    var changed = System.currentTimeMillis()
    val observer = object : RecyclerView.AdapterDataObserver() {
        override fun onChanged() { changed = System.currentTimeMillis() }
        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) = onChanged()
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) = onChanged()
        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) = onChanged()
        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) = onChanged()
    }
    list.adapter!!.registerAdapterDataObserver(observer)
    waitFor { System.currentTimeMillis() - changed > quietMs }
    list.adapter!!.unregisterAdapterDataObserver(observer)
}

/**
 * Scrolls [list] to its end as a member's swipe does: it moves even when it is there already, so
 * the list hears of the scroll again (a next page asked for while the last one was still coming is
 * asked for anew only on a scroll).
 */
fun swipeToEnd(list: RecyclerView) {
    list.scrollBy(0, -1)
    list.scrollBy(0, 100_000)
}
