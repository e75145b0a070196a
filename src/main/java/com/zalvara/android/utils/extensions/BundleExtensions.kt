package com.zalvara.android.utils.extensions

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable

/**
 * The non-null values of this bundle by key.
 */
@Suppress("DEPRECATION")
fun Bundle.toAnyMap(): Map<String, Any> {
    val map = LinkedHashMap<String, Any>()
    for (key in keySet()) {
        val value = get(key) ?: continue
        map[key] = value
    }
    return map
}

/**
 * A bundle holding these values under their keys; values of a type a bundle cannot hold are
 * stored as their text.
 */
fun Map<String, Any?>.toBundle(): Bundle {
    val bundle = Bundle()
    for ((key, value) in this) {
        when (value) {
            null -> bundle.putString(key, null)
            is String -> bundle.putString(key, value)
            is Int -> bundle.putInt(key, value)
            is Long -> bundle.putLong(key, value)
            is Boolean -> bundle.putBoolean(key, value)
            is Double -> bundle.putDouble(key, value)
            is Float -> bundle.putFloat(key, value)
            is Bundle -> bundle.putBundle(key, value)
            is Parcelable -> bundle.putParcelable(key, value)
            is Serializable -> bundle.putSerializable(key, value)
            else -> bundle.putString(key, value.toString())
        }
    }
    return bundle
}
