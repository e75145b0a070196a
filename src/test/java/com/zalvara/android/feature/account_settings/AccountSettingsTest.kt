/*
 * Drives Account Settings as the drawer menu opens it, along with the screens its rows start. Each
 * started activity is built by hand from its recorded intent, and results are handed back by hand.
 * The tests check four things. A chosen date-of-birth format must survive closing and reopening.
 * The auto-renewal and horoscope screens must report results that the rows show and the backend
 * stores. Logout must clear the stored lookup lists, message texts and credentials, and start
 * sign-in in a fresh task.
 */
package com.zalvara.android.feature.account_settings

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.WorkQuery
import app.menu.getOptionTitle
import com.zalvara.android.R
import com.zalvara.android.feature.account_settings.presentation.activity.AccountSettingsActivity
import com.zalvara.android.feature.account_settings.presentation.fragment.AccountSettingsFragment
import com.zalvara.android.feature.astro_settings_v2.ui.AstroPrivacySettingsBottomSheet
import com.zalvara.android.feature.astro_settings_v2.ui.AstroSettingsV2Activity
import com.zalvara.android.feature.setting.auto_subscription.AutoSubscriptionSettingsActivity
import com.zalvara.android.feature.dashboard.revamped.data.local.MyZalvaraOptionKey
import com.zalvara.android.feature.login.NewLoginActivity
import com.zalvara.android.feature.main.MainActivity
import app.cache.store.ItemStore
import app.engagement.di.EngagementModule2
import di.AppComponent
import kotlinx.coroutines.runBlocking
import shortcodestore.ShortCodeDataDaoImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import testing.AppUnderTest
import testing.views
import testing.waitFor

