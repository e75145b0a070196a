package matchesswitcher

/**
 * One-off events of the matches switcher; it sends none at present.
 */
sealed interface ProfileOptionData2
