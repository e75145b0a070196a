/*
 * Declares a single yes-or-no query that implementers answer themselves.
 */
package app.photorequest

interface DialogVisibilityChecker {
    fun isEnabled(): Boolean
}
