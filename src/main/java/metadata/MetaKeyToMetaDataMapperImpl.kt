package metadata

import app.profile.cache2.ProfilePagingCache
import app.tracking.MetaKey
import payload.PayloadMetadata
import profile.dao.ProfileCache

/**
 * Builds a request's metadata from the action's key: the journey's event name, the page of the
 * journey's list the action was taken on (as the event value), the key's entry point or else
 * the holder's, the action it came from and the profile.
 */
class MetaKeyToMetaDataMapperImpl(
    private val pageRepo: ProfilePagingCache,
    private val profileDataDao: ProfileCache,
    private val entryPointHolder: EntryPointHolder,
) : MetaKeyToMetaDataMapper {

    override fun map(metaKey: MetaKey): PayloadMetadata {
        val journey = metaKey.eventJourney
        return PayloadMetadata(
            eventName = journey.eventName,
            eventValue = journey.profileType?.let { pageRepo.getCurrentPage(it).toString() } ?: "",
            entryPoint = metaKey.entryPoint.ifEmpty { entryPointHolder.entryPoint },
            fromAction = metaKey.fromAction,
            profileId = metaKey.profileId,
        )
    }
}
