package com.zalvara.android.feature.zalvara_meet_voice.presentation.voice_call

import androidx.appcompat.app.AppCompatActivity

/** Placeholder for the voice call screen an audio call's notification opens; the first commit does not hold it. */
class VoiceCallActivity : AppCompatActivity()
