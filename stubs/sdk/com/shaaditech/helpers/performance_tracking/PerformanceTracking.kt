// Stand-in for the maker's helper library (com.shaaditech.helpers), which no registry serves;
// written from its callers in this app.
package com.shaaditech.helpers.performance_tracking

/**
 * A screen that times how long it takes to show: it starts a trace, stops it, or stops it with an
 * attribute naming how it ended.
 */
interface PerformanceTracking {
    fun startTracking()
    fun stopTracking()
    fun addAttributeAndStop(value: String)
}
