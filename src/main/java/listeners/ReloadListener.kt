package listeners

/**
 * A screen that can rebuild its content when its host asks.
 */
interface ReloadListener {
    fun onReloadRequested()
}
