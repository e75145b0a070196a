/*
 * Drives the sign-in screen under Robolectric against a backend stub that is started fresh for
 * each test, with its base URL handed to the app through a system property. Each test fills in the
 * login and password fields, taps sign in, then polls the main looper until a result shows.
 * Success shows as a started activity, refusal as a visible error view. Setup also drops the Room
 * database instance and logs out the stored credentials, so each test begins signed out. Teardown
 * stops the stub and clears the property.
 */
package com.zalvara.android.feature.login

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import backendstub.BackendStub
import com.truecaller.android.sdk.oAuth.TcSdk
import com.zalvara.android.R
import com.zalvara.android.data.db.RoomAppDatabase
import di.AppComponent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowLooper

/**
 * Signing in on the sign-in screen against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class NewLoginActivityTest {

    private lateinit var backend: BackendStub

    @Before
    fun startBackend() {
        backend = BackendStub.start()
        // The property has to be set before any activity is built, so that the app's requests go
        // to this test's stub.
        System.setProperty("zalvara.api.base", backend.baseUrl)
        // The dependency component outlives a test, so dropping the database and logging out here
        // is what gives each test a signed-out start.
        RoomAppDatabase.destroyInstance()
        AppComponent.get().authCredentialRepo.get().logout()
    }

    @After
    fun stopBackend() {
        backend.stop()
        System.clearProperty("zalvara.api.base")
    }

    private fun signIn(login: String, password: String): NewLoginActivity {
        val activity = Robolectric.buildActivity(NewLoginActivity::class.java).setup().get()
        activity.findViewById<EditText>(R.id.etLogin).setText(login)
        activity.findViewById<EditText>(R.id.etPassword).setText(password)
        activity.findViewById<Button>(R.id.btnSignIn).performClick()
        return activity
    }

    /**
     * Polls the condition, running pending main-looper tasks and sleeping 20 ms between tries, so
     * that replies from background network calls can post back to the UI; it fails with "timed
     * out" once 30 seconds have passed.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 30_000
        while (!condition()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
    }

    @Test
    fun aMemberSignsInAndGoesOnToTheMainScreen() {
        // Starts with no SDK instance left over from another test.
        TcSdk.clear()
        val activity = signIn("rahul", "rahul-pass")

        // peekNextStartedActivity leaves the intent in place, so the class-name check below can
        // still take it.
        waitFor { shadowOf(activity).peekNextStartedActivity() != null }

        TcSdk.getInstance() // the screen started the one-tap sign-in, which offered no prompt
        // No Tracking log line mentions truecaller, so no event about the one-tap sign-in was
        // tracked.
        assertTrue(ShadowLog.getLogsForTag("Tracking").none { "truecaller" in it.msg })

        assertEquals(
            "com.zalvara.android.feature.main.MainActivity",
            shadowOf(activity).nextStartedActivity.component!!.className
        )
        assertEquals("rahul", AppComponent.get().authCredentialRepo.get().getMemberLogin())
        // The launch's login refresh runs on in the background; waiting for it (it holds the same lock) keeps its writes out of the next test.
        AppComponent.get().authRepo.get().getCachedOrRefreshLogin(true)
    }

    @Test
    fun aWrongPasswordIsRefused() {
        val activity = signIn("rahul", "not-the-password")
        val error = activity.findViewById<TextView>(R.id.tvLoginError)

        waitFor { error.visibility == View.VISIBLE }

        // A refused password leaves no member login stored and starts no further screen.
        assertNull(AppComponent.get().authCredentialRepo.get().getMemberLogin())
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
