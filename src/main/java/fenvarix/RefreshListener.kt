/*
 * Single-method callback contract signalling that a refresh was requested.
 */
package fenvarix

interface RefreshListener {
    fun onRefresh()
}
