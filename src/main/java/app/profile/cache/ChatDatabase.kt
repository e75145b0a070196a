/*
 * Declares the chat cache database as a SQLDelight Transacter. It hands out DAOs and four
 * generated query objects, so work across them can run inside one transaction. The companion
 * builds both the schema and database instances through the schema and newDatabase extensions on
 * this interface's class.
 */
package app.profile.cache

import app.engagement.db.newDatabase
import app.engagement.db.schema
import com.squareup.sqldelight.Transacter
import com.squareup.sqldelight.db.SqlDriver
import database.ItemQueries
import database.MessageQueries
import database.StatusQueries
import database.ThreadQueries

interface ChatDatabase: Transacter {

    fun getProfileDao(): BasicInfoDao

    fun getChatDataDao(): ChatDataDao2

    fun getInboxDao(): ShortCodeDao

    fun getProfileDetailsDao(): PhotoDetailsDao

    fun getDailyRecommendationsDao(): ProfileTypeDao

    fun getChatMetaDao(): ChatMetaDao

    fun getChatMessageDao(): ChatMessageDao

    fun getInboxDataDao(): MeetSettingsDao

    fun getMatchesDao(): InboxDataDao2

    fun getNotificationDao(): RelationshipActionsDao

    fun getSettingsDao(): RelationshipCtaDao

    val itemQueries: ItemQueries

    val messageQueries: MessageQueries

    val statusQueries: StatusQueries

    val threadQueries: ThreadQueries

    companion object DatabaseFactory {
        /**
         * Returns the schema a driver uses to create or migrate tables, taken from the schema
         * extension on the class.
         */
        fun getSchema(): SqlDriver.Schema {
            return ChatDatabase::class.schema()
        }

        /**
         * Every adapter holder is required, with no defaults. All of them are forwarded to
         * newDatabase with the driver, in the order they are declared.
         */
        fun create(
            driver: SqlDriver,
            DailyRecommendationsDaoModelAdapter : DailyRecommendationsDaoModelAdapter,
            InboxDataDaoModelAdapter: InboxDataDaoModel.InboxDataAdapter,
            ProfileDaoModelAdapter: ProfileDaoModel.ProfileModelAdapters
        ) = ChatDatabase::class.newDatabase(
            driver,
            DailyRecommendationsDaoModelAdapter,
            InboxDataDaoModelAdapter,
            ProfileDaoModelAdapter
        )
    }
}
