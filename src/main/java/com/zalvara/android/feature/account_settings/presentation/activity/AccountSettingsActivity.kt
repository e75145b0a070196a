package com.zalvara.android.feature.account_settings.presentation.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zalvara.android.R
import com.zalvara.android.feature.account_settings.presentation.fragment.AccountSettingsFragment

/**
 * Hosts the account settings in `main_account_settings`, with the extras it was opened with as
 * the fragment's arguments. Back (and the toolbar's up) goes to the settings first.
 */
class AccountSettingsActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_account_settings)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.main_account_settings, AccountSettingsFragment().apply { arguments = intent.extras })
                .commit()
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        val settings = supportFragmentManager.findFragmentById(R.id.main_account_settings) as? AccountSettingsFragment
        if (settings?.onBackPressed() != true) super.onBackPressed()
    }

    override fun onSupportNavigateUp(): Boolean {
        @Suppress("DEPRECATION")
        onBackPressed()
        return true
    }
}
