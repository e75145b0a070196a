/*
 * Builds the database object behind ChatDatabase. One instance owns a shared SqlDriver and
 * transacter, and it creates one query object per table group, passing in itself and that driver.
 * It hands these objects out through the interface getters and the four overridden query
 * properties. Query objects reach back through the database reference to read the column adapters
 * and to find the listener lists they notify after writes. The nested Schema object creates every
 * table in one pass and reports version 1. Property initializers run top to bottom, so the
 * adapters are set only after every query object exists.
 */
package app.engagement.db

import app.profile.cache.ChatDatabase
import app.profile.cache.DailyRecommendationsDaoModelAdapter
import app.profile.cache.InboxDataDaoModel
import app.profile.cache.ProfileDaoModel
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlDriver

/**
 * Extends TransacterImpl, so transactions opened on this object and on any query object built with
 * the same driver go through that one driver's transaction handling. The adapters passed in are
 * kept so query objects can read them when they bind values.
 */
internal class EngagementDatabaseImpl(
    driver: SqlDriver,
    dailyRecommendationsDaoModelAdapter: DailyRecommendationsDaoModelAdapter,
    inboxDataDaoModelAdapter: InboxDataDaoModel.InboxDataAdapter,
    profileDaoModelAdapter: ProfileDaoModel.ProfileModelAdapters
) : TransacterImpl(driver), ChatDatabase {
    /**
     * Every query object gets this instance and the same driver, so all their statements run
     * through one driver and its prepared-statement cache.
     */
    private val dailyRecommendationsQueries: DailyRecommendationsQueriesImpl = DailyRecommendationsQueriesImpl(this, driver)

    private val chatMessageQueries: ChatMessageQueriesImpl = ChatMessageQueriesImpl(this, driver)

    private val profileTypeQueries: ProfileTypeQueriesImpl = ProfileTypeQueriesImpl(this, driver)

    private val shortCodeQueries: ShortCodeQueriesImpl = ShortCodeQueriesImpl(this, driver)

    private val connectedProfilesQueries: ConnectedProfilesQueriesImpl =
        ConnectedProfilesQueriesImpl(this, driver)

    private val inboxDataQueries: InboxDataQueriesImpl = InboxDataQueriesImpl(this, driver)

    private val meetSettingsQueries: MeetSettingsQueriesImpl = MeetSettingsQueriesImpl(this, driver)

    /**
     * Returned only by getProfileDao.
     */
    private val profileDisplayQueries: ProfileQueries = ProfileQueries(this, driver)

    /**
     * getProfileDetailsDao is the only getter that returns this ProfilePhotoQueriesImpl.
     */
    private val dailyRecommendationStatsQueries: ProfilePhotoQueriesImpl = ProfilePhotoQueriesImpl(this, driver)

    /**
     * This is not a second object but the same ProfileTypeQueriesImpl as profileTypeQueries.
     * getDailyRecommendationsDao and getChatMetaDao therefore hand out one shared instance, and
     * any state kept in it is seen by both callers.
     */
    private val chatDataQueries: ProfileTypeQueriesImpl = profileTypeQueries

    /**
     * Returned by getSettingsDao, while profileQueries on the next field is returned by
     * getNotificationDao.
     */
    private val chatQueries: RelationshipCtaDaoQueries = RelationshipCtaDaoQueries(this, driver)

    private val profileQueries: RelationshipActionDaoQueries = RelationshipActionDaoQueries(this, driver)

    private val profileLinksQueries: ProfileLinksQueriesImpl = ProfileLinksQueriesImpl(this, driver)

    /**
     * These four are exposed as interface properties rather than through getter methods like the
     * objects below.
     */
    override val itemQueries: ItemQueriesImpl = ItemQueriesImpl(this, driver)

    override val messageQueries: MessageQueriesImpl = MessageQueriesImpl(this, driver)

    override val statusQueries: StatusQueriesImpl = StatusQueriesImpl(this, driver)

    override val threadQueries: ThreadQueriesImpl = ThreadQueriesImpl(this, driver)

    /**
     * Each getter returns an instance that was stored once at construction and never builds a new
     * one, so repeated calls give the same object. For example, getSettingsDao always returns the
     * RelationshipCtaDaoQueries held in chatQueries.
     */
    override fun getProfileDetailsDao(): ProfilePhotoQueriesImpl = dailyRecommendationStatsQueries

    override fun getDailyRecommendationsDao(): ProfileTypeQueriesImpl = chatDataQueries

    override fun getSettingsDao(): RelationshipCtaDaoQueries = chatQueries

    override fun getNotificationDao(): RelationshipActionDaoQueries = profileQueries

    override fun getInboxDao(): ProfileLinksQueriesImpl = profileLinksQueries

    override fun getChatDataDao(): DailyRecommendationsQueriesImpl = dailyRecommendationsQueries

    override fun getChatMessageDao(): ChatMessageQueriesImpl = chatMessageQueries

    override fun getChatMetaDao(): ProfileTypeQueriesImpl = profileTypeQueries

    /**
     * This field and the two adapter fields below are assigned only after every query object above
     * is built. A query class must therefore read them when a statement runs, not in its
     * constructor, where they would still be null.
     */
    private val dailyRecommendationsDaoModelAdapter: DailyRecommendationsDaoModelAdapter = dailyRecommendationsDaoModelAdapter

    /**
     * Read by InboxDataQueriesImpl.insertInboxData to encode invitation_data_data and
     * invitation_data_message before binding.
     */
    val inboxDataAdapter: InboxDataDaoModel.InboxDataAdapter = inboxDataDaoModelAdapter

    /**
     * Returns the InboxDataQueriesImpl, which calls this getter to reach its own listener lists
     * after each write.
     */
    override fun getMatchesDao(): InboxDataQueriesImpl = inboxDataQueries

    /**
     * Returns the MeetSettingsQueriesImpl, which looks itself up here in the same way to notify
     * its listeners.
     */
    override fun getInboxDataDao(): MeetSettingsQueriesImpl = meetSettingsQueries

    override fun getProfileDao(): ProfileQueries = profileDisplayQueries

    /**
     * Public so query classes can reach the profile column adapters through their database
     * reference.
     */
    val profileModelAdapters: ProfileDaoModel.ProfileModelAdapters = profileDaoModelAdapter

    /**
     * A SqlDriver.Schema handed out by ChatDatabase::class.schema(). Drivers that track versions
     * call create on a new database and migrate when the stored version differs.
     */
    object Schema : SqlDriver.Schema {
        override val version: Int
            get() = 1

        override fun migrate(
            driver: SqlDriver,
            oldVersion: Int,
            newVersion: Int
        ) {
        }

        /**
         * Runs each statement with a null identifier and zero parameters, so nothing is cached or
         * bound. No statement uses IF NOT EXISTS, so this must run only once per database, and a
         * second run fails at the first table that already exists.
         */
        override fun create(driver: SqlDriver) {
            // The lookup lists the launch keeps (LookUpViewModel), one table each.
            listOf("ItemEntity", "MessageEntity", "StatusEntity", "ThreadEntity").forEach { table ->
                driver.execute(null, "CREATE TABLE $table (id TEXT NOT NULL PRIMARY KEY, label TEXT NOT NULL)", 0)
            }

            // Short codes are keyed by code, and header and message may be null.
            driver.execute(
                identifier = null,
                sql = """
                    |CREATE TABLE ShortCodeDaoModel (
                    |    code TEXT NOT NULL,
                    |    header TEXT,
                    |    message TEXT,
                    |    PRIMARY KEY(`code`)
                    |)
                """.trimMargin(),
                parameters = 0
            )
            
            // Keyed by messageId, so there is one row per message. actionTime, deletedTime,
            // orderKey and cometMessageId must always be supplied, while deliveredTime, readTime,
            // sentTime and senderName may be null.
            driver.execute(
                identifier = null,
                sql = """
                    |CREATE TABLE ChatMessageDaoModel (
                    |    messageId TEXT NOT NULL,
                    |    fromId TEXT NOT NULL,
                    |    toId TEXT NOT NULL,
                    |    messageText TEXT NOT NULL,
                    |    meetingDuration TEXT NOT NULL,
                    |    meetingStatus TEXT NOT NULL,
                    |    type TEXT NOT NULL,
                    |    actionTime INTEGER NOT NULL,
                    |    deletedTime INTEGER NOT NULL,
                    |    deliveredTime INTEGER,
                    |    readTime INTEGER,
                    |    sentTime INTEGER,
                    |    senderName TEXT,
                    |    orderKey INTEGER NOT NULL,
                    |    cometMessageId INTEGER NOT NULL,
                    |    PRIMARY KEY(`messageId`)
                    |)
                """.trimMargin(),
                parameters = 0
            )

            // The key is id, not profileId, so one profile can appear in several rows. refined
            // falls back to 0 when an insert omits it.
            driver.execute(
                identifier = null,
                sql = """
                    |CREATE TABLE ProfileTypeDaoModel (
                    |    id TEXT NOT NULL,
                    |    type TEXT NOT NULL,
                    |    profileId TEXT NOT NULL,
                    |    refined INTEGER DEFAULT 0 NOT NULL,
                    |    date INTEGER NOT NULL,
                    |    PRIMARY KEY(`id`)
                    |)
                """.trimMargin(),
                parameters = 0
            )

            // One row per profileId, and both date columns fall back to 0 when omitted.
            driver.execute(
                identifier = null,
                sql = """
                    |CREATE TABLE DailyRecommendationsDaoModel (
                    |    profileId TEXT NOT NULL,
                    |    action TEXT NOT NULL,
                    |    record_date INTEGER DEFAULT 0 NOT NULL,
                    |    action_date INTEGER DEFAULT 0 NOT NULL,
                    |    PRIMARY KEY(`profileId`)
                    |)
                """.trimMargin(),
                parameters = 0
            )

            // One row per profileId. The three unread counts are NOT NULL with no default, so
            // every insert must supply them. The same-named columns in ProfileDaoModel are
            // nullable instead.
            driver.execute(
                identifier = null,
                sql = """
                    |CREATE TABLE ChatDataDaoModel (
                    |    profileId TEXT NOT NULL,
                    |    chat_hide_message INTEGER DEFAULT 0 NOT NULL,
                    |    chat_unread_chat_count INTEGER NOT NULL,
                    |    chat_unread_messages_count INTEGER NOT NULL,
                    |    chat_unread_video_call_count INTEGER NOT NULL,
                    |    chat_display_name_chat TEXT,
                    |    chat_hide_message_in_window INTEGER DEFAULT 0,
                    |    chat_receiver_filtered_out INTEGER DEFAULT 0,
                    |    PRIMARY KEY(`profileId`)
                    |)
                """.trimMargin(),
                parameters = 0
            )

            // One row per profileId, and displayPicture may be null.
            driver.execute(
                identifier = null,
                sql = """
                    |CREATE TABLE ConnectedProfilesDaoModel (
                    |    profileId TEXT NOT NULL,
                    |    displayPicture TEXT,
                    |    PRIMARY KEY(`profileId`)
                    |)
                """.trimMargin(),
                parameters = 0
            )

            // Stores one profile as a single row keyed by id, with each group of fields flattened
            // into columns under a shared prefix such as basic_, account_, brief_info_ or
            // relationship_actions_. Flags are INTEGER columns, most defaulting to 0. The video_,
            // audio_, invitation_ and chat_ columns repeat those of MeetSettingsDaoModel,
            // InboxDataDaoModel and ChatDataDaoModel, but here many are nullable where those
            // tables require a value.
            driver.execute(
                identifier = null,
                sql = """
                    |CREATE TABLE ProfileDaoModel (
                    |    id TEXT NOT NULL,
                    |    sections TEXT NOT NULL,
                    |    basic_age INTEGER NOT NULL,
                    |    basic_display_name TEXT NOT NULL,
                    |    basic_first_name TEXT,
                    |    basic_last_name TEXT,
                    |    basic_gender TEXT NOT NULL,
                    |    basic_username TEXT NOT NULL,
                    |    basic_vip_name TEXT,
                    |    basic_marital_status TEXT,
                    |    basic_date_of_birth INTEGER,
                    |    account_astro_profile INTEGER DEFAULT 0 NOT NULL,
                    |    account_hidden INTEGER DEFAULT 0 NOT NULL,
                    |    account_is_premium INTEGER DEFAULT 0 NOT NULL,
                    |    account_memberlogin TEXT NOT NULL,
                    |    account_membership TEXT NOT NULL,
                    |    account_membership_tag TEXT NOT NULL,
                    |    account_posted_by TEXT NOT NULL,
                    |    account_screened INTEGER DEFAULT 0 NOT NULL,
                    |    account_status TEXT,
                    |    brief_info_match_count INTEGER,
                    |    brief_info_age TEXT NOT NULL,
                    |    brief_info_height TEXT NOT NULL,
                    |    brief_info_profession TEXT,
                    |    brief_info_mother_tongue TEXT NOT NULL,
                    |    brief_info_location TEXT NOT NULL,
                    |    brief_info_caste TEXT,
                    |    brief_info_religion TEXT,
                    |    brief_info_country TEXT,
                    |    brief_info_annual_income TEXT,
                    |    brief_info_distance_info TEXT,
                    |    brief_info_within_distance INTEGER DEFAULT 0 NOT NULL,
                    |    brief_info_should_show_chat_text INTEGER DEFAULT 0 NOT NULL,
                    |    brief_info_should_show_match INTEGER DEFAULT 0 NOT NULL,
                    |    brief_info_is_nri INTEGER DEFAULT 0 NOT NULL,
                    |    chat_details_icon_status TEXT,
                    |    chat_details_last_online_status_time INTEGER NOT NULL,
                    |    chat_details_last_online_text TEXT,
                    |    horoscope_domain TEXT,
                    |    horoscope_is_protected INTEGER DEFAULT 0,
                    |    horoscope_links TEXT NOT NULL,
                    |    horoscope_message TEXT,
                    |    horoscope_uploaded_link TEXT,
                    |    horoscope_show_astro INTEGER DEFAULT 0,
                    |    other_se TEXT NOT NULL,
                    |    other_hidden_reason TEXT,
                    |    other_is_name_lock INTEGER DEFAULT 0 NOT NULL,
                    |    other_mask_new_profile INTEGER DEFAULT 0 NOT NULL,
                    |    other_border_type TEXT,
                    |    other_match_tag TEXT,
                    |    photo_details_display_status TEXT NOT NULL,
                    |    photo_details_photos TEXT NOT NULL,
                    |    photo_details_status TEXT NOT NULL,
                    |    photo_details_count INTEGER,
                    |    relationship_actions_can_cancel INTEGER DEFAULT 0 NOT NULL,
                    |    relationship_actions_can_chat INTEGER DEFAULT 0 NOT NULL,
                    |    relationship_actions_can_send_reminder INTEGER DEFAULT 0 NOT NULL,
                    |    relationship_actions_contact_status TEXT NOT NULL,
                    |    relationship_actions_maybe INTEGER DEFAULT 0 NOT NULL,
                    |    relationship_actions_ignored INTEGER DEFAULT 0 NOT NULL,
                    |    relationship_actions_can_communicate INTEGER DEFAULT 0 NOT NULL,
                    |    relationship_actions_block_connect INTEGER DEFAULT 0 NOT NULL,
                    |    relationship_actions_just_joined INTEGER DEFAULT 0 NOT NULL,
                    |    relationship_actions_is_reported INTEGER DEFAULT 0 NOT NULL,
                    |    relationship_actions_is_filtered INTEGER DEFAULT 0 NOT NULL,
                    |    relationship_actions_is_super INTEGER DEFAULT 0 NOT NULL,
                    |    relationship_actions_can_show_decline_prompt INTEGER DEFAULT 0 NOT NULL,
                    |    verification_shield_state TEXT NOT NULL,
                    |    verification_verified_proofs TEXT NOT NULL,
                    |    blue_tick_has_blue_tick INTEGER DEFAULT 0 NOT NULL,
                    |    blue_tick_verified_proofs TEXT NOT NULL,
                    |    invitation_data_data TEXT,
                    |    invitation_data_message TEXT,
                    |    invitation_data_profile_status_message TEXT,
                    |    invitation_details_action_status_time INTEGER,
                    |    invitation_details_action_status_text TEXT,
                    |    invitation_details_received_new INTEGER DEFAULT 0,
                    |    video_status TEXT,
                    |    video_preferred_time TEXT,
                    |    video_can_meet INTEGER DEFAULT 0,
                    |    video_can_meet_gamified INTEGER DEFAULT 0,
                    |    true_views_signals_is_rv_gated INTEGER DEFAULT 0,
                    |    audio_status TEXT,
                    |    audio_preferred_time TEXT,
                    |    audio_can_meet INTEGER DEFAULT 0,
                    |    audio_can_meet_gamified INTEGER DEFAULT 0,
                    |    chat_hide_message INTEGER DEFAULT 0,
                    |    chat_unread_chat_count INTEGER,
                    |    chat_unread_messages_count INTEGER,
                    |    chat_unread_video_call_count INTEGER,
                    |    chat_display_name_chat TEXT,
                    |    chat_hide_message_in_window INTEGER DEFAULT 0,
                    |    chat_receiver_filtered_out INTEGER DEFAULT 0,
                    |    family_income TEXT,
                    |    PRIMARY KEY(`id`)
                    |)
                """.trimMargin(),
                parameters = 0
            )

            // Has no primary key, so repeated inserts add rows instead of replacing one.
            // remaining_time is the only column without a default and must always be given, while
            // the other four start at 0.
            driver.execute(
                identifier = null,
                sql = """
                    |CREATE TABLE DailyRecommendationStatsDaoModel(
                    |    profile_viewed_index INTEGER NOT NULL DEFAULT 0,
                    |    action_not_taken INTEGER NOT NULL DEFAULT 0,
                    |    all_profiles_viewed INTEGER NOT NULL DEFAULT 0,
                    |    total_count INTEGER NOT NULL DEFAULT 0,
                    |    remaining_time INTEGER NOT NULL
                    |)
                """.trimMargin(),
                parameters = 0
            )

            // One row per profileId. The four can_meet flags are NOT NULL with default 0, and
            // MeetSettingsQueriesImpl fills them with 1 or 0. The status and preferred-time
            // columns may be null.
            driver.execute(
                identifier = null,
                sql = """
                    |CREATE TABLE MeetSettingsDaoModel (
                    |    profileId TEXT NOT NULL,
                    |    video_status TEXT,
                    |    video_preferred_time TEXT,
                    |    video_can_meet INTEGER DEFAULT 0 NOT NULL,
                    |    video_can_meet_gamified INTEGER DEFAULT 0 NOT NULL,
                    |    audio_status TEXT,
                    |    audio_preferred_time TEXT,
                    |    audio_can_meet INTEGER DEFAULT 0 NOT NULL,
                    |    audio_can_meet_gamified INTEGER DEFAULT 0 NOT NULL,
                    |    PRIMARY KEY(`profileId`)
                    |)
                """.trimMargin(),
                parameters = 0
            )

            // One row per profileId. invitation_data_data and
            // invitation_details_action_status_time are required. insertInboxData binds all seven
            // columns, so a replace never keeps a value from the old row.
            driver.execute(
                identifier = null,
                sql = """
                    |CREATE TABLE InboxDataDaoModel (
                    |    profileId TEXT NOT NULL,
                    |    invitation_data_data TEXT NOT NULL,
                    |    invitation_data_message TEXT,
                    |    invitation_data_profile_status_message TEXT,
                    |    invitation_details_action_status_time INTEGER NOT NULL,
                    |    invitation_details_action_status_text TEXT,
                    |    invitation_details_received_new INTEGER DEFAULT 0 NOT NULL,
                    |    PRIMARY KEY(`profileId`)
                    |)
                """.trimMargin(),
                parameters = 0
            )
        }
    }
}
