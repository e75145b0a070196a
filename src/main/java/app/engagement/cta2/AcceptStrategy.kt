package app.engagement.cta2

/**
 * One accept behaviour, chosen by [createAcceptStrategy] and run once.
 */
interface AcceptStrategy {
    suspend fun execute()
}