/** Account Settings as the My Zalvara menu opens it, and the screens its rows open, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class AccountSettingsTest {

    private val app = AppUnderTest()
    private lateinit var main: MainActivity

    @Before
    fun startBackend() = app.start()

    @After
    fun stopBackend() = app.stop()

    /** Opens Account Settings from the menu and waits for the member's settings to show. */
    private fun openSettings(): ActivityController<AccountSettingsActivity> {
        // main must already be set by the test's sign-in. The menu entry is matched by the
        // option's title text.
        views(main.findViewById(R.id.my_zalvara_menu), TextView::class.java)
            .first { it.text == MyZalvaraOptionKey.ACCOUNT_SETTINGS.getOptionTitle(main) }.performClick()
        // The settings activity is built from the recorded start and set up to resumed. The
        // controller is returned so a test can drive its teardown.
        val settings = Robolectric.buildActivity(AccountSettingsActivity::class.java, shadowOf(main).nextStartedActivity).setup()
        // Rows are read only after the fragment's layout shows.
        waitFor { screen(settings.get()).binding.settingLayout.isShown }
        return settings
    }

    /**
     * The rows live in the fragment placed in main_account_settings, and the cast fails if another
     * fragment is there.
     */
    private fun screen(settings: AccountSettingsActivity) =
        settings.supportFragmentManager.findFragmentById(R.id.main_account_settings) as AccountSettingsFragment

    @Test
    fun theDateOfBirthFormatChosenShowsAgainAfterReopening() {
        main = app.signIn("rahul")
        val settings = openSettings()
        val binding = screen(settings.get()).binding
        // Before any change, the row reads month and year.
        assertEquals(main.getString(R.string.Show_month_year_dob), binding.dobText.text)

        binding.profileVisibilityTab.performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // Picks the list's first item and then confirms. The wait below requires that item to be
        // the day, month and year format.
        dialog.listView.performItemClick(null, 0, 0)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor { binding.dobText.text == main.getString(R.string.Show_day_month_year_dob) }
        // Finishing and then pausing, stopping and destroying takes the old instance through its
        // full teardown before a new one opens.
        settings.get().finish()
        settings.pause().stop().destroy()

        val reopened = openSettings().get()
        // A fresh instance must show the chosen format, so the choice outlives the first instance.
        assertEquals(main.getString(R.string.Show_day_month_year_dob), screen(reopened).binding.dobText.text)
        // Closing the settings fetched the member's data again under WorkManager.
        waitFor { WorkManager.getInstance(main).getWorkInfos(WorkQuery.fromStates(WorkInfo.State.SUCCEEDED)).get().isNotEmpty() }
    }

    /** Opens the screen the settings started for a result, and hands its result back once [finished] holds. */
    private fun <T : Activity> openedFrom(settings: AccountSettingsActivity, type: Class<T>, use: (T) -> Unit) {
        // The same request intent is later passed to receiveResult, so the result is matched to
        // this request.
        val request = shadowOf(settings).nextStartedActivityForResult.intent
        val screen = Robolectric.buildActivity(type, request).setup().get()
        use(screen)
        // Robolectric does not deliver results itself. The screen's result code and intent, as set
        // when use returns, are handed back to the settings here.
        shadowOf(settings).receiveResult(request, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
    }

    @Test
    fun aPremiumMemberTurnsAutoRenewalOffAndTheRowShowsIt() {
        main = app.signIn("kavya")
        val settings = openSettings().get()
        val binding = screen(settings).binding
        // This member starts with renewal on.
        assertEquals("Auto-renewal on", binding.autoSubscriptionText.text)
        binding.autoSubscriptionContainer.performClick()

        openedFrom(settings, AutoSubscriptionSettingsActivity::class.java) { renewal ->
            val message = renewal.findViewById<TextView>(R.id.tv_inner_message)
            waitFor { message.text.startsWith("Your membership renews") }
            renewal.findViewById<View>(R.id.tv_edit).performClick()
            // The first dialog picks the disable option and saves, and the second dialog confirms
            // with its disable button.
            ShadowDialog.getLatestDialog().run {
                findViewById<RadioGroup>(R.id.radio_group).check(R.id.disable_radio_button)
                findViewById<View>(R.id.btn_save).performClick()
            }
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_disable).performClick()
            waitFor { message.text.startsWith("Auto-renewal is off") }
        }
        // Once the result is back, the row must read off and the backend must have stored "off".
        assertEquals("Auto-renewal off", binding.autoSubscriptionText.text)
        assertEquals("off", app.backend.data.state.settingsOf("kavya")["auto_renewal"])
    }

    @Test
    fun theHoroscopeSetToHiddenReadsHiddenOnTheSettings() {
        main = app.signIn("rahul")
        val settings = openSettings().get()
        val binding = screen(settings).binding
        assertEquals("Show All", binding.horoscopeText.text)
        binding.horoscopeTab.performClick()

        openedFrom(settings, AstroSettingsV2Activity::class.java) { astro ->
            astro.findViewById<View>(R.id.privacy_row).performClick()
            var sheet: AstroPrivacySettingsBottomSheet? = null
            waitFor { sheet = astro.supportFragmentManager.fragments.filterIsInstance<AstroPrivacySettingsBottomSheet>().firstOrNull { it.view != null }; sheet != null }
            sheet!!.binding.rdBtnHiddenAll.performClick()
            sheet!!.binding.btnSave.performClick()
            // Waits until the astro screen has set its result, since openedFrom hands back
            // whatever result is set when this block returns.
            waitFor { shadowOf(astro).resultIntent?.getStringExtra("current_privacy_setting") == "Hidden" }
        }
        assertEquals("Hidden", binding.horoscopeText.text)
        assertEquals("Hidden", app.backend.data.state.settingsOf("rahul")["horoscope_privacy"])
    }

    @Test
    fun logoutClearsTheMembersStoredDataAndOpensTheSignInScreenInAFreshTask() {
        main = app.signIn("rahul")
        // The test reads the lookup lists and message texts through the module's database and the
        // same store classes.
        val database = EngagementModule2().provideEngagementDatabase(main)
        val countries = ItemStore(database.itemQueries)
        val messages = ShortCodeDataDaoImpl(database.getInboxDao())
        // The launch steps ran after the sign-in: the lookup lists and the message texts are stored.
        waitFor { runBlocking { countries.getAll() }.size == 3 && messages.findByKey("request_blocked") != null }
        val settings = openSettings().get()
        screen(settings).binding.logoutTab.performClick()

        waitFor { shadowOf(settings).peekNextStartedActivity() != null }
        val next = shadowOf(settings).nextStartedActivity
        assertEquals(NewLoginActivity::class.java.name, next.component?.className)
        val freshTask = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        // Masking keeps only the two task flags, so any other flag on the intent does not affect
        // the check.
        assertEquals(freshTask, next.flags and freshTask)
        assertEquals(emptyList<Any>(), runBlocking { countries.getAll() })
        assertNull(messages.findByKey("request_blocked"))
        // No credentials remain stored after logout.
        assertNull(AppComponent.get().authRepo.get().getCredentials())
    }
}
