package app.profileoptions

/**
 * Interface to control a profile action
 */
interface ActionController {
    /**
     * Starts the action
     */
    fun start()
    
    /**
     * Stops the action
     */
    fun stop()
    
    /**
     * Cancels the current action
     */
    fun cancel()
}
