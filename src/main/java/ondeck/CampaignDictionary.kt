package ondeck

/**
 * The on-deck (in-app messaging) campaign on screen, which a selection is reported for. No screen
 * of this build shows on-deck campaigns, so there is none.
 */
class CampaignDictionary {
    fun getProfileOptionDataHolder(): String? = null
}
