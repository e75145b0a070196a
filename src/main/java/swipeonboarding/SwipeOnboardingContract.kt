package swipeonboarding

/** A photo the swipe demo shows; [media] is null when the profile has none to show. */
data class AvatarItem(val media: AvatarMedia?)

/** Where an avatar's image is loaded from. */
data class AvatarMedia(val url: String)

/** What the swipe demo screen shows. */
sealed class SwipeOnboardingState {
    /** The demo's two photos: the first goes on the demo card, the second behind it. */
    data class AvatarsLoaded(val avatarList: List<AvatarItem>) : SwipeOnboardingState()
}

/** What the swipe demo screen tells its view model. */
sealed class ChatStrategy {
    /** The screen is ready: load the photos and start the demo. */
    object Init : ChatStrategy()

    /** The coach animation has run to its end. */
    object AnimationFinished : ChatStrategy()
}

/** One-off events from the swipe demo's view model to its screen. */
sealed interface MetaKey2

/** Run the coach animation on the demo card. */
object StartCoachAnimation : MetaKey2

/** The demo is over: hand back to the screen that scheduled it. */
object DemoFinished : MetaKey2
