package screenshot

import com.zalvara.android.repo.auth.batch.ScreenshotResponse

/**
 * Whether screenshots are allowed and on which screens they are blocked, as the launch sets it;
 * allowed everywhere until then.
 */
class ScreenShotData {
    @Volatile
    private var config: ScreenshotResponse = ScreenshotResponse()

    fun save(config: ScreenshotResponse) {
        this.config = config
    }

    fun isBlocked(screen: String): Boolean = !config.allowed || screen in config.blockedScreens
}
