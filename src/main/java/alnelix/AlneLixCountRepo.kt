package alnelix

import com.zalvara.android.repo.auth.batch.AlneLixConfig

/**
 * The AlneLix count the launch brings, kept for the running process.
 */
class AlneLixCountRepo {
    @Volatile
    var count: Int = 0
        private set

    fun save(config: AlneLixConfig) {
        count = config.count
    }

    fun reset() {
        count = 0
    }
}
