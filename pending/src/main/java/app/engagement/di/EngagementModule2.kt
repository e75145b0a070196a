package app.engagement.di

import android.content.Context
import app.profile.block.ProfileBlockDao
import app.profile.block.ProfileBlockRepository
import app.profile.cache.ChatDatabase
import driver.AndroidDatabaseDriver
import profile.dao.ChatMessageDataStore
import profile.dao.ClearableDao
import profile.dao.MessageCleanupDao
import profile.dao.PhotoStatusProfileDao
import profile.dao.PhotoStatusProfileDataDao
import profile.dao.ProfileBatchStore
import profile.dao.ProfileCache
import profile.dao.ProfileCacheStore
import profile.dao.ProfileDataDao
import profile.dao.ProfileDataDaoImpl
import profile.dao.ProfileDataStore
import profile.dao.ProfileDetailsDao
import profile.dao.ProfileInsertDao
import profile.dao.ProfileSummaryDao
import profile.dao.ProfileSyncStore
import profile.dao.ProfileTypeDaoImpl
import dratetor.RecommendationDatabaseFactory

/**
 * Holds no state and caches nothing: every provider builds new objects, and wrappers share storage
 * only when callers pass them the same ChatDatabase.
 */
class EngagementModule2 {

    /**
     * Each call creates its own driver and factory, so callers needing one shared database must
     * keep and reuse the returned instance.
     */
    fun provideEngagementDatabase(
        context: Context
    ): ChatDatabase {
        // 1. Initialize the factory with the context-backed driver
        val driver = AndroidDatabaseDriver(context)
        val factory = RecommendationDatabaseFactory(driver)

        // 2. Build the database instance
        return factory.createDatabase()
    }

    fun provideEventDao(db: ChatDatabase): MessageCleanupDao = ChatMessageDataStore(db.chatMessageDao)

    fun provideSessionDao(db: ChatDatabase): ClearableDao = ProfileCacheStore(db.chatMetaDao)

    fun provideCounterDao(db: ChatDatabase): ProfileSummaryDao = ProfileBatchStore(db.matchesDao)

    fun provideUserDao(db: ChatDatabase): ProfileDetailsDao = ProfileSyncStore(db.inboxDataDao)

    fun provideTokenDao(db: ChatDatabase): ProfileCache = ProfileDataDaoImpl(db.dailyRecommendationsDao)


    fun provideFlagDao(db: ChatDatabase): ProfileDataDao = ProfileTypeDaoImpl(db.profileDao)

    fun provideStatsDao(db: ChatDatabase): ProfileInsertDao = ProfileDataStore(db.chatDataDao)

    fun provideSummaryRepository(
        db: ChatDatabase
    ): ProfileBlockRepository = ProfileBlockDao(
        db.profileDao,
        db.notificationDao
    )



    /**
     * Like provideFlagDao and provideSummaryRepository, this reads db.profileDao, so all three
     * depend on the profile DAO of whichever database they receive.
     */
    fun provideRepository(
        db: ChatDatabase
    ): PhotoStatusProfileDao = PhotoStatusProfileDataDao(
        db.profileDao,
        db.profileDetailsDao
    )
}
