package photoalbum

import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import javax.inject.Provider

/**
 * The album premiumisation flag: on for members in bucket B of its experiment. The bucket is
 * read on every call.
 */
class PhotoAlbumPremiumisationExperiment(
    private val experiment: Provider<ExperimentBucket>
) : PhotoAlbumPremiumisationUseCase {
    override fun isEnabled(): Boolean = experiment.get() == ExperimentBucket.B
}
