/*
 * Singleton outcome reported when the verification request does not succeed.
 */
package digitalid

object Failure : GenerateAadhaarVerificationResult()
