package alnelix

import com.zalvara.android.repo.auth.batch.AlneLixConfig

/**
 * The AlneLix counts the launch brings (the count, today's count and limit, the sent count),
 * kept for the running process.
 */
class AlneLixCountRepo {
    @Volatile
    var count: Int = 0
        private set

    @Volatile
    var dailyCount: Int = 0
        private set

    @Volatile
    var dailyLimit: Int = 0
        private set

    @Volatile
    var sentCount: Int = 0
        private set

    fun save(config: AlneLixConfig) {
        count = config.count
        dailyCount = config.dailyCount
        dailyLimit = config.dailyLimit
        sentCount = config.sentCount
    }

    fun reset() {
        count = 0
    }
}
