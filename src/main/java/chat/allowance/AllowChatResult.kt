/*
 * Sealed root of allow-chat outcomes, so a when over it can cover every result.
 */
package chat.allowance

sealed class AllowChatResult
