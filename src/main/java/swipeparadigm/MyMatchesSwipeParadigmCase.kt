package swipeparadigm

import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import javax.inject.Provider

/**
 * Whether the matches tab offers the swipe stack beside the list: only for my matches, and only
 * for members in bucket B of the swipe experiment (read on each call).
 */
class MyMatchesSwipeParadigmCase(
    private val swipeExperiment: Provider<ExperimentBucket>
) {
    fun isEnabled(profileType: ProfileTypeConstants = ProfileTypeConstants.matches): Boolean =
        profileType == ProfileTypeConstants.matches && swipeExperiment.get() == ExperimentBucket.B
}
