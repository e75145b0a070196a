/*
 * Declares one synchronous check that maps a chat request to an allowance result.
 */
package chat.allowance

interface AllowChatChecker {
    fun check(requestDTO: AllowChatRequest): AllowChatResult
}
