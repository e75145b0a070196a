package com.zalvara.android.feature.profile.detail.data.inbox.dao

/**
 * Room DAO of the profiles' inbox invitations.
 */
interface InboxDataDao {
    /** Inserts or replaces the rows, keyed by profile id. */
    fun insert(invitations: List<InboxData>)
}
