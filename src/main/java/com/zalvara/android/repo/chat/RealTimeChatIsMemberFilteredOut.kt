package com.zalvara.android.repo.chat

/**
 * Whether the member is filtered out by a chat's receiver (the receiver's filters exclude the
 * member), one entry per receiver asked for.
 */
data class RealTimeChatIsMemberFilteredOut(
    val data: List<Entry> = emptyList(),
) {
    data class Entry(
        val receiver_filtered_out: Boolean? = null,
    )
}
