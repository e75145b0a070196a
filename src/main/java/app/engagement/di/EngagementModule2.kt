/*
 * Builds a ChatDatabase from the Android context, then wraps that database's DAO getters in store
 * and DAO classes exposed under interface types. Callers get the database from
 * provideEngagementDatabase and pass it to every other provider, which pulls one or two DAOs from
 * it. The class keeps no state of its own, so sharing comes only from reusing the same database
 * argument.
 */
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

class EngagementModule2 {

    /**
     * Each call constructs a new driver and factory, so callers that need one shared database
     * should keep the returned instance instead of calling this again.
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

    /**
     * The declared return type, not the wrapper class, is what callers see, so only the
     * interface's members are reachable through these providers.
     */
    fun provideEventDao(db: ChatDatabase): MessageCleanupDao = ChatMessageDataStore(db.getChatMessageDao())

    fun provideSessionDao(db: ChatDatabase): ClearableDao = ProfileCacheStore(db.getChatMetaDao())

    fun provideCounterDao(db: ChatDatabase): ProfileSummaryDao = ProfileBatchStore(db.getMatchesDao())

    fun provideUserDao(db: ChatDatabase): ProfileDetailsDao = ProfileSyncStore(db.getInboxDataDao())

    fun provideTokenDao(db: ChatDatabase): ProfileCache = ProfileDataDaoImpl(db.getProfileDao())


    fun provideFlagDao(db: ChatDatabase): ProfileDataDao = ProfileTypeDaoImpl(db.getDailyRecommendationsDao())

    fun provideStatsDao(db: ChatDatabase): ProfileInsertDao = ProfileDataStore(db.getChatDataDao())

    /**
     * Both DAOs are read from the same db argument, so the repository works against profile and
     * notification data of one database.
     */
    fun provideSummaryRepository(
        db: ChatDatabase
    ): ProfileBlockRepository = ProfileBlockDao(
        db.getProfileDao(),
        db.getNotificationDao()
    )



    /**
     * Like provideTokenDao and provideSummaryRepository, this reads db.getProfileDao(), so all
     * three depend on the profile DAO of whichever database they receive.
     */
    fun provideRepository(
        db: ChatDatabase
    ): PhotoStatusProfileDao = PhotoStatusProfileDataDao(
        db.getProfileDao(),
        db.getProfileDetailsDao()
    )
}
