package shareprofile

import kotlinx.serialization.Serializable

/**
 * The link that shares a profile outside the app, as the profile-share-link endpoint returns it.
 */
@Serializable
data class ShareProfileLink(
    val shareLink: String = "",
) {
    /** Same value as [shareLink], in the call form some callers use. */
    fun url(): String = shareLink
}
