/*
 * Holds one profile-type row: its own id, the type label, the profile it belongs to, a refined
 * flag and a Long date.
 */
package app.profile.cache

data class ProfileTypeDaoModel(
    val id: String,
    val type: String,
    val profileId: String,
    val refined: Boolean,
    val date: Long
) {
    override fun toString(): String {
        return """
            |ProfileTypeDaoModel [
            |  id: $id
            |  type: $type
            |  profileId: $profileId
            |  refined: $refined
            |  date: $date
            |]
            """.trimMargin()
    }
}
