/*
 * Wires profile-list counting: a ProfileTypeTitleMapper is wrapped as a ProfileTypeNameMapper,
 * which ProfileCountTracker pairs with a CountRepository to form a CountTracker. Separately,
 * ProfileListCountUpdater wraps a ProfileListCountRepository as a ProfileCountListener. No state
 * is kept, so each call returns a new object.
 */
package app.engagement.di

import app.count.CountTracker
import app.count.ProfileCountTracker
import app.count.ProfileTypeNameMapper
import app.matches.ProfileListCountUpdater
import app.matches.ProfileTypeTitleProvider
import app.profile.cache2.CountRepository
import app.profile.feed.ProfileCountListener
import mapper.ProfileTypeTitleMapper
import app.profile.count.ProfileListCountRepository

class ProfileListCountModule {

    fun provideProfileListCountProvider(profileListCountRepo: ProfileListCountRepository): ProfileCountListener {
        return ProfileListCountUpdater(profileListCountRepo)
    }

    fun provideProfileTypeCountMapper(
        countRepo: CountRepository,
        profileTypeNameMapper: ProfileTypeNameMapper
    ): CountTracker {
        // The tracker needs a ProfileTypeNameMapper, such as the one built by
        // provideProfileTypeNameMapper below.
        return ProfileCountTracker(
            countRepo,
            profileTypeNameMapper
        )
    }

    fun provideProfileTypeNameMapper(profileTypeTitleMapper: ProfileTypeTitleMapper): ProfileTypeNameMapper {
        return ProfileTypeTitleProvider(profileTypeTitleMapper)
    }

}
