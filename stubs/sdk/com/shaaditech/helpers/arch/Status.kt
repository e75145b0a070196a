// Stand-in for the maker's helper library (com.shaaditech.helpers), which no registry serves;
// written from its callers in this app.
package com.shaaditech.helpers.arch

/**
 * Outcome of a backend call as a `Resource` carries it: the call is running ([LOADING]), it
 * answered with data ([SUCCESS]), it answered with an error body ([UNSUCCESSFUL]), or it failed
 * before an answer ([ERROR]).
 */
enum class Status {
    SUCCESS,
    ERROR,
    LOADING,
    UNSUCCESSFUL
}
