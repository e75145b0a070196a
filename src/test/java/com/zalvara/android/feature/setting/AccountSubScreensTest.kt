package com.zalvara.android.feature.setting

import android.content.Intent
import android.view.View
import android.widget.RadioGroup
import android.widget.TextView
import com.zalvara.android.R
import com.zalvara.android.feature.astro_settings_v2.ui.AstroPrivacySettingsBottomSheet
import com.zalvara.android.feature.astro_settings_v2.ui.AstroSettingsV2Activity
import com.zalvara.android.feature.setting.auto_subscription.AutoSubscriptionSettingsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testing.AppUnderTest
import testing.waitFor

/**
 * The screens the account settings open for auto-renewal and horoscope privacy, started with the
 * intents the settings screen sends, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class AccountSubScreensTest {

    private val app = AppUnderTest()

    @Before
    fun startBackend() = app.start()

    @After
    fun stopBackend() = app.stop()

    @Test
    fun aPremiumMemberTurnsAutoRenewalOff() {
        val main = app.signIn("kavya")
        val screen = Robolectric.buildActivity(AutoSubscriptionSettingsActivity::class.java, Intent(main, AutoSubscriptionSettingsActivity::class.java)).setup().get()
        val message = screen.findViewById<TextView>(R.id.tv_inner_message)
        waitFor { message.text.startsWith("Your membership renews") }

        screen.findViewById<View>(R.id.tv_edit).performClick()
        ShadowDialog.getLatestDialog().run {
            findViewById<RadioGroup>(R.id.radio_group).check(R.id.disable_radio_button)
            findViewById<View>(R.id.btn_save).performClick()
        }
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_disable).performClick()

        waitFor { message.text.startsWith("Auto-renewal is off") }
        assertEquals("off", app.backend.data.state.settingsOf("kavya")["auto_renewal"])
        assertEquals(800, shadowOf(screen).resultCode)
        assertEquals("Auto-renewal off", shadowOf(screen).resultIntent.getStringExtra("renewal_state_key"))
    }

    @Test
    fun hidingTheHoroscopeIsSavedAndReturned() {
        val main = app.signIn("rahul")
        val intent = Intent(main, AstroSettingsV2Activity::class.java).putExtra("current_privacy_setting", "Show All")
        val screen = Robolectric.buildActivity(AstroSettingsV2Activity::class.java, intent).setup().get()

        screen.findViewById<View>(R.id.privacy_row).performClick()
        var sheet: AstroPrivacySettingsBottomSheet? = null
        waitFor { sheet = screen.supportFragmentManager.fragments.filterIsInstance<AstroPrivacySettingsBottomSheet>().firstOrNull { it.view != null }; sheet != null }
        sheet!!.binding.rdBtnHiddenAll.performClick()
        sheet!!.binding.btnSave.performClick()

        waitFor { shadowOf(screen).resultIntent?.getStringExtra("current_privacy_setting") == "Hidden" }
        assertEquals("Hidden", app.backend.data.state.settingsOf("rahul")["horoscope_privacy"])
        assertEquals("Hidden", screen.findViewById<TextView>(R.id.tv_privacy_value).text.toString())
    }
}
