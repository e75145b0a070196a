package example

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backendstub.BackendStub
import com.zalvara.android.R
import com.zalvara.android.feature.login.NewLoginActivity
import com.zalvara.android.feature.main.MainActivity
import di.AppComponent
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * The start example (README): does the host's part under Robolectric. It starts the backend
 * stand-in with its data, launches the app's launcher, signs the member in on the sign-in screen
 * it opens, and writes a screenshot and the text on screen of the matches tab to
 * `target/start/`. Not a test: surefire runs it only when asked for by name.
 * Member and password: system properties `member` (rahul) and `password` (`<member>-pass`).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class StartExample {

    @Test
    fun start() {
        val member = System.getProperty("member", "rahul")
        val backend = BackendStub.start()
        System.setProperty("zalvara.api.base", backend.baseUrl)
        try {
            AppComponent.get().authCredentialRepo.get().logout()
            val launcher = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            val signIn = Robolectric.buildActivity(NewLoginActivity::class.java, shadowOf(launcher).nextStartedActivity).setup().get()
            signIn.findViewById<EditText>(R.id.etLogin).setText(member)
            signIn.findViewById<EditText>(R.id.etPassword).setText(System.getProperty("password", "$member-pass"))
            signIn.findViewById<Button>(R.id.btnSignIn).performClick()
            waitFor { shadowOf(signIn).peekNextStartedActivity() != null }
            val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(signIn).nextStartedActivity).setup().get()
            waitFor { (main.findViewById<RecyclerView?>(R.id.rv_profile_card_list)?.adapter?.itemCount ?: 0) > 1 }
            repeat(30) { ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS); Thread.sleep(30) }
            write(main, File("target/start"))
        } finally {
            backend.stop()
        }
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            Thread.sleep(20)
        }
    }

    /** Writes `matches.png` and `matches.txt` (the visible texts, one per line) into [dir]. */
    private fun write(activity: Activity, dir: File) {
        dir.mkdirs()
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        bitmap.eraseColor(Color.WHITE)
        root.draw(Canvas(bitmap))
        File(dir, "matches.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        val texts = mutableListOf<String>()
        collectTexts(root, texts)
        File(dir, "matches.txt").writeText(texts.joinToString("\n", postfix = "\n"))
        println("Wrote ${File(dir, "matches.png").absolutePath} and matches.txt:\n" + texts.joinToString("\n"))
    }

    private fun collectTexts(view: View, into: MutableList<String>) {
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotBlank()) into.add(view.text.toString())
        if (view is ViewGroup) (0 until view.childCount).forEach { collectTexts(view.getChildAt(it), into) }
    }
}
