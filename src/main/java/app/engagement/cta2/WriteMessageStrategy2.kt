/*
 * Single suspending execute contract for the strategies that performWriteMessage chooses.
 */
package app.engagement.cta2

interface WriteMessageStrategy2 {
    suspend fun execute()
}
