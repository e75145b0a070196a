package auth.logout

import androidx.recyclerview.widget.RecyclerView
import app.cache.store.ItemStore
import app.engagement.di.EngagementModule2
import com.zalvara.android.R
import com.zalvara.android.feature.login.NewLoginActivity
import com.zalvara.android.feature.main.MainActivity
import di.AppComponent
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import shortcodestore.ShortCodeDataDaoImpl
import testing.AppUnderTest
import testing.waitFor

/**
 * The logout the account settings run, after a sign-in against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class LogoutTest {

    private val app = AppUnderTest()

    @Before
    fun startBackend() = app.start()

    @After
    fun stopBackend() = app.stop()

    @Test
    fun logoutForgetsTheSessionAndClearsWhatTheLaunchStored() {
        val main = app.signIn("rahul")
        waitFor { (main.findViewById<RecyclerView?>(R.id.rv_profile_card_list)?.adapter?.itemCount ?: 0) > 2 }
        val database = EngagementModule2().provideEngagementDatabase(main)
        val countries = ItemStore(database.itemQueries)
        val messages = ShortCodeDataDaoImpl(database.getInboxDao())
        // The launch steps ran after the sign-in: the lookup lists and the message texts are stored.
        waitFor { runBlocking { countries.getAll() }.size == 3 && messages.findByKey("request_blocked") != null }

        val logout = AppComponent.get().logoutUseCase.get()
        logout.invoke()
        runBlocking { logout.invokeBlocking() }

        assertEquals(emptyList<Any>(), runBlocking { countries.getAll() })
        assertNull(messages.findByKey("request_blocked"))
        assertNull(AppComponent.get().preferenceUtil.get().getPreference("lookup_manglik"))
        assertNull(AppComponent.get().authRepo.get().getCredentials())
        val launcher = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals(NewLoginActivity::class.java.name, shadowOf(launcher).nextStartedActivity.component!!.className)
    }
}
