package com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_settings.activity

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.zalvara.android.R

/** Placeholder: the Live settings screen is not in the first commit; it says so. */
class ZalvaraLiveSettingsActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(TextView(this).apply { setText(R.string.screen_not_in_build) })
    }
}
