/*
 * Holds one cached row of display name, gender and membership tag, all of them non-null.
 */
package app.profile.cache

data class BasicInfoDaoModel(
    val basic_display_name: String,
    val basic_gender: String,
    val account_membership_tag: String
) {
    /**
     * trimMargin strips each leading margin through '|' along with the blank first and last lines,
     * so the output starts at the bracketed label.
     */
    override fun toString(): String {
        return """
            |GetValuesForError [
            |  basic_display_name: $basic_display_name
            |  basic_gender: $basic_gender
            |  account_membership_tag: $account_membership_tag
            |]
            """.trimMargin()
    }
}
