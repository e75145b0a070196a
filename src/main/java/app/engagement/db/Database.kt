/*
 * Gives ChatDatabase::class two entry points: one returns the schema a driver needs before first
 * use, the other builds an EngagementDatabaseImpl over a driver and the three column adapters.
 */
package app.engagement.db

import app.profile.cache.ChatDatabase
import app.profile.cache.DailyRecommendationsDaoModelAdapter
import app.profile.cache.InboxDataDaoModel
import app.profile.cache.ProfileDaoModel
import com.squareup.sqldelight.db.SqlDriver
import kotlin.reflect.KClass

fun KClass<ChatDatabase>.schema(): SqlDriver.Schema = EngagementDatabaseImpl.Schema

/**
 * Each call builds a new instance with its own set of query objects bound to the given driver.
 */
fun KClass<ChatDatabase>.newDatabase(
    driver: SqlDriver,
    dailyRecommendationsDaoModelAdapter: DailyRecommendationsDaoModelAdapter,
    inboxDataDaoModelAdapter: InboxDataDaoModel.InboxDataAdapter,
    profileDaoModelAdapter: ProfileDaoModel.ProfileModelAdapters
): ChatDatabase = EngagementDatabaseImpl(
    driver = driver,
    dailyRecommendationsDaoModelAdapter = dailyRecommendationsDaoModelAdapter,
    inboxDataDaoModelAdapter = inboxDataDaoModelAdapter,
    profileDaoModelAdapter = profileDaoModelAdapter
)
