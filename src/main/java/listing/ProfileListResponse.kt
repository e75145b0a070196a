package listing

/**
 * One page of a profile list as the listing screens receive it: the ids (or items) in order and
 * the count that goes with them.
 */
data class ProfileListResponse<T>(
    val items: List<T>,
    val count: Int,
)
