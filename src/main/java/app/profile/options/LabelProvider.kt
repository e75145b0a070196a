/*
 * Contract for any object that can supply a title string.
 */
package app.profile.options

interface LabelProvider {
    fun getTitle(): String
}
