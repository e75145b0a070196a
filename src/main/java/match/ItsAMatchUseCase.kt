package match

/**
 * Whether the "it's a match" celebration may show after an accept.
 */
interface ItsAMatchUseCase {
    suspend fun canShowItsAMatch(): Boolean
}
