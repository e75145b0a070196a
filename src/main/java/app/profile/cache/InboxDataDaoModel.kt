/*
 * Holds one cached inbox row for a profile. It also holds the adapters that let its list and
 * Footer fields be stored as text columns. The adapter class only carries two ColumnAdapter
 * instances, and all encoding and decoding happens inside them.
 */
package app.profile.cache

import com.zalvara.kmm.engagement.profile.data.repository.network.model.Footer
import com.squareup.sqldelight.ColumnAdapter

data class InboxDataDaoModel(
    val profileId: String,
    val invitation_data_data: List<String>,
    val invitation_data_message: Footer?,
    val invitation_data_profile_status_message: String?,
    val invitation_details_action_status_time: Int,
    val invitation_details_action_status_text: String?,
    val invitation_details_received_new: Boolean
) {
    /**
     * Each ColumnAdapter encodes its value to a String for storage and decodes it back on read.
     * The list and Footer fields need one because their column holds plain text.
     */
    class InboxDataAdapter(
        val invitation_data_dataAdapter: ColumnAdapter<List<String>, String>,
        val invitation_data_messageAdapter: ColumnAdapter<Footer, String>
    )

    /**
     * Nullable fields appear as the text null here rather than being left out.
     */
    override fun toString(): String {
        return """
            |InboxDataDaoModel [
            |  profileId: $profileId
            |  invitation_data_data: $invitation_data_data
            |  invitation_data_message: $invitation_data_message
            |  invitation_data_profile_status_message: $invitation_data_profile_status_message
            |  invitation_details_action_status_time: $invitation_details_action_status_time
            |  invitation_details_action_status_text: $invitation_details_action_status_text
            |  invitation_details_received_new: $invitation_details_received_new
            |]
            """.trimMargin()
    }
}
