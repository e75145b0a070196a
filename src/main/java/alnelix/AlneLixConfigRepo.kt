package alnelix

import com.zalvara.android.repo.auth.batch.AlneLixConfig

/**
 * Whether AlneLix is on for the member, as the launch brings it, kept for the running process.
 */
class AlneLixConfigRepo {
    @Volatile
    var enabled: Boolean = false
        private set

    fun save(config: AlneLixConfig) {
        enabled = config.enabled
    }
}
