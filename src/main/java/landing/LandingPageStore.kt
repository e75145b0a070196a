package landing

/**
 * The screen the app opens on after the launch, when the backend names one; consumed once.
 */
object LandingPageStore {
    @Volatile
    private var page: String? = null

    fun setLandingPage(page: String) {
        this.page = page
    }

    /** The stored page, cleared as it is read. */
    fun consume(): String? = page.also { page = null }
}
