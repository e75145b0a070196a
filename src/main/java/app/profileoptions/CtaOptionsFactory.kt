/*
 * Holds the collaborators needed to submit profile options and builds, per relationship model, a
 * ProfileOptionSelectionUseCase exposed as an OptionsRepository.
 */
package app.profileoptions

import tracking.Tracker
import com.zalvara.kmm.engagement.profile.data.repository.ProfileRepository
import dispatchers.AppCoroutineDispatchers2
import app.profile.options.LabelProvider
import app.profile.options.ProfileOptionsService
import app.profile.options.ProfileTypeListener
import app.profile.feed.PhotoUploader

class CtaOptionsFactory(
    private val profileOptionRepository: ProfileOptionsService,
    private val shortListIDBackPort: LabelProvider,
    private val optionBasedProfileRemovalCondition: ProfileRemovalCondition,
    private val countRepositoryBackPort: ProfileTypeListener,
    private val profileRepository: ProfileRepository,
    private val tracker: Tracker,
    private val uploadReportMisuseFiles: PhotoUploader,
    private val appCoroutineDispatchers: AppCoroutineDispatchers2
) {
    /**
     * Each call builds a new use case that shares the same injected dependencies. The given model
     * is passed fifth, between the type listener and the profile repository, and these positional
     * arguments must line up with the use case's constructor.
     */
    fun create(relationShipModel: RelationShipModel): OptionsRepository {
        return ProfileOptionSelectionUseCase(
            profileOptionRepository,
            shortListIDBackPort,
            optionBasedProfileRemovalCondition,
            countRepositoryBackPort,
            relationShipModel,
            profileRepository,
            tracker,
            uploadReportMisuseFiles,
            appCoroutineDispatchers
        )
    }
}
