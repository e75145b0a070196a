/*
 * Single codeless outcome, returned when the allow-chat reply failed or had no data.
 */
package chat.allowance

object UnavailableResult : AllowChatResult()
