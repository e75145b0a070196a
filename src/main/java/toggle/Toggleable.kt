/*
 * Contract for types that report an on/off state via isEnabled.
 */
package toggle

interface Toggleable {
    fun isEnabled(): Boolean
}
