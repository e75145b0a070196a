/*
 * Holds the values that RelationshipCtaDao.getRelationshipCta reads for one id: membership tag,
 * account state and relationship action flags. Of its fourteen fields, nine are Booleans, and only
 * account_status and other_hidden_reason may be null. Its relationship_actions_contact_status and
 * relationship_actions_is_super fields share their names with the parameters of
 * RelationshipCtaDao's update methods.
 */
package app.profile.cache

data class RelationshipCtaDaoModel(
    val id: String,
    val account_membership_tag: String,
    val relationship_actions_can_communicate: Boolean,
    val relationship_actions_block_connect: Boolean,
    val account_status: String?,
    val account_hidden: Boolean,
    val relationship_actions_can_send_reminder: Boolean,
    val relationship_actions_maybe: Boolean,
    val relationship_actions_ignored: Boolean,
    val relationship_actions_can_cancel: Boolean,
    val relationship_actions_contact_status: String,
    val other_hidden_reason: String?,
    val relationship_actions_is_filtered: Boolean,
    val relationship_actions_is_super: Boolean
) {
    /**
     * Overriding toString replaces the generated version, but equals, hashCode and copy still come
     * from the data class and cover all fourteen fields. The printed label is fixed text, not read
     * from the class name.
     */
    override fun toString(): String {
        return """
            |GetRelationshipCtaDaoModelFromId [
            |  id: $id
            |  account_membership_tag: $account_membership_tag
            |  relationship_actions_can_communicate: $relationship_actions_can_communicate
            |  relationship_actions_block_connect: $relationship_actions_block_connect
            |  account_status: $account_status
            |  account_hidden: $account_hidden
            |  relationship_actions_can_send_reminder: $relationship_actions_can_send_reminder
            |  relationship_actions_maybe: $relationship_actions_maybe
            |  relationship_actions_ignored: $relationship_actions_ignored
            |  relationship_actions_can_cancel: $relationship_actions_can_cancel
            |  relationship_actions_contact_status: $relationship_actions_contact_status
            |  other_hidden_reason: $other_hidden_reason
            |  relationship_actions_is_filtered: $relationship_actions_is_filtered
            |  relationship_actions_is_super: $relationship_actions_is_super
            |]
            """.trimMargin()
    }
}
