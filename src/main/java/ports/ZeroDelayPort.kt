package ports

/**
 * The delay, in milliseconds, before the "it's a match" celebration may show again.
 */
interface ZeroDelayPort {
    fun getDelay(): Long
}
