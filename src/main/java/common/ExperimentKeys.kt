package common

/**
 * The experiments the app asks the backend for: the campaign keys, and the keys whose bucket the
 * code reads (primary ones decide a screen, secondary ones a detail of it).
 */
object ExperimentKeys {
    val keys: List<String> = listOf(
        "in_app_update", "blue_tick_master_switch", "blue_tick_free", "blue_tick_welcome_offer",
        "most_preferred", "both_party", "banner_insertion",
    )

    val primaryBucketKeys: List<String> = listOf("in_app_update", "blue_tick_master_switch", "most_preferred")

    val secondaryBucketKeys: List<String> = listOf("blue_tick_free", "blue_tick_welcome_offer", "both_party", "banner_insertion")
}
