/*
 * Sealed parent for the outcomes that carry the reply code, unlike UnavailableResult.
 */
package chat.allowance

sealed class CodedAllowResult(open val code: String) : AllowChatResult()
