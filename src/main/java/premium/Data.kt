/*
 * Gson model for the data payload, holding a stoppage type and a profile list.
 */
package premium

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("stoppage_type")
    val stoppage_type: String,
    @SerializedName("profiles")
    val profiles: List<String>
)
