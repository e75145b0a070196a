package com.zalvara.android.utils.tracking.snow_plow

/** Sends one tracking event, as a map of parameters, under a [Schema]. */
interface SnowPlowKafkaTracker {
    fun track(schema: Schema, data: Map<String, Any?>)
}
