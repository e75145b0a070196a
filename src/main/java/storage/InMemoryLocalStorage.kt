package storage

import app.session.LogoutListener
import java.util.concurrent.ConcurrentHashMap

/**
 * A key-value store kept in memory for the life of the process (banner dismissals, near-me
 * choice, list counts). Nothing is written to disk, so values are gone after a restart; a logout
 * clears them.
 */
class InMemoryLocalStorage : LogoutListener {

    private val values = ConcurrentHashMap<String, Any>()

    fun putString(key: String, value: String) {
        values[key] = value
    }

    fun getString(key: String): String? = values[key] as? String

    fun putBoolean(key: String, value: Boolean) {
        values[key] = value
    }

    /** A missing key reads as false. */
    fun getBoolean(key: String): Boolean = values[key] as? Boolean ?: false

    fun putInt(key: String, value: Int) {
        values[key] = value
    }

    fun getInt(key: String): Int? = values[key] as? Int

    override fun logout() {
        values.clear()
    }
}
