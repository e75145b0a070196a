package com.zalvara.android.feature.family_detail

import androidx.appcompat.app.AppCompatActivity

/** Placeholder for the screen where members add their family details. */
class FamilyDetailActivity : AppCompatActivity()
