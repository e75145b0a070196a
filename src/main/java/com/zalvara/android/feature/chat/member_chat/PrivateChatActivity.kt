/*
 * Decides, once per fresh launch, what the chat screen shows for one member. onCreate injects its
 * dependencies, then a lifecycle-bound coroutine asks AllowChatChecker and branches on the type of
 * the result, either replacing chat_container with a fragment or leaving the screen. referral()
 * builds the payment referral from the launch extras for the premium branch.
 */
package com.zalvara.android.feature.chat.member_chat

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import chat.allowance.AllowChatChecker
import chat.allowance.AllowChatRequest
import chat.allowance.AllowedResult
import chat.allowance.NotAllowedResult
import chat.allowance.ShowUpgradeResult
import com.zalvara.android.R
import com.zalvara.android.feature.chat.presentation.chat_window.fragment.ChatWindowFragmentV3
import com.zalvara.android.feature.chat_upgrade_stoppage.presentation.chat_upgrade_stoppage.fragment.ChatUpgradeStoppageFragment
import com.zalvara.android.utils.PaymentReferralModel
import com.zalvara.android.utils.constants.AppConstants
import di.AppComponent
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import payments.PaymentsFlowLauncher

/**
 * The chat with one member (the "memberlogin" extra). It first asks the backend whether the member
 * may chat: an allowed chat opens the window ([ChatWindowFragmentV3]), one that needs premium opens
 * the premium flow instead, one that needs a newer app shows the app-update page
 * ([ChatUpgradeStoppageFragment]); any other answer closes the screen.
 */
class PrivateChatActivity : AppCompatActivity() {

    @Inject lateinit var allowChatChecker: AllowChatChecker
    @Inject lateinit var paymentsFlowLauncher: PaymentsFlowLauncher

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before anything reads the lateinit fields above, which throw if read
        // uninitialised.
        AppComponent.get().inject(this)
        setContentView(R.layout.activity_private_chat)
        // After a recreation the fragment manager restores the fragment already shown, so the
        // check is not run again.
        if (savedInstanceState != null) return
        // A missing extra becomes an empty id, which is still sent to the check.
        val profileId = intent.getStringExtra("memberlogin").orEmpty()
        lifecycleScope.launch {
            // The check runs on the IO dispatcher; the branches below run back on lifecycleScope's
            // main thread, and nothing runs if the activity is destroyed first.
            val result = withContext(Dispatchers.IO) { allowChatChecker.check(AllowChatRequest(profileId)) }
            when {
                // The whole launch extras, not only the id, become the window's arguments, so
                // display_name and the other fields reach it.
                result is AllowedResult -> show(ChatWindowFragmentV3.newInstance(intent.extras))
                result is ShowUpgradeResult -> {
                    // The premium flow is launched for the same profile with chat_window as its
                    // source, and this screen closes at once, so no chat is shown.
                    paymentsFlowLauncher.launch(this@PrivateChatActivity, "chat_window", referral(), profileId)
                    finish()
                }
                // A refusal shows the app-update page only for CHAT_APP_UPDATE_CODE; a refusal
                // with any other code, and any other result type, closes the screen.
                result is NotAllowedResult && result.code == AppConstants.CHAT_APP_UPDATE_CODE ->
                    show(ChatUpgradeStoppageFragment.newInstance(true))
                else -> finish()
            }
        }
    }

    private fun show(fragment: Fragment) {
        // replace, not add: whatever chat_container held is swapped out for the new fragment.
        supportFragmentManager.beginTransaction().replace(R.id.chat_container, fragment).commit()
    }

    /**
     * Missing evt_ref, evt_loc or tab_name extras become empty strings; value stays null and
     * extras empty.
     */
    private fun referral() = PaymentReferralModel(
        eventReferrer = intent.getStringExtra("evt_ref").orEmpty(),
        eventLocation = intent.getStringExtra("evt_loc").orEmpty(),
        tabName = intent.getStringExtra("tab_name").orEmpty(),
        screenName = "chat_window",
        value = null,
        extras = emptyMap()
    )
}
