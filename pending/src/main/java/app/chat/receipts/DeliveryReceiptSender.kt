/*
 * Sends delivery reports for messages the DAO lists as unsent for the stored member, recording a
 * sent time for each and then reporting it through the shared ConnectionManager instance.
 */
package app.chat.receipts

import chatmessage.ChatMessageDao
import com.zalvara.android.feature.chat.chat.data.connection.ConnectionManager
import member.MemberRepo

class DeliveryReceiptSender(
    private val memberRepo: MemberRepo,
    private val chatMessageDao: ChatMessageDao
) {


    private val tag = "SendDeliveryReceipts"

    fun sendReceipts() {
        // When no member data is stored, nothing is read or sent.
        memberRepo.getData()?.let {
            val messages =
                chatMessageDao.getUnsentMessages(it.account.memberlogin)
            if (messages.isNotEmpty()) {
                messages.forEach { message ->
                    chatMessageDao.updateSentTime(
                        message.messageId,
                        System.currentTimeMillis()
                    )
                    ConnectionManager.getInstance()
                        .sendDeliveryReport(
                            message.from,
                            message.messageId, message.to, message.from
                        )

                }
            }

        }
    }
}
