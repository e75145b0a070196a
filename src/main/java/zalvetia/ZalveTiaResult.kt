/*
 * Outcome of the profile check: either input to show or an error code.
 */
package zalvetia

import com.zalvara.android.feature.matches.revamp.data.ZalveTiaInput

sealed class ZalveTiaResult {
	data class Success(val zalveTiaInput: ZalveTiaInput) : ZalveTiaResult()
	data class Error(val errorCode: ZalveTiaErrorCode) : ZalveTiaResult()
}
