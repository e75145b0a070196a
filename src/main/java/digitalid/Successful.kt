/*
 * Successful outcome holding the verification data the repository returned.
 */
package digitalid

import aadhaar.AadhaarVerificationData

data class Successful(
    val data: AadhaarVerificationData
): GenerateAadhaarVerificationResult()
