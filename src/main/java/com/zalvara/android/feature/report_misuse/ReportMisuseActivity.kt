package com.zalvara.android.feature.report_misuse

import androidx.appcompat.app.AppCompatActivity

/** Placeholder for the report-misuse screen, which comes in a later issue. */
class ReportMisuseActivity : AppCompatActivity()
