/*
 * Reads and writes the call-to-action fields of one ProfileDaoModel row. getRelationshipCta hands
 * getRelationshipCtaDaoModelFromId a mapper that builds a RelationshipCtaDaoModel. That method
 * wraps a cursor-reading lambda in an inner Query, whose execute runs the SELECT each time the
 * query is executed. The two update methods match the id without regard to case, write through the
 * driver, and then notify the query lists of the profile, profile-details and settings DAOs.
 * Queries created here register in this class's queries list through the Query constructor.
 */
package app.engagement.db

import app.profile.cache.RelationshipCtaDao
import app.profile.cache.RelationshipCtaDaoModel
import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlCursor
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList

internal class RelationshipCtaDaoQueries(
  private val database: EngagementDatabaseImpl,
  private val driver: SqlDriver,
) : TransacterImpl(driver), RelationshipCtaDao {
  val queries: MutableList<Query<*>> = copyOnWriteList()

  /**
   * Passes the row values straight into RelationshipCtaDaoModel in column order.
   */
  override fun getRelationshipCta(id: String): Query<RelationshipCtaDaoModel> =
      getRelationshipCtaDaoModelFromId(id) { id_, account_membership_tag,
      relationship_actions_can_communicate, relationship_actions_block_connect, account_status,
      account_hidden, relationship_actions_can_send_reminder, relationship_actions_maybe,
      relationship_actions_ignored, relationship_actions_can_cancel,
      relationship_actions_contact_status, other_hidden_reason, relationship_actions_is_filtered,
      relationship_actions_is_super ->
    RelationshipCtaDaoModel(id_, account_membership_tag, relationship_actions_can_communicate,
        relationship_actions_block_connect, account_status, account_hidden,
        relationship_actions_can_send_reminder, relationship_actions_maybe,
        relationship_actions_ignored, relationship_actions_can_cancel,
        relationship_actions_contact_status, other_hidden_reason,
        relationship_actions_is_filtered, relationship_actions_is_super)
  }

  /**
   * The cursor lambda reads the 14 columns by position, in the SELECT's order, so the mapper's
   * parameter order must match that column list. Integer columns become Boolean by comparing with
   * 1: 1 gives true, and 0 or any other value gives false. The !! throws if a non-null column
   * holds NULL. Only account_status and other_hidden_reason pass through as nullable.
   */
  fun <T : Any> getRelationshipCtaDaoModelFromId(id: String, mapper: (
    id: String,
    account_membership_tag: String,
    relationship_actions_can_communicate: Boolean,
    relationship_actions_block_connect: Boolean,
    account_status: String?,
    account_hidden: Boolean,
    relationship_actions_can_send_reminder: Boolean,
    relationship_actions_maybe: Boolean,
    relationship_actions_ignored: Boolean,
    relationship_actions_can_cancel: Boolean,
    relationship_actions_contact_status: String,
    other_hidden_reason: String?,
    relationship_actions_is_filtered: Boolean,
    relationship_actions_is_super: Boolean,
  ) -> T): Query<T> = RelationshipCtaDaoModelFromIdQuery(id) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getString(1)!!,
      cursor.getLong(2)!! == 1L,
      cursor.getLong(3)!! == 1L,
      cursor.getString(4),
      cursor.getLong(5)!! == 1L,
      cursor.getLong(6)!! == 1L,
      cursor.getLong(7)!! == 1L,
      cursor.getLong(8)!! == 1L,
      cursor.getLong(9)!! == 1L,
      cursor.getString(10)!!,
      cursor.getString(11),
      cursor.getLong(12)!! == 1L,
      cursor.getLong(13)!! == 1L
    )
  }

  /**
   * Sets the super flag and the contact status together in one statement.
   */
  override fun updateIsSuper(
    relationship_actions_contact_status: String,
    relationship_actions_is_super: Boolean,
    id: String,
  ) {
    // COLLATE NOCASE makes the id comparison ignore ASCII letter case, so "Ab1" and "ab1" update
    // the same row.
    driver.execute(-1783526783,
        "UPDATE ProfileDaoModel SET relationship_actions_contact_status=?, relationship_actions_is_super=? WHERE id=? COLLATE NOCASE",
        3) {
      bindString(1, relationship_actions_contact_status)
      // true binds 1 and false binds 0.
      bindLong(2, if (relationship_actions_is_super) 1L else 0L)
      bindString(3, id)
    }
    // Same notification set as the other updates, so listening profile, details and settings
    // queries re-run.
    notifyQueries(-1783526783) {
      database.getProfileDao().queries +
          database.getProfileDetailsDao().queries +
          database.getSettingsDao().queries
    }
  }

  /**
   * Changes only the contact status, with the same case-insensitive id match as updateIsSuper.
   */
  override fun updateContactStatus(relationship_actions_contact_status: String, id: String) {
    driver.execute(-1295331113,
        "UPDATE ProfileDaoModel SET relationship_actions_contact_status=? WHERE id=? COLLATE NOCASE",
        2) {
      bindString(1, relationship_actions_contact_status)
      bindString(2, id)
    }
    notifyQueries(-1295331113) {
      database.getProfileDao().queries +
          database.getProfileDetailsDao().queries +
          database.getSettingsDao().queries
    }
  }

  /**
   * Keeps the id so every execute re-binds it. Passing queries to the Query constructor registers
   * this instance in the class's list.
   */
  private inner class RelationshipCtaDaoModelFromIdQuery<out T : Any>(
    val id: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(queries, mapper) {
    /**
     * In SQLite, LIKE compares ASCII letters without case and treats % and _ in id as wildcards.
     * LIMIT 1 returns at most one row, even if several rows match.
     */
    override fun execute(): SqlCursor = driver.executeQuery(1068524272,
        "SELECT  id, account_membership_tag, relationship_actions_can_communicate, relationship_actions_block_connect, account_status, account_hidden,relationship_actions_can_send_reminder, relationship_actions_maybe, relationship_actions_ignored, relationship_actions_can_cancel, relationship_actions_contact_status, other_hidden_reason, relationship_actions_is_filtered, relationship_actions_is_super FROM ProfileDaoModel WHERE id LIKE ? LIMIT 1",
        1) {
      bindString(1, id)
    }

    /**
     * This label is what appears when the query is printed or logged.
     */
    override fun toString(): String = "RelationshipCtaDaoModel.sq:getRelationshipCtaDaoModelFromId"
  }
}
