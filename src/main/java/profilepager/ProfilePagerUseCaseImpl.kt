/*
 * Pages one profile list by passing each call to the profile repository, and keeps the list kind
 * and location data here. start stores the location first, then publishes the kind through a state
 * flow. The id stream follows that flow. Each command reads the kind once when it runs and falls
 * back to the matches list before start.
 */
package profilepager

import com.zalvara.kmm.engagement.profile.data.repository.ProfileRepository
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.kmm.engagement.profile.data.repository.network.model.LocationNearMeData2
import com.zalvara.kmm.engagement.profile.matchesListing.presentation.viewmodel.ProfileId
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.mapNotNull
import matches.listing.viewmodel.ListItem

/**
 * ProfilePagerUseCase over the profile-list repository: every call goes to the repository for the
 * list picked by [start] (the matches list until then).
 */
class ProfilePagerUseCaseImpl(
    private val profileRepository: ProfileRepository
) : ProfilePagerUseCase {

    /**
     * Null until start. The id stream filters nulls, so it stays silent before start, even though
     * commands already act on the matches list.
     */
    private val selectedType = MutableStateFlow<ProfileTypeConstants?>(null)
    /**
     * Not part of any flow, so changing it restarts no observation. refresh, loadNextPage and
     * retry read it directly.
     */
    private var locationNearMeData: LocationNearMeData2? = null

    private val profileType: ProfileTypeConstants
        get() = selectedType.value ?: ProfileTypeConstants.matches

    override fun start(profileType: ProfileTypeConstants, locationNearMeData: LocationNearMeData2?) {
        this.locationNearMeData = locationNearMeData
        // A state flow drops a value equal to its current one, so starting again with the same
        // kind leaves the stream as it is. A different kind makes flatMapLatest cancel the old
        // observation.
        selectedType.value = profileType
    }

    /** A page that is still loading (no data yet) emits nothing. */
    @OptIn(ExperimentalCoroutinesApi::class)
    override fun getProfileIdsForSpecifiedType(): Flow<List<ListItem>> =
        selectedType.filterNotNull()
            .flatMapLatest { profileRepository.observeProfiles(it) }
            .mapNotNull { result -> result.data?.items?.map { ProfileId(it) } }

    override suspend fun refresh() {
        profileRepository.selectProfileType(profileType)
        profileRepository.fetchMatchesProfiles(profileType, refresh = true, locationNearMeData = locationNearMeData)
    }

    override suspend fun reload() {
        // refresh selects the kind again itself, so reload only puts the repository's
        // refreshProfileType step in front of it.
        profileRepository.refreshProfileType(profileType)
        refresh()
    }

    override suspend fun loadNextPage() {
        profileRepository.refreshLocationProfiles(profileType, locationNearMeData)
    }

    /** Only the matches list has featured profiles beside it. */
    override suspend fun loadConditionalItems() {
        // This compares the fallback kind, so before start it still calls the repository's
        // refresh.
        if (profileType == ProfileTypeConstants.matches) {
            profileRepository.refresh()
        }
    }

    override suspend fun retry() {
        profileRepository.refreshLocationProfiles(profileType, locationNearMeData)
    }

    override suspend fun reset() {
        profileRepository.markProfilesSeen(profileType)
    }

    override suspend fun sync() {
        profileRepository.syncProfileType(profileType)
    }

    override suspend fun toggleMoreMatches(enabled: Boolean) {
        profileRepository.setEnabled(enabled)
    }

    override suspend fun getFeaturedProfileIds(): List<String> = profileRepository.getProfileIds()
}
