/*
 * Single-method callback contract fired when the card stack becomes empty.
 */
package fenvarix

interface StackEmptyListener {
    fun onStackEmpty()
}
