/*
 * Single-method flag check; as a fun interface, it can be written as a lambda, e.g. FeatureFlag {
 * true }.
 */
package feature

fun interface FeatureFlag {
    fun isEnabled() : Boolean
}
