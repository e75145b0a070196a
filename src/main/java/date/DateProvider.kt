package date

/**
 * The clock the app reads the current time from (milliseconds since the epoch).
 */
class DateProvider {
    fun now(): Long = System.currentTimeMillis()
}
