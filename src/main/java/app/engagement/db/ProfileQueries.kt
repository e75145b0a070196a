/*
 * Maps one large profile record to and from a single table row and offers three live reads of it
 * by id. Every read goes through ProfileQuery, which binds the id and registers with queries.
 * insertProfileSummary and deleteAll run their SQL and then notify the joined listener lists of
 * three daos taken from the database. Structured fields pass through matched encode and decode
 * adapters, and nullable booleans keep three states: true, false and NULL.
 */
package app.engagement.db

import app.profile.cache.BasicInfoDao
import app.profile.cache.BasicInfoDaoModel
import app.profile.cache.ProfileDaoModel
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

/**
 * Reads and writes whole ProfileDaoModel rows. List, enum and Footer columns go through the
 * database's ProfileModelAdapters; booleans are stored as 1 or 0.
 */
internal class ProfileQueries(
    private val database: EngagementDatabaseImpl,
    private val driver: SqlDriver
) : TransacterImpl(driver), BasicInfoDao {
    /**
     * Listeners of the queries below. Every statement that writes ProfileDaoModel, here or in the
     * other query classes, notifies this list.
     */
    val queries: MutableList<Query<*>> = copyOnWriteList()

    /**
     * All three columns are read with !!, so a NULL in any of them throws while mapping. An id
     * with no row gives an empty result, not an error.
     */
    override fun getBasicInfo(id: String): Query<BasicInfoDaoModel> = ProfileQuery(
        -433092524,
        "SELECT basic_display_name, basic_gender, account_membership_tag FROM ProfileDaoModel WHERE id = ?",
        "ProfileDaoModel.sq:getBasicInfo",
        id
    ) { cursor ->
        BasicInfoDaoModel(cursor.getString(0)!!, cursor.getString(1)!!, cursor.getString(2)!!)
    }

    /**
     * Reads only the gender column of the same row. It shares the queries list, so it re-runs
     * whenever that list is notified, even if gender did not change.
     */
    override fun getBasicGender(id: String): Query<String> = ProfileQuery(
        344573159,
        "SELECT basic_gender FROM ProfileDaoModel WHERE id = ?",
        "ProfileDaoModel.sq:getBasicGender",
        id
    ) { cursor ->
        cursor.getString(0)!!
    }

    /**
     * Cursor indexes follow the table's column order, which is also ProfileDaoModel's
     * constructor order.
     */
    override fun getProfileSummary(id: String): Query<ProfileDaoModel> = ProfileQuery(
        276777573,
        "SELECT * FROM ProfileDaoModel WHERE id = ?",
        "ProfileDaoModel.sq:getProfileSummary",
        id
    ) { cursor ->
        ProfileDaoModel(
            cursor.getString(0)!!,
            database.profileModelAdapters.sectionsAdapter.decode(cursor.getString(1)!!),
            cursor.getLong(2)!!.toInt(),
            cursor.getString(3)!!,
            cursor.getString(4),
            cursor.getString(5),
            cursor.getString(6)!!,
            cursor.getString(7)!!,
            cursor.getString(8),
            cursor.getString(9),
            cursor.getLong(10),
            cursor.getLong(11)!! == 1L,
            cursor.getLong(12)!! == 1L,
            cursor.getLong(13)!! == 1L,
            cursor.getString(14)!!,
            database.profileModelAdapters.accountMembershipAdapter.decode(cursor.getString(15)!!),
            cursor.getString(16)!!,
            cursor.getString(17)!!,
            cursor.getLong(18)!! == 1L,
            cursor.getString(19),
            cursor.getLong(20)?.toInt(),
            cursor.getString(21)!!,
            cursor.getString(22)!!,
            cursor.getString(23),
            cursor.getString(24)!!,
            cursor.getString(25)!!,
            cursor.getString(26),
            cursor.getString(27),
            cursor.getString(28),
            cursor.getString(29),
            cursor.getString(30),
            cursor.getLong(31)!! == 1L,
            cursor.getLong(32)!! == 1L,
            cursor.getLong(33)!! == 1L,
            cursor.getLong(34)!! == 1L,
            cursor.getString(35),
            cursor.getLong(36)!!,
            cursor.getString(37),
            cursor.getString(38),
            cursor.getLong(39)?.let { it == 1L },
            database.profileModelAdapters.horoscopeLinksAdapter.decode(cursor.getString(40)!!),
            cursor.getString(41),
            cursor.getString(42),
            cursor.getLong(43)?.let { it == 1L },
            cursor.getString(44)!!,
            cursor.getString(45),
            cursor.getLong(46)!! == 1L,
            cursor.getLong(47)!! == 1L,
            cursor.getString(48)?.let { database.profileModelAdapters.otherBorderTypeAdapter.decode(it) },
            cursor.getString(49),
            cursor.getString(50)!!,
            database.profileModelAdapters.photoDetailsPhotosAdapter.decode(cursor.getString(51)!!),
            cursor.getString(52)!!,
            cursor.getLong(53)?.toInt(),
            cursor.getLong(54)!! == 1L,
            cursor.getLong(55)!! == 1L,
            cursor.getLong(56)!! == 1L,
            cursor.getString(57)!!,
            cursor.getLong(58)!! == 1L,
            cursor.getLong(59)!! == 1L,
            cursor.getLong(60)!! == 1L,
            cursor.getLong(61)!! == 1L,
            cursor.getLong(62)!! == 1L,
            cursor.getLong(63)!! == 1L,
            cursor.getLong(64)!! == 1L,
            cursor.getLong(65)!! == 1L,
            cursor.getLong(66)!! == 1L,
            cursor.getString(67)!!,
            database.profileModelAdapters.verificationVerifiedProofsAdapter.decode(cursor.getString(68)!!),
            cursor.getLong(69)!! == 1L,
            database.profileModelAdapters.blueTickVerifiedProofsAdapter.decode(cursor.getString(70)!!),
            cursor.getString(71)?.let { database.profileModelAdapters.invitationDataDataAdapter.decode(it) },
            cursor.getString(72)?.let { database.profileModelAdapters.invitationDataMessageAdapter.decode(it) },
            cursor.getString(73),
            cursor.getLong(74)?.toInt(),
            cursor.getString(75),
            cursor.getLong(76)?.let { it == 1L },
            cursor.getString(77),
            cursor.getString(78),
            cursor.getLong(79)?.let { it == 1L },
            cursor.getLong(80)?.let { it == 1L },
            cursor.getLong(81)?.let { it == 1L },
            cursor.getString(82),
            cursor.getString(83),
            cursor.getLong(84)?.let { it == 1L },
            cursor.getLong(85)?.let { it == 1L },
            cursor.getLong(86)?.let { it == 1L },
            cursor.getLong(87)?.toInt(),
            cursor.getLong(88)?.toInt(),
            cursor.getLong(89)?.toInt(),
            cursor.getString(90),
            cursor.getLong(91)?.let { it == 1L },
            cursor.getLong(92)?.let { it == 1L },
            cursor.getString(93)
        )
    }

    /**
     * Empties the table for every profile in one statement.
     */
    override fun deleteAll() {
        driver.execute(
            identifier = -2042744408,
            sql = "DELETE FROM ProfileDaoModel",
            parameters = 0
        )
        // The three lists are concatenated into one, so a single notify reaches the readers held
        // by all three daos. Inside a transaction the library holds the notification until the
        // transaction ends.
        notifyQueries(-2042744408) {
            database.getProfileDao().queries +
                database.getProfileDetailsDao().queries +
                database.getSettingsDao().queries
        }
    }

    /**
     * INSERT OR REPLACE keyed on id: saving a profile again replaces its whole row.
     */
    override fun insertProfileSummary(profileSummary: ProfileDaoModel) {
        // The column list fixes the bind order. Bind N fills the Nth named column, and
        // getProfileSummary's SELECT * gets that column back at cursor index N-1 while the table
        // declares its columns in this same order. Adding a column means changing this list,
        // adding one more ? to VALUES, raising parameters, adding a bind here and adding a
        // constructor argument at the matching cursor index.
        driver.execute(
            identifier = 1655853028,
            sql = """
                |INSERT OR REPLACE INTO ProfileDaoModel(id, sections, basic_age, basic_display_name, basic_first_name, basic_last_name, basic_gender, basic_username, basic_vip_name, basic_marital_status, basic_date_of_birth, account_astro_profile, account_hidden, account_is_premium, account_memberlogin, account_membership, account_membership_tag, account_posted_by, account_screened, account_status, brief_info_match_count, brief_info_age, brief_info_height, brief_info_profession, brief_info_mother_tongue, brief_info_location, brief_info_caste, brief_info_religion, brief_info_country, brief_info_annual_income, brief_info_distance_info, brief_info_within_distance, brief_info_should_show_chat_text, brief_info_should_show_match, brief_info_is_nri, chat_details_icon_status, chat_details_last_online_status_time, chat_details_last_online_text, horoscope_domain, horoscope_is_protected, horoscope_links, horoscope_message, horoscope_uploaded_link, horoscope_show_astro, other_se, other_hidden_reason, other_is_name_lock, other_mask_new_profile, other_border_type, other_match_tag, photo_details_display_status, photo_details_photos, photo_details_status, photo_details_count, relationship_actions_can_cancel, relationship_actions_can_chat, relationship_actions_can_send_reminder, relationship_actions_contact_status, relationship_actions_maybe, relationship_actions_ignored, relationship_actions_can_communicate, relationship_actions_block_connect, relationship_actions_just_joined, relationship_actions_is_reported, relationship_actions_is_filtered, relationship_actions_is_super, relationship_actions_can_show_decline_prompt, verification_shield_state, verification_verified_proofs, blue_tick_has_blue_tick, blue_tick_verified_proofs, invitation_data_data, invitation_data_message, invitation_data_profile_status_message, invitation_details_action_status_time, invitation_details_action_status_text, invitation_details_received_new, video_status, video_preferred_time, video_can_meet, video_can_meet_gamified, true_views_signals_is_rv_gated, audio_status, audio_preferred_time, audio_can_meet, audio_can_meet_gamified, chat_hide_message, chat_unread_chat_count, chat_unread_messages_count, chat_unread_video_call_count, chat_display_name_chat, chat_hide_message_in_window, chat_receiver_filtered_out, family_income)
                |VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)
                """.trimMargin(),
            parameters = 94
        ) {
            // Bind 1 pairs with cursor index 0. It is the value that every read matches with WHERE
            // id = ?, so saving a profile twice with the same id leaves a single row.
            bindString(1, profileSummary.id)
            // The adapter turns the sections into one string. getProfileSummary decodes index 1
            // with the same sectionsAdapter, so the encoder and decoder must stay a matched pair.
            bindString(2, database.profileModelAdapters.sectionsAdapter.encode(profileSummary.sections))
            // The Int is widened to Long for SQLite, and the reader narrows index 2 back with
            // toInt(). An age of 30 binds 30L and reads back as 30.
            bindLong(3, profileSummary.basicAge.toLong())
            bindString(4, profileSummary.basicDisplayName)
            bindString(5, profileSummary.basicFirstName)
            bindString(6, profileSummary.basicLastName)
            bindString(7, profileSummary.basicGender)
            bindString(8, profileSummary.basicUsername)
            bindString(9, profileSummary.basicVipName)
            bindString(10, profileSummary.basicMaritalStatus)
            // Bound as a Long with no !! on the read side at index 10, so a NULL date of birth
            // stays null in both directions.
            bindLong(11, profileSummary.basicDateOfBirth)
            // Non-null booleans go in as 1L or 0L. The reader at index 11 compares with 1L, so
            // true is stored as 1 and reads back true, while 0 or any other number reads back
            // false.
            bindLong(12, if (profileSummary.accountAstroProfile) 1L else 0L)
            bindLong(13, if (profileSummary.accountHidden) 1L else 0L)
            bindLong(14, if (profileSummary.accountIsPremium) 1L else 0L)
            bindString(15, profileSummary.accountMemberlogin)
            // The membership value is encoded here and decoded at index 15 by the same
            // accountMembershipAdapter, read with !!.
            bindString(16, database.profileModelAdapters.accountMembershipAdapter.encode(profileSummary.accountMembership))
            bindString(17, profileSummary.accountMembershipTag)
            bindString(18, profileSummary.accountPostedBy)
            bindLong(19, if (profileSummary.accountScreened) 1L else 0L)
            bindString(20, profileSummary.accountStatus)
            // A nullable Int: ?.toLong() turns null into SQL NULL, and index 20 reads it back with
            // ?.toInt(). A count of 7 binds 7L and reads back as 7, while null stays null.
            bindLong(21, profileSummary.briefInfoMatchCount?.toLong())
            // Strings bind as given. Where the reader uses !!, as at index 21 for this age text, a
            // NULL stored there throws on read; the other string columns let null pass through.
            bindString(22, profileSummary.briefInfoAge)
            bindString(23, profileSummary.briefInfoHeight)
            bindString(24, profileSummary.briefInfoProfession)
            bindString(25, profileSummary.briefInfoMotherTongue)
            bindString(26, profileSummary.briefInfoLocation)
            bindString(27, profileSummary.briefInfoCaste)
            bindString(28, profileSummary.briefInfoReligion)
            bindString(29, profileSummary.briefInfoCountry)
            bindString(30, profileSummary.briefInfoAnnualIncome)
            bindString(31, profileSummary.briefInfoDistanceInfo)
            bindLong(32, if (profileSummary.briefInfoWithinDistance) 1L else 0L)
            bindLong(33, if (profileSummary.briefInfoShouldShowChatText) 1L else 0L)
            bindLong(34, if (profileSummary.briefInfoShouldShowMatch) 1L else 0L)
            bindLong(35, if (profileSummary.briefInfoIsNri) 1L else 0L)
            bindString(36, profileSummary.chatDetailsIconStatus)
            // The last online time is a non-null Long, read back at index 36 with !!.
            bindLong(37, profileSummary.chatDetailsLastOnlineStatusTime)
            bindString(38, profileSummary.chatDetailsLastOnlineText)
            bindString(39, profileSummary.horoscopeDomain)
            // A nullable boolean keeps three states. true binds 1L, false binds 0L and null binds
            // SQL NULL, and index 39 maps NULL back to null rather than to false.
            bindLong(40, profileSummary.horoscopeIsProtected?.let { if (it) 1L else 0L })
            // The links are always encoded and are decoded at index 40 with !!, so this column is
            // expected never to be NULL.
            bindString(41, database.profileModelAdapters.horoscopeLinksAdapter.encode(profileSummary.horoscopeLinks))
            bindString(42, profileSummary.horoscopeMessage)
            bindString(43, profileSummary.horoscopeUploadedLink)
            bindLong(44, profileSummary.horoscopeShowAstro?.let { if (it) 1L else 0L })
            bindString(45, profileSummary.otherSe)
            bindString(46, profileSummary.otherHiddenReason)
            bindLong(47, if (profileSummary.otherIsNameLock) 1L else 0L)
            bindLong(48, if (profileSummary.otherMaskNewProfile) 1L else 0L)
            // The adapter runs only when a border type is present. A null is stored as NULL, and
            // index 48 skips decoding it, so the adapter never receives null in either direction.
            bindString(49, profileSummary.otherBorderType?.let { database.profileModelAdapters.otherBorderTypeAdapter.encode(it) })
            bindString(50, profileSummary.otherMatchTag)
            bindString(51, profileSummary.photoDetailsDisplayStatus)
            // The photo list goes through photoDetailsPhotosAdapter and is decoded at index 51
            // with !!.
            bindString(52, database.profileModelAdapters.photoDetailsPhotosAdapter.encode(profileSummary.photoDetailsPhotos))
            bindString(53, profileSummary.photoDetailsStatus)
            // The optional photo count follows the same null-to-NULL rule and is read at index 53
            // with ?.toInt().
            bindLong(54, profileSummary.photoDetailsCount?.toLong())
            // Binds 55 to 67 are non-null relationship flags read at indexes 54 to 66 with == 1L.
            // The one exception is bind 58, the contact status string, which is read at index 57
            // with !!.
            bindLong(55, if (profileSummary.relationshipActionsCanCancel) 1L else 0L)
            bindLong(56, if (profileSummary.relationshipActionsCanChat) 1L else 0L)
            bindLong(57, if (profileSummary.relationshipActionsCanSendReminder) 1L else 0L)
            bindString(58, profileSummary.relationshipActionsContactStatus)
            bindLong(59, if (profileSummary.relationshipActionsMaybe) 1L else 0L)
            bindLong(60, if (profileSummary.relationshipActionsIgnored) 1L else 0L)
            bindLong(61, if (profileSummary.relationshipActionsCanCommunicate) 1L else 0L)
            bindLong(62, if (profileSummary.relationshipActionsBlockConnect) 1L else 0L)
            bindLong(63, if (profileSummary.relationshipActionsJustJoined) 1L else 0L)
            bindLong(64, if (profileSummary.relationshipActionsIsReported) 1L else 0L)
            bindLong(65, if (profileSummary.relationshipActionsIsFiltered) 1L else 0L)
            bindLong(66, if (profileSummary.relationshipActionsIsSuper) 1L else 0L)
            bindLong(67, if (profileSummary.relationshipActionsCanShowDeclinePrompt) 1L else 0L)
            // The shield state is a required string, read back at index 67 with !!.
            bindString(68, profileSummary.verificationShieldState)
            // Verified proofs are encoded here and decoded at index 68 by the same adapter.
            bindString(69, database.profileModelAdapters.verificationVerifiedProofsAdapter.encode(profileSummary.verificationVerifiedProofs))
            // A required flag, read at index 69 by comparing with 1L.
            bindLong(70, if (profileSummary.blueTickHasBlueTick) 1L else 0L)
            // Blue tick proofs round-trip through blueTickVerifiedProofsAdapter at index 70.
            bindString(71, database.profileModelAdapters.blueTickVerifiedProofsAdapter.encode(profileSummary.blueTickVerifiedProofs))
            // The invitation data here and the message on the next bind are optional. Each is
            // encoded only when present, and indexes 71 and 72 decode only non-NULL values.
            bindString(72, profileSummary.invitationDataData?.let { database.profileModelAdapters.invitationDataDataAdapter.encode(it) })
            bindString(73, profileSummary.invitationDataMessage?.let { database.profileModelAdapters.invitationDataMessageAdapter.encode(it) })
            bindString(74, profileSummary.invitationDataProfileStatusMessage)
            // An optional Int, widened here and narrowed back at index 74.
            bindLong(75, profileSummary.invitationDetailsActionStatusTime?.toLong())
            bindString(76, profileSummary.invitationDetailsActionStatusText)
            // Optional flag; a NULL at index 76 reads back as null, not false.
            bindLong(77, profileSummary.invitationDetailsReceivedNew?.let { if (it) 1L else 0L })
            bindString(78, profileSummary.videoStatus)
            bindString(79, profileSummary.videoPreferredTime)
            bindLong(80, profileSummary.videoCanMeet?.let { if (it) 1L else 0L })
            bindLong(81, profileSummary.videoCanMeetGamified?.let { if (it) 1L else 0L })
            // Optional flag read at index 81; the same three-state rule applies.
            bindLong(82, profileSummary.trueViewsSignalsIsRvGated?.let { if (it) 1L else 0L })
            bindString(83, profileSummary.audioStatus)
            bindString(84, profileSummary.audioPreferredTime)
            bindLong(85, profileSummary.audioCanMeet?.let { if (it) 1L else 0L })
            bindLong(86, profileSummary.audioCanMeetGamified?.let { if (it) 1L else 0L })
            // Binds 87 to 93 use the same chat field names that DailyRecommendationsQueriesImpl
            // writes into ChatDataDaoModel. Here, though, every one is nullable, including the
            // flag and the counts, and each is read back at indexes 86 to 92 without !!.
            bindLong(87, profileSummary.chatHideMessage?.let { if (it) 1L else 0L })
            bindLong(88, profileSummary.chatUnreadChatCount?.toLong())
            bindLong(89, profileSummary.chatUnreadMessagesCount?.toLong())
            bindLong(90, profileSummary.chatUnreadVideoCallCount?.toLong())
            // The chat display name is optional and read at index 90 with no !!.
            bindString(91, profileSummary.chatDisplayNameChat)
            bindLong(92, profileSummary.chatHideMessageInWindow?.let { if (it) 1L else 0L })
            bindLong(93, profileSummary.chatReceiverFilteredOut?.let { if (it) 1L else 0L })
            // The last bind, number 94, matches parameters = 94 and cursor index 93. These three
            // numbers must change together.
            bindString(94, profileSummary.familyIncome)
        }
        // Notifies the same three lists as deleteAll, so an insert and a clear refresh the same
        // readers.
        notifyQueries(1655853028) {
            database.getProfileDao().queries +
                database.getProfileDetailsDao().queries +
                database.getSettingsDao().queries
        }
    }

    /**
     * A select of ProfileDaoModel by id; its listeners sit in [queries].
     */
    private inner class ProfileQuery<out T : Any>(
        private val identifier: Int,
        private val sql: String,
        private val label: String,
        val id: String,
        mapper: (SqlCursor) -> T
    ) : Query<T>(queries, mapper) {
        /**
         * Binds the id captured at construction to the single placeholder. Every select handed to
         * ProfileQuery must therefore have exactly one ?, for the id.
         */
        override fun execute(): SqlCursor = driver.executeQuery(identifier, sql, 1) {
            bindString(1, id)
        }

        /**
         * The label is whatever text the caller passed, for example
         * ProfileDaoModel.sq:getBasicInfo.
         */
        override fun toString(): String = label
    }
}
