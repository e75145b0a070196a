package extensions

import android.content.Intent

/**
 * The extras of a result [Intent] as strings, keyed by extra name. A null intent, or one without
 * extras, gives an empty map; null values are left out.
 */
fun Intent?.toResultMap(): Map<String, String> {
    val extras = this?.extras ?: return emptyMap()
    return buildMap {
        for (key in extras.keySet()) {
            @Suppress("DEPRECATION")
            val value = extras.get(key) ?: continue
            put(key, value.toString())
        }
    }
}
