package listeners

/**
 * A child screen told when the similar-profiles panel covers it (its host is hidden).
 */
interface SimilarProfilesListener {
    fun onSimilarProfilesShown()
}
