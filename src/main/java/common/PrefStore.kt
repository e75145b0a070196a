package common

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson

/**
 * The session's own preference file: objects stored as JSON (the credentials), read back with
 * [preferences] and [gson]. Owners [register] themselves; [clear] wipes the file on logout.
 */
class PrefStore(context: Context) {

    private val prefs: SharedPreferences = context.getSharedPreferences(NAME, Context.MODE_PRIVATE)
    private val gson = Gson()
    private val owners = mutableSetOf<String>()

    @Synchronized
    fun register(owner: String) {
        owners += owner
    }

    fun owners(): Set<String> = synchronized(this) { owners.toSet() }

    fun preferences(): SharedPreferences = prefs

    fun gson(): Gson = gson

    /** Stores [value] as JSON under [key]; null removes the key. */
    fun putObject(key: String, value: Any?) {
        prefs.edit().apply { if (value == null) remove(key) else putString(key, gson.toJson(value)) }.apply()
    }

    fun clear() {
        prefs.edit().clear().apply()
    }

    private companion object {
        const val NAME = "zalvara_session"
    }
}
