package swipeonboarding

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.shaaditech.helpers.view.connector.FlowViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import matches.swipe.SwipeDemoGate

/**
 * The swipe demo's view model (the screen builds it under this name). [ChatStrategy.Init] loads
 * two photos from [avatarUrls] (missing ones become avatars without media) and starts the coach
 * animation; [ChatStrategy.AnimationFinished] records on [swipeDemoGate] that the demo was shown
 * and ends it.
 */
class ProfileOptionData2(
    private val swipeDemoGate: SwipeDemoGate,
    private val avatarUrls: suspend () -> List<String?>,
) : ViewModel(), FlowViewModel<SwipeOnboardingState, MetaKey2> {

    /** No state until the photos are loaded; the last one is replayed to a new collector. */
    private val stateFlow = MutableSharedFlow<SwipeOnboardingState>(replay = 1)
    private val events = Channel<MetaKey2>(Channel.BUFFERED)

    override val state: Flow<SwipeOnboardingState> = stateFlow
    override val event: Flow<MetaKey2> = events.receiveAsFlow()

    fun processIntent(intent: ChatStrategy) {
        when (intent) {
            ChatStrategy.Init -> viewModelScope.launch {
                val urls = try {
                    avatarUrls()
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Exception) {
                    emptyList()
                }
                val avatars = List(AVATARS) { index -> AvatarItem(urls.getOrNull(index)?.let { AvatarMedia(it) }) }
                stateFlow.emit(SwipeOnboardingState.AvatarsLoaded(avatars))
                events.send(StartCoachAnimation)
            }
            ChatStrategy.AnimationFinished -> {
                swipeDemoGate.markShown()
                events.trySend(DemoFinished)
            }
        }
    }

    private companion object {
        /** The demo card and the card behind it. */
        const val AVATARS = 2
    }
}
