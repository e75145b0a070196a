/*
 * Carries the profile id for an allow-chat check and prints it under the RequestDTO label.
 */
package chat.allowance

data class AllowChatRequest(val profileId: String) {
    override fun toString() = "RequestDTO(profileId=$profileId)"
}
