package mapper

import com.zalvara.android.repo.auth.batch.ViewConfigResponse
import viewconfig.ViewConfigData

/**
 * Maps the backend's view configuration to the app's.
 */
object ViewConfigMapper {
    fun map(response: ViewConfigResponse): ViewConfigData = ViewConfigData(response.sections)
}
