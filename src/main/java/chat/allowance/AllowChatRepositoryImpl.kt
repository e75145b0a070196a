/*
 * Decides whether chat with a profile is allowed by calling the allow-chat API synchronously and
 * mapping its reply to a result type. A successful reply with data becomes ShowUpgradeResult,
 * AllowedResult or NotAllowedResult, each carrying the reply code. Any other reply becomes
 * UnavailableResult.
 */
package chat.allowance

import com.zalvara.android.feature.chat.usecase.allow_chat_api.AllowChatApi
import com.zalvara.android.feature.chat.usecase.allow_chat_api.AllowChatApiRequest
import com.zalvara.android.utils.constants.AppConstants
import com.shaaditech.helpers.arch.Status

class AllowChatRepositoryImpl(private val allowChatApi: AllowChatApi) : AllowChatChecker {

    override fun check(requestDTO: AllowChatRequest): AllowChatResult {
        val reply = allowChatApi.fetch(AllowChatApiRequest(requestDTO.profileId))
        // A non-SUCCESS status and a null data body both end in the codeless UnavailableResult, so
        // callers cannot tell them apart.
        return if (reply.status == Status.SUCCESS && reply.data != null) {
            val allowed = isAllowed(reply.data.code, reply.data.allowed)
            // The upgrade-code branch is tested before the allowed flag, so it wins. A code
            // matching none of the listed values gives AllowedResult whatever the flag says.
            when {
                reply.data.code == AppConstants.UPGRADE_CODE -> ShowUpgradeResult(reply.data.code)
                allowed -> AllowedResult(reply.data.code)
                else -> NotAllowedResult(reply.data.code)
            }
        } else UnavailableResult
    }

    // Some codes always allow chat, "105" defers to the server's flag, and a fixed set blocks it.
    private fun isAllowed(code: String, allowed: Boolean) =
        if (code.equals(AppConstants.CHAT_ERROR3, ignoreCase = true)) true else when (code) {
            "156", "200" -> true
            "105" -> allowed
            AppConstants.UNAUTH_USER, AppConstants.UPGRADE_CODE, "153",
            "154", "157", "161",
            "162", "151", "157",
            "152" -> false
            else -> true
        }
}
