package shortcodeviewmodel

import app.launch.processor.LaunchAppProcessor
import dispatchers.AppCoroutineDispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import shortcode.repository.ShortCodeRepository
import storage.InMemoryLocalStorage

/**
 * The launch step that fetches the backend's message texts (short codes): each launch asks for the
 * feed newer than the version kept in [localStorage] and keeps the version that comes back. A
 * failed fetch keeps the old version, so the next launch asks again.
 */
class ShortCodeViewModel(
    private val appCoroutineDispatchers: AppCoroutineDispatchers,
    private val localStorage: InMemoryLocalStorage,
    private val shortCodeRepository: ShortCodeRepository,
) : LaunchAppProcessor {

    private val scope = CoroutineScope(SupervisorJob() + appCoroutineDispatchers.io)

    override fun process() {
        scope.launch {
            shortCodeRepository.fetchShortCodeData(localStorage.getString(VERSION_KEY).orEmpty())
                ?.let { localStorage.putString(VERSION_KEY, it) }
        }
    }

    private companion object {
        const val VERSION_KEY = "short_code_version"
    }
}
