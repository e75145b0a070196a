package com.zalvara.android.feature.matches

/**
 * What the similar-profiles sheet of a matches page tells its page: the session ended, or the
 * ZalveTia tutorial is now on screen.
 */
interface MatchesCallbacks {
    fun logout()

    fun onZalveTiaTutorialShown()
}
