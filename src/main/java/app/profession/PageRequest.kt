/*
 * Pairs a string page key with an integer page number; equality compares both.
 */
package app.profession

data class PagingData(val pageKey: String, val pageToLoad: Int)
