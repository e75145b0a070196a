/*
 * Callable contract that turns a request into a verification outcome.
 */
package digitalid

interface GenerateAadhaarVerificationUrlUseCase{
    suspend operator fun invoke(
        requestDTO: RequestDTO
    ): GenerateAadhaarVerificationResult
}
