package com.zalvara.android.feature.horoscope

import androidx.appcompat.app.AppCompatActivity

/** Placeholder for the screen where members add their horoscope details. */
class AddHoroscopeDetailActivity : AppCompatActivity()
