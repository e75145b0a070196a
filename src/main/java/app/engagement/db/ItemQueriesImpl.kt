/*
 * Keeps a table of id and label pairs and serves it as one live list. selectAllItems() builds a
 * query that reads every row, and both writes run their SQL on the driver and then notify the
 * selectAllItems list reached through database.itemQueries, so anything observing that list runs
 * its select again after an insert or a clear.
 */
package app.engagement.db

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.TransacterImpl
import com.squareup.sqldelight.db.SqlDriver
import com.squareup.sqldelight.internal.copyOnWriteList
import database.ItemEntity
import database.ItemQueries

/**
 * Reads and writes the ItemEntity rows, the country lookup list the launch keeps.
 */
internal class ItemQueriesImpl(
    private val database: EngagementDatabaseImpl,
    private val driver: SqlDriver
) : TransacterImpl(driver), ItemQueries {
    /**
     * A select joins this list when it gets its first listener. The list is copy-on-write, so a
     * notify can walk it while queries join or leave.
     */
    val selectAllItems: MutableList<Query<*>> = copyOnWriteList()

    /**
     * Both columns are read with !!, so a row with a NULL id or label throws while it is being
     * mapped.
     */
    override fun selectAllItems(): Query<ItemEntity> = Query(-1540350372, selectAllItems, driver, "Item.sq",
        "selectAllItems", "SELECT id, label FROM ItemEntity") { cursor ->
        ItemEntity(cursor.getString(0)!!, cursor.getString(1)!!)
    }

    /**
     * With OR REPLACE, a row that clashes with a unique key is replaced rather than making the
     * insert fail.
     */
    override fun insertItem(ItemEntity: ItemEntity) {
        driver.execute(705587817, """INSERT OR REPLACE INTO ItemEntity(id, label) VALUES (?, ?)""", 2) {
            bindString(1, ItemEntity.id)
            bindString(2, ItemEntity.label)
        }
        notifyQueries(705587817) { database.itemQueries.selectAllItems }
    }

    /**
     * Clears every row at once; this class has no delete by id.
     */
    override fun deleteAll() {
        driver.execute(-707753957, """DELETE FROM ItemEntity""", 0)
        notifyQueries(-707753957) { database.itemQueries.selectAllItems }
    }
}
