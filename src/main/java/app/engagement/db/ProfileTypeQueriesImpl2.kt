/*
 * Stores and reads ProfileTypeDaoModel rows, each linking a profileId to a type with a refined
 * flag and a date, through a SQLDelight driver. Every write runs its SQL and then calls
 * notifyQueries with the four query lists taken from database.getDailyRecommendationsDao(), so
 * listeners on those lists re-read. Reads are inner Query classes that register in typeQueries or
 * typeLimitQueries and run their select anew on each execute. deleteByProfileIds and
 * deleteAllProfileTypes change only the refined column, while the other delete methods remove
 * rows.
 */
package app.engagement.db

import app.profile.cache.ChatMetaDao
import app.profile.cache.ProfileTypeDao
import app.profile.cache.ProfileTypeDaoModel
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

internal class ProfileTypeQueriesImpl(
    private val database: EngagementDatabaseImpl,
    private val driver: SqlDriver,
) : TransacterImpl(driver), ProfileTypeDao, ChatMetaDao {
    /**
     * These are per-statement lists of live queries. TypeQuery registers in typeQueries and
     * TypeWithLimitQuery in typeLimitQueries.
     */
    internal val allQueries: MutableList<Query<*>> = copyOnWriteList()
    internal val idQueries: MutableList<Query<*>> = copyOnWriteList()
    internal val typeQueries: MutableList<Query<*>> = copyOnWriteList()
    internal val typeLimitQueries: MutableList<Query<*>> = copyOnWriteList()

    /**
     * With OR REPLACE, a row that conflicts with an existing one replaces it instead of making the
     * insert fail.
     */
    override fun insert(ProfileTypeDaoModel: ProfileTypeDaoModel) {
        driver.execute(
            identifier = -739224938,
            sql = """
        |INSERT OR REPLACE INTO ProfileTypeDaoModel(id, type, profileId, refined, date)
        |VALUES (?, ?, ?, ?, ?)""".trimMargin(),
            parameters = 5
        ) {
            bindString(1, ProfileTypeDaoModel.id)
            bindString(2, ProfileTypeDaoModel.type)
            bindString(3, ProfileTypeDaoModel.profileId)
            // The boolean is stored as 1 or 0, and selectForProfileType turns it back into true
            // only when the column equals 1.
            bindLong(4, if (ProfileTypeDaoModel.refined) 1L else 0L)
            bindLong(5, ProfileTypeDaoModel.date)
        }
        notifyQueries(-739224938) {
            database.getDailyRecommendationsDao().idQueries + database.getDailyRecommendationsDao().typeLimitQueries + database.getDailyRecommendationsDao().allQueries + database.getDailyRecommendationsDao().typeQueries
        }
    }

    override fun deleteByProfileIds(profileId: Collection<String>) {
        // The placeholder count must equal the bound count. Ids bind in iteration order, so [a, b,
        // c] binds a at 1, b at 2 and c at 3.
        val idsPlaceholders = createArguments(profileId.size)

        // A null identifier leaves the statement uncached, since its SQL text changes with the
        // number of ids.
        driver.execute(
            identifier = null,
            sql = "UPDATE ProfileTypeDaoModel SET refined=1 WHERE profileId IN $idsPlaceholders",
            parameters = profileId.size
        ) {
            profileId.forEachIndexed { index, value ->
                bindString(index + 1, value)
            }
        }

        notifyQueries(-1790227260) {
            database.getDailyRecommendationsDao().idQueries +
                    database.getDailyRecommendationsDao().typeLimitQueries +
                    database.getDailyRecommendationsDao().allQueries +
                    database.getDailyRecommendationsDao().typeQueries
        }
    }

    override fun deleteAllProfileTypes() {
        // Resets refined to 0 on every row, keeping all rows.
        driver.execute(
            identifier = -1052174456,
            sql = "UPDATE ProfileTypeDaoModel SET refined=0",
            parameters = 0,
        )
        notifyQueries(-1052174456) {
            database.getDailyRecommendationsDao().idQueries + database.getDailyRecommendationsDao().typeLimitQueries + database.getDailyRecommendationsDao().allQueries + database.getDailyRecommendationsDao().typeQueries
        }
    }

    override fun deleteByType(type: String) {
        // Removes rows whose type equals the argument exactly, unlike the LIKE match used by
        // TypeQuery.
        driver.execute(
            identifier = 574075850,
            sql = """
        |DELETE FROM ProfileTypeDaoModel
        |WHERE type = ?""".trimMargin(),
            parameters = 1
        ) {
            bindString(1, type)
        }
        notifyQueries(574075850) {
            database.getDailyRecommendationsDao().idQueries + database.getDailyRecommendationsDao().typeLimitQueries + database.getDailyRecommendationsDao().allQueries + database.getDailyRecommendationsDao().typeQueries
        }
    }

    override fun deleteByProfileIdAndTypes(profileId: String, type: Collection<String>) {
        val idsPlaceholders = createArguments(type.size)
        driver.execute(
            identifier = null,
            sql = "DELETE FROM ProfileTypeDaoModel WHERE profileId=? AND type IN $idsPlaceholders",
            parameters = type.size + 1,
        ) {
            // profileId takes position 1, so the types start at 2. For types [x, y], x binds at 2
            // and y at 3, matching parameters = 3.
            bindString(1, profileId)
            // the type values follow the profileId parameter
            type.forEachIndexed { index, s -> bindString(index + 2, s) }
        }
        notifyQueries(1534927243) {
            database.getDailyRecommendationsDao().idQueries + database.getDailyRecommendationsDao().typeLimitQueries + database.getDailyRecommendationsDao().allQueries + database.getDailyRecommendationsDao().typeQueries
        }
    }


    override fun getProfileTypesByType(type: String): Query<ProfileTypeDaoModel> =
        selectForProfileType(type) { id, type_, profileId, refined, date ->
            ProfileTypeDaoModel(id, type_, profileId, refined, date)
        }

    override fun deleteAll() {
        driver.execute(
            identifier = -1926979847,
            sql = "DELETE FROM ProfileTypeDaoModel",
            parameters = 0
        )

        notifyQueries(-1926979847) {
            database.getDailyRecommendationsDao().idQueries + database.getDailyRecommendationsDao().typeLimitQueries + database.getDailyRecommendationsDao().allQueries + database.getDailyRecommendationsDao().typeQueries
        }
    }

    /**
     * value is bound as the LIMIT, not as a date. The result holds at most value profileIds of the
     * type, oldest date first.
     */
    override fun getProfileIdsByTypeSince(type: String, value: Long): Query<String> =
        TypeWithLimitQuery(type, value) { cursor ->
            cursor.getString(0)!!
        }


    /**
     * Columns are read by position from SELECT *, so the table's column order must be id, type,
     * profileId, refined, date. Any refined value other than 1 maps to false, and a null in any
     * column throws at `!!`.
     */
    fun <T : Any> selectForProfileType(
        type: String,
        mapper: (
            id: String,
            type: String,
            profileId: String,
            refined: Boolean,
            date: Long
        ) -> T
    ): Query<T> = TypeQuery(type) { cursor ->
        mapper(
            cursor.getString(0)!!,
            cursor.getString(1)!!,
            cursor.getString(2)!!,
            cursor.getLong(3)!! == 1L,
            cursor.getLong(4)!!
        )
    }

    private inner class TypeQuery<out T : Any>(
        public val type: String,
        mapper: (SqlCursor) -> T
    ) : Query<T>(typeQueries, mapper) {
        /**
         * Using LIKE lets `%` and `_` in type act as wildcards. Rows come back in ascending date
         * order.
         */
        override fun execute(): SqlCursor = driver.executeQuery(
            identifier = 1625728307,
            sql = """
          |SELECT *
          |FROM ProfileTypeDaoModel
          |WHERE type LIKE ?
          |ORDER BY date ASC
        """.trimMargin(),
            parameters = 1
        ) {
            bindString(1, type)
        }

        override fun toString(): String = "ProfileTypeDaoModel.sq:selectForProfileType"
    }

    private inner class TypeWithLimitQuery<out T : Any>(
        public val type: String,
        public val limit: Long,
        mapper: (SqlCursor) -> T,
    ) : Query<T>(typeLimitQueries, mapper) {
        /**
         * Sorting before LIMIT keeps the oldest entries. With limit 2 over dates 5, 1 and 3, the
         * rows dated 1 and 3 are returned.
         */
        override fun execute(): SqlCursor = driver.executeQuery(
            identifier = -282273118,
            sql = """
          |SELECT profileId
          |FROM ProfileTypeDaoModel
          |WHERE type=?
          |ORDER BY date ASC
          |LIMIT ?
        """.trimMargin(),
            parameters = 2,
        ) {
            bindString(1, type)
            bindLong(2, limit)
        }

        override fun toString(): String = "ProfileTypeDaoModel.sq:selectForProfileTypeWithLimit"
    }
}
