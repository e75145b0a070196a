/*
 * Checks that a connect from a card opens the notification-permission bottom sheet and that its
 * maybe-later button closes it. Notifications are switched off in the shadow notification manager
 * before sign-in, so the app sees them as disabled. The test finds Asha's card among the laid-out
 * card views, waits for its connect button and taps it. It then waits for the sheet under the
 * contextual layer launcher's tag to resume and for the stub to record the layer as shown for
 * rahul. Finally it taps maybe later and waits for the tag to disappear.
 */
package com.zalvara.android.feature.notification_permission

import android.app.NotificationManager
import android.view.View
import android.view.ViewGroup
import com.zalvara.android.R
import com.zalvara.android.feature.notification_permission.on_dr_screen.PermissionLayerOnDRLandingBottomSheet
import com.zalvara.android.feature.profile_ui.presentation.views.ProfileCardView
import contextuallayer.ContextualLayerLauncher
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testing.AppUnderTest
import testing.layOut
import testing.texts
import testing.views
import testing.waitFor

/** The notification-permission sheet after a connect, for a member whose launch data offer it. */
@RunWith(RobolectricTestRunner::class)
class PermissionLayerTest {

    private val app = AppUnderTest()

    @Before
    fun startBackend() = app.start()

    @After
    fun stopBackend() = app.stop()

    @Test
    fun aConnectFromACardShowsTheSheetAndMaybeLaterClosesIt() {
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)).setNotificationsEnabled(false)
        // rahul's launch data offer the layer in the stand-in's data.
        val main = app.signIn("rahul")
        var card: ProfileCardView? = null
        // Cards are searched again after each layout, since the card holding Asha's text may be
        // bound late.
        waitFor { layOut(main); card = views(main.window.decorView, ProfileCardView::class.java).firstOrNull { "Asha K., 27" in texts(it) }; card != null }
        val buttons = card!!.findViewById<ViewGroup>(R.id.cta_container)
        // The connect button is looked up again each try and may be absent at first, which the
        // null-safe check allows.
        waitFor { layOut(main); buttons.findViewById<View>(R.id.btn_connect_cta)?.isShown == true }
        buttons.findViewById<View>(R.id.btn_connect_cta).performClick()

        var sheet: PermissionLayerOnDRLandingBottomSheet? = null
        // as? turns a different fragment under the tag into null, and isResumed waits until the
        // sheet is on screen, not only added.
        waitFor { sheet = main.supportFragmentManager.findFragmentByTag(ContextualLayerLauncher.TAG) as? PermissionLayerOnDRLandingBottomSheet; sheet?.isResumed == true }
        // The sheet's shown flag must reach rahul's settings in the stub as "Y" before the sheet
        // is closed.
        waitFor { app.backend.data.state.settingsOf("rahul")["notification_layer_shown"] == "Y" }
        sheet!!.binding.maybeLaterButton.performClick()

        waitFor { main.supportFragmentManager.findFragmentByTag(ContextualLayerLauncher.TAG) == null }
    }
}
