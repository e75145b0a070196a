/*
 * Declares a CountTracker built from a count repository and a profile type name mapper.
 */
package app.count

import app.profile.cache2.CountRepository

class ProfileCountTracker(
    private val countRepo: CountRepository,
    private val profileTypeNameMapper: ProfileTypeNameMapper,
) : CountTracker
