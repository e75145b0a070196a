/*
 * Shows the horoscope privacy value the caller passed in, and lets the member change it through a
 * bottom sheet. The flow runs from onCreate, to openPrivacySettings on a row tap, to the sheet
 * calling back onPrivacySettingsClosed. privacyText is both what is shown and the source of the
 * sheet's preselected option, so it must always hold an option's displayValue.
 */
package com.zalvara.android.feature.astro_settings_v2.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.shaaditech.helpers.arch.Status
import com.zalvara.android.R
import com.zalvara.android.feature.astro_settings_v2.data.HoroscopePrivacyApi
import com.zalvara.android.feature.astro_settings_v2.tracking.AstroSettingsEvents
import com.zalvara.android.feature.astro_settings_v2.utils.AstroSettingsUtils.PrivacyOptions
import analytics.AstroSettingsTracking
import di.AppComponent
import javax.inject.Inject
import kotlinx.coroutines.launch
import listeners.AstroPrivacyListener

/**
 * The horoscope settings: who may see the member's horoscope, as the caller sends it in
 * "current_privacy_setting". Its row opens [AstroPrivacySettingsBottomSheet]; a choice saved there
 * is stored on the backend, shown, and handed back to the caller under the same key.
 */
class AstroSettingsV2Activity : AppCompatActivity(), AstroPrivacyListener {

    @Inject
    lateinit var horoscopePrivacyApi: HoroscopePrivacyApi

    @Inject
    lateinit var tracking: AstroSettingsTracking

    private lateinit var privacyText: TextView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before tracking is used below; the lateinit fields would otherwise
        // throw on first access.
        AppComponent.get().inject(this)
        setContentView(R.layout.activity_astro_settings_v2)
        privacyText = findViewById(R.id.tv_privacy_value)
        privacyText.text = intent.getStringExtra(CURRENT_PRIVACY_SETTING)
        findViewById<View>(R.id.privacy_row).setOnClickListener { openPrivacySettings() }
        tracking.trackEvent(AstroSettingsEvents.ASTRO_SETTINGS_DISPLAYED)
    }

    private fun openPrivacySettings() {
        tracking.trackEvent(AstroSettingsEvents.ASTRO_PRIVACY_SETTINGS_CLICKED)
        val sheet = AstroPrivacySettingsBottomSheet()
        // The option is matched against the shown text, ignoring case. If the text matches no
        // displayValue, for example when the extra was missing, null is preselected.
        sheet.setSelectedOption(PrivacyOptions.values().firstOrNull { it.displayValue.equals(privacyText.text.toString(), true) })
        sheet.setPrivacyListener(this)
        sheet.show(supportFragmentManager, AstroPrivacySettingsBottomSheet::class.java.simpleName)
    }

    override fun onPrivacySettingsClosed(saved: Boolean, option: PrivacyOptions?) {
        // A cancelled sheet leaves both the text and the activity result untouched.
        if (!saved || option == null) return
        // lifecycleScope cancels a pending save if the activity is destroyed.
        lifecycleScope.launch {
            val result = horoscopePrivacyApi.save(option.displayValue)
            if (result.status == Status.SUCCESS) {
                privacyText.text = option.displayValue
                // The result is set only after a successful save, and the activity stays open. The
                // caller receives the new value once the member leaves the screen.
                setResult(RESULT_OK, Intent().putExtra(CURRENT_PRIVACY_SETTING, option.displayValue))
            } else {
                Toast.makeText(this@AstroSettingsV2Activity, result.message, Toast.LENGTH_SHORT).show()
            }
        }
    }

    private companion object {
        const val CURRENT_PRIVACY_SETTING = "current_privacy_setting"
    }
}
