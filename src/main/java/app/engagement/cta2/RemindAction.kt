/*
 * Defines a single suspending execute operation that takes no input and returns no result.
 */
package app.engagement.cta2

interface RemindAction {
    suspend fun execute()
}
