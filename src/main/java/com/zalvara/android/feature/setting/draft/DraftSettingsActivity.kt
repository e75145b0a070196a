package com.zalvara.android.feature.setting.draft

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.zalvara.android.R

/** Placeholder: the draft settings screen is not in the first commit; it says so. */
class DraftSettingsActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply { setText(R.string.screen_not_in_build) })
    }
}
