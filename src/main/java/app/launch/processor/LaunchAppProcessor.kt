package app.launch.processor

/**
 * A task run once when the app starts (loading lookup data, short codes, untracked profile ids);
 * LaunchAppTaskRunner calls process on each in order.
 */
interface LaunchAppProcessor {
    fun process()
}
