package zalvetia

/**
 * Why no similar profiles are offered; the known codes are in [ZalveTiaErrorCodes].
 */
data class ZalveTiaErrorCode(val code: Int)
