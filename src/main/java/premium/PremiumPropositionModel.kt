/*
 * Gson root model whose data field maps the JSON data object.
 */
package premium

import com.google.gson.annotations.SerializedName

data class PremiumPropositionModel(
    @SerializedName("data")
    val data: Data
)
