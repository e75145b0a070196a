package com.zalvara.android.feature.chat.meet.ui

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.zalvara.android.R
import com.zalvara.android.feature.chat.meet.IZalvaraMeetManager
import com.zalvara.android.feature.chat.meet.data.CallDetails
import di.AppComponent
import javax.inject.Inject

/**
 * The video call screen the ringing notification opens (extra "action": "Incoming", or "Accept"
 * to answer): the caller's name from the call's details and the call's state as the meet manager
 * gives it. The SDK stand-in connects no call, so an accepted call keeps the state it has.
 */
class VideoCallActivity : AppCompatActivity() {

    @Inject
    lateinit var zalvaraMeetManager: IZalvaraMeetManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppComponent.get().inject(this)
        setContentView(R.layout.activity_video_call)
        val callState = findViewById<TextView>(R.id.tv_call_state)
        findViewById<TextView>(R.id.tv_caller_name).text =
            intent.getParcelableExtra<CallDetails>("call_details")?.profileCallDetails?.profileName
        bind { callState.text = this.callState.name }
    }
}
