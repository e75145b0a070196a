package similarprofiles

import com.zalvara.android.data.network.models.MiniProfileData

/** What the similar-profiles view model tells its screen. */
sealed interface SimilarProfilesEvent

/** Profiles similar to one the member just connected with, to offer next. */
data class SimilarProfilesLoaded(val profiles: List<MiniProfileData>) : SimilarProfilesEvent
