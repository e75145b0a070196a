/*
 * Closed set of outcomes for starting an Aadhaar verification request.
 */
package digitalid

sealed class GenerateAadhaarVerificationResult
