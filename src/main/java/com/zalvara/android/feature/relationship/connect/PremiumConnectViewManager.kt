/*
 * Turns the action loaded from PremiumConnectViewModel into the matching bottom sheet and wires
 * its click handlers, or returns null for ConnectSent. Both public methods branch the same way and
 * differ only in what the caller's callback receives: a Sent event or a Message. In each handler
 * the caller's callback runs first, on the click itself. The view-model update is then launched on
 * the networkIO dispatcher in the activity's lifecycleScope, so it is cancelled if the activity is
 * destroyed. The caller must show any returned sheet itself; only the confirmation sheet is added
 * here.
 */
package com.zalvara.android.feature.relationship.connect

import android.annotation.SuppressLint
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dispatchers.AppCoroutineDispatchers
import app.member.state.Message
import premiumconnect.ConnectMessage
import premiumconnect.ConnectRedesigned
import premiumconnect.ConnectSent
import premiumconnect.ConnectSheet2
import premiumconnect.ConnectSheet3
import premiumconnect.PremiumConnectViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import relationship.ConnectEvents.Sent

/**
 * Keeps no state beyond the two injected dependencies, so one instance can serve repeated calls.
 */
class PremiumConnectViewManager(private val premiumConnectViewModel: PremiumConnectViewModel,
                                private val appCoroutineDispatchers: AppCoroutineDispatchers) {

    @SuppressLint("CommitTransaction")
    suspend fun getAppropriateBottomSheet(
        mContext: AppCompatActivity,
        onConnectSent: (Sent) -> Unit
    ): BottomSheetDialogFragment? {
        // Suspends while the view model loads the action with an empty-string argument; each of
        // the five branches yields the result.
        return when (val a = premiumConnectViewModel.loadAction("")) {
            is ConnectSheet2 -> ConnectBottomSheet2.newInstance(a.text)
                .apply { setOnSendClick {
                    onConnectSent(Sent(it, intro = true, premium = true))
                    mContext.lifecycleScope.launch(appCoroutineDispatchers.networkIO) {
                        premiumConnectViewModel.onConnectSent()
                    }
                } }
            is ConnectMessage -> ConnectBottomSheet2.newInstance(a.text)
                .apply {
                    // Send and message clicks take separate paths: a send reports through
                    // onConnectSent and calls onConnectSent on the view model, while a message
                    // click only reaches onMessageSent after confirmation and never calls the
                    // caller's callback.
                    setOnSendClick { onConnectSent(Sent(it, intro = true, premium = true))
                        mContext.lifecycleScope.launch(appCoroutineDispatchers.networkIO) {
                            premiumConnectViewModel.onConnectSent()
                        }
                    }
                    setOnMessageClick {
                        // A new confirmation sheet is built on every click, and each is added
                        // under the same "Premium Connect" tag.
                        val dialog = MessageConfirmationBottomSheet.newInstance(a.text).apply {
                            setOnConfirm { sent -> mContext.lifecycleScope.launch(appCoroutineDispatchers.networkIO) {
                                premiumConnectViewModel.onMessageSent(sent)
                            }
                            }
                        }
                        // Launched without a dispatcher, so it runs on the lifecycleScope's main
                        // dispatcher; the commit happens 1000 ms after the click and is skipped if
                        // the activity is destroyed first.
                        mContext.lifecycleScope.launch {
                            delay(1000)
                            mContext.supportFragmentManager.beginTransaction()
                                .add(dialog, "Premium Connect")
                                .commit()
                        }
                    }
                }
            is ConnectSheet3 -> ConnectBottomSheet3.newInstance(a.text)
                .apply { setOnDraftSent { draft, prem ->
                    onConnectSent(Sent(draft, prem, true))
                    // Unlike the other sheets, this draft callback triggers onMessageSent with
                    // prem instead of onConnectSent, and Sent takes prem as its second argument.
                    mContext.lifecycleScope.launch(appCoroutineDispatchers.networkIO) {
                        premiumConnectViewModel.onMessageSent(prem)
                    }
                } }
            is ConnectSent -> {
                // Sent is built with intro = true but without premium = true, unlike the click
                // handlers.
                onConnectSent(Sent(a.text, intro = true))
                null
            }
            is ConnectRedesigned -> ConnectBottomSheetRedesigned.newInstance(a.text)
                .apply {
                    setOnSendClick {
                        onConnectSent(Sent(it, intro = true, premium = true))
                        mContext.lifecycleScope.launch(appCoroutineDispatchers.networkIO) {
                            premiumConnectViewModel.onConnectSent()
                        }
                    }
                }
        }
    }

    /**
     * Same branching as getAppropriateBottomSheet, but callbacks get Message values, and this
     * method carries no CommitTransaction suppression.
     */
    suspend fun getAppropriateBottomSheetKmm(
        mContext: AppCompatActivity,
        onConnectSent: (Message) -> Unit
    ): BottomSheetDialogFragment? {
        return when (val a = premiumConnectViewModel.loadAction("")) {
            is ConnectSheet2 -> ConnectBottomSheet2.newInstance(a.text)
                .apply { setOnSendClick {
                    onConnectSent(Message(it))
                    mContext.lifecycleScope.launch(appCoroutineDispatchers.networkIO) {
                        premiumConnectViewModel.onConnectSent()
                    }
                } }
            is ConnectMessage -> ConnectBottomSheet2.newInstance(a.text)
                .apply {
                    setOnSendClick { onConnectSent(Message(it))
                        mContext.lifecycleScope.launch(appCoroutineDispatchers.networkIO) {
                            premiumConnectViewModel.onConnectSent()
                        }
                    }
                    setOnMessageClick {
                        val dialog = MessageConfirmationBottomSheet.newInstance(a.text).apply {
                            setOnConfirm { sent -> mContext.lifecycleScope.launch(appCoroutineDispatchers.networkIO) {
                                premiumConnectViewModel.onMessageSent(sent)
                            }
                            }
                        }
                        // Same delayed add as the other method: one second after the click, on the
                        // main dispatcher, cancelled along with the activity.
                        mContext.lifecycleScope.launch {
                            delay(1000)
                            mContext.supportFragmentManager.beginTransaction()
                                .add(dialog, "Premium Connect")
                                .commit()
                        }
                    }
                }
            is ConnectSheet3 -> ConnectBottomSheet3.newInstance(a.text)
                .apply { setOnDraftSent { draft, prem ->
                    onConnectSent(Message(draft, prem, true))
                    // prem goes both into the Message and to onMessageSent.
                    mContext.lifecycleScope.launch(appCoroutineDispatchers.networkIO) {
                        premiumConnectViewModel.onMessageSent(prem)
                    }
                } }
            is ConnectSent -> {
                // Already sent: reported at once, and no sheet is returned.
                onConnectSent(Message(a.text))
                null
            }
            is ConnectRedesigned -> ConnectBottomSheetRedesigned.newInstance(a.text)
                .apply {
                    setOnSendClick {
                        onConnectSent(Message(it))
                        mContext.lifecycleScope.launch(appCoroutineDispatchers.networkIO) {
                            premiumConnectViewModel.onConnectSent()
                        }
                    }
                }
        }
    }

}
