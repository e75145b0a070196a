package app.profileoptions

/**
 * A profile-option job the profile card follows (ProfileCardViewModel.profileOptionTask): the
 * card starts, cancels or completes it as ProfileEvent Pause, Cancel and Complete arrive.
 */
interface ProfileOptionTask {
    fun start()
    fun cancel()
    fun complete()
}
