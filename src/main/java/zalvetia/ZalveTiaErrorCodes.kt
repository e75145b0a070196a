/*
 * Numeric codes for the two reasons a result is an error.
 */
package zalvetia

object ZalveTiaErrorCodes {
	val ineligibleMembership = ZalveTiaErrorCode(1)
	val vipProfile = ZalveTiaErrorCode(2)
}
