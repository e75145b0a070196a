/*
 * State carrying the input to display after a successful result.
 */
package zalvetia

import com.zalvara.android.feature.matches.revamp.data.ZalveTiaInput

data class ShowZalveTiaState(val input: ZalveTiaInput) : ZalveTiaState()
