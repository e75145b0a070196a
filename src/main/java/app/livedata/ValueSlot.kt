package app.livedata

/**
 * Holds the latest value and remembers whether one has been set yet.
 */
internal class ValueSlot<T> {
    /**
     * Tracked separately from value, so a delivered null still counts as set.
     */
    private var isSet = false
    private var value: T? = null
    fun isSet() = isSet
    fun getValue() = value
    fun setValue(value: T?) {
        this.value = value
        isSet = true
    }
}
