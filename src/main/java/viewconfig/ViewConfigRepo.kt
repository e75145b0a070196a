package viewconfig

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

/** Which sections the screens show, by section name. */
data class ViewConfigData(val sections: Map<String, Boolean>) {
    fun isShown(section: String): Boolean = sections[section] ?: true
}

/** A new view configuration, as the launch delivers it. */
data class ViewConfigEvent(val data: ViewConfigData)

/**
 * The screens' view configuration, kept for the running process and streamed to observers.
 */
class ViewConfigRepo {
    private val events = MutableLiveData<ViewConfigEvent>()

    @Volatile
    private var current: ViewConfigData? = null

    fun save(event: ViewConfigEvent) {
        current = event.data
        events.postValue(event)
    }

    fun current(): ViewConfigData? = current

    fun events(): LiveData<ViewConfigEvent> = events
}
