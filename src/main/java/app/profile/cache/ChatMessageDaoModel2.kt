/*
 * Row model for one cached chat message. It holds sender and recipient ids, text, meeting fields,
 * type, Long timestamps and an ordering key.
 */
package app.profile.cache

data class ChatMessageDaoModel2(
    val messageId: String,
    val fromId: String,
    val toId: String,
    val messageText: String,
    val meetingDuration: String,
    val meetingStatus: String,
    val type: String,
    val actionTime: Long,
    val deletedTime: Long,
    val deliveredTime: Long?,
    val readTime: Long?,
    val sentTime: Long?,
    val senderName: String?,
    val orderKey: Long,
    val cometMessageId: Int
) {
    /**
     * Prints one field per line after trimMargin. The nullable delivered, read and sent times and
     * the sender name show as null when they are unset.
     */
    override fun toString(): String = """
  |ChatMessageDaoModel [
  |  messageId: $messageId
  |  fromId: $fromId
  |  toId: $toId
  |  messageText: $messageText
  |  meetingDuration: $meetingDuration
  |  meetingStatus: $meetingStatus
  |  type: $type
  |  actionTime: $actionTime
  |  deletedTime: $deletedTime
  |  deliveredTime: $deliveredTime
  |  readTime: $readTime
  |  sentTime: $sentTime
  |  senderName: $senderName
  |  orderKey: $orderKey
  |  cometMessageId: $cometMessageId
  |]
  """.trimMargin()
}
