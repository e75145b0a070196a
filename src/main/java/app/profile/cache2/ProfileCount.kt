/*
 * Holds a total and a new count, both zero unless given.
 */
package app.profile.cache2

data class ProfileCount(
    val total: Int = 0,
    val newCount: Int = 0
) {
    override fun toString(): String = "Count(total=$total, new=$newCount)"
}
