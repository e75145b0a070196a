package com.zalvara.android.feature.hide_delete_my_profile

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.zalvara.android.R
import com.zalvara.android.feature.account_deletion.presentation.activity.AccountDeleteActivity

/**
 * The choice between hiding and deleting the member's own profile; each opens the account
 * deletion flow (`mode=mode_hide` to hide). Callers pass "HIDDEN" and "DAYS" (the day a hidden
 * profile shows again) in its extras. When the flow closes, this screen closes with result 2021,
 * on which the account settings read the settings again.
 */
class HideDeleteProfileActivity : AppCompatActivity() {

    private val deletion = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        setResult(PROFILE_CHANGED)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_hide_delete_profile)
        val hiddenTill = findViewById<TextView>(R.id.tvHiddenTill)
        if (intent.getBooleanExtra("HIDDEN", false)) {
            hiddenTill.text = getString(R.string.profile_hidden_till, intent.getStringExtra("DAYS"))
            hiddenTill.visibility = View.VISIBLE
        }
        findViewById<View>(R.id.btnHideProfile).setOnClickListener { open("mode_hide") }
        findViewById<View>(R.id.btnDeleteProfile).setOnClickListener { open(null) }
    }

    private fun open(mode: String?) {
        deletion.launch(Intent(this, AccountDeleteActivity::class.java).putExtra("mode", mode))
    }

    private companion object {
        const val PROFILE_CHANGED = 2021
    }
}
