package com.zalvara.android.feature.blue_tick_verification

import androidx.appcompat.app.AppCompatActivity

/** Placeholder for the blue-tick verification flow, which comes in a later issue. */
class BlueTickFlowActivity : AppCompatActivity()
