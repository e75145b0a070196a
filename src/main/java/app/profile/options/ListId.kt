/*
 * Serializable value holding one private list identifier, encoded under the JSON key list_id.
 */
package app.profile.options

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.zalvara.kmm.engagement.profile.profileOptions.data.repository.ListId")
data class ListId(
    @SerialName("list_id")
    private val list_id: String,
)
