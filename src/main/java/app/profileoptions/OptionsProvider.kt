package app.profileoptions

import jv0.MoreMatchesMenuItem

/**
 * Interface for providing profile options
 */
interface OptionsProvider {
    /**
     * Gets the list of profile options
     * @return List of profile options
     */
    fun getOptions(): List<MoreMatchesMenuItem>
    
    /**
     * Checks if there are any options available
     * @return True if options are available, false otherwise
     */
    fun hasOptions(): Boolean
}
