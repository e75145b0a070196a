/*
 * Immutable state of profile strings, a loading flag and a filtered profile, defaulting to empty
 * or false.
 */
package profile.state

data class ProfileUiState(
    val profiles : List<String> = emptyList(),
    val loading : Boolean = false,
    val filteredMemberProfile: String = "",
)
{
    /**
     * Prints the label UIUpdatedState rather than the class name.
     */
    override fun toString(): String {
        return "UIUpdatedState(profiles=$profiles, " +
                "loading=$loading, " +
                "filteredMemberProfile=$filteredMemberProfile)"
    }
}
