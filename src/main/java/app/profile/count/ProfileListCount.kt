package app.profile.count

/**
 * The count shown for a profile list: how many profiles it holds and how many of them are new
 * since the member last looked (the delta badge).
 */
data class ProfileListCount(
    val count: Int = 0,
    val deltaCount: Int = 0
)
