/*
 * Turns a received text message into a stored unread chat row and an unread-chat notification.
 * onTextMessageReceived first checks the stored session token, then on the disk executor saves the
 * message through SaveIncomingMessageUseCase and asks ChatNotificationBuilder for a notification,
 * which NotificationCreatorPool posts when one is built.
 */
package com.zalvara.android.feature.chat.chat.cometChat

import app.chat.repository.ChatMessageRepository
import app.notification.chat.ChatNotificationBuilder
import app.notification.chat.RequestDTO
import chatmodel.RecentChatItem
import com.cometchat.pro.models.TextMessage
import com.zalvara.android.data.preference.AppPreferenceHelper
import com.zalvara.android.feature.profile.detail.data.chat.dao.ChatDataDao
import common.PrefStore
import environment.CometChatSdkEnvironment
import executors.AppExecutors
import notification.NotificationCreatorPool
import com.zalvara.android.feature.chat.data.chat_window_tracking.ChatWindowTracker
import usecase.SaveIncomingMessageUseCase

/**
 * The member's side of the chat connection: a text message the member receives (from the chat
 * SDK or the push service) is stored unread, and the unread-chat notification is posted for all
 * unread messages. Nothing happens without a session.
 */
class ZalvaraChatConnectionManager(
    private val saveIncomingMessageUseCase: SaveIncomingMessageUseCase,
    chatMessageRepository: ChatMessageRepository,
    chatDataDao: ChatDataDao,
    private val appExecutors: AppExecutors,
    cometChatSdkEnvironment: CometChatSdkEnvironment,
    prefStore: PrefStore,
    private val appPreferenceHelper: AppPreferenceHelper,
    private val chatNotificationBuilder: ChatNotificationBuilder,
    private val notificationCreatorPool: NotificationCreatorPool,
    chatWindowTracker: ChatWindowTracker,
) {

    fun onTextMessageReceived(message: TextMessage) {
        // A null or empty abcToken means no session, so the message is dropped before any disk
        // work and is neither saved nor notified.
        if (appPreferenceHelper.abcToken.isNullOrEmpty()) return
        // Saving and building the notification run on the disk executor, off the calling thread,
        // in that order, so the row is stored before the notification is built.
        appExecutors.diskIO().execute {
            // The row copies the SDK message's id, sender uid and name, receiver uid, text and
            // send time, and is stored with isRead false so it counts as unread.
            saveIncomingMessageUseCase(
                RecentChatItem(
                    messageId = message.id,
                    senderId = message.sender.uid,
                    receiverId = message.receiverUid,
                    text = message.text,
                    sentAt = message.sentAt,
                    isRead = false,
                    displayName = message.sender.name
                )
            )
            // The request's data carries only the message type; a null result posts nothing,
            // otherwise the built notification goes to the pool.
            chatNotificationBuilder.build(RequestDTO(mapOf("type" to message.type), true))
                ?.let { notificationCreatorPool.notify(it) }
        }
    }
}
