package com.zalvara.android.feature.chat.meet

import android.content.Context
import android.media.Ringtone
import android.media.RingtoneManager

/** The device's ringtone while a call rings; one at a time, whichever instance started it. */
class VideoCallSoundManager(private val context: Context) {

    fun playRingingTone() {
        stopRingingTone()
        ringtone = RingtoneManager.getRingtone(context, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE))?.also { it.play() }
    }

    fun stopRingingTone() {
        ringtone?.stop()
        ringtone = null
    }

    private companion object {
        var ringtone: Ringtone? = null
    }
}
