/*
 * Builds a MoreMatchesViewModel, not a use case as the method name suggests, from the dispatchers
 * and the kmm profile repository port passed positionally. Each call returns a new ViewModel, and
 * no state is kept here.
 */
package app.engagement.di

import com.zalvara.kmm.engagement.profile.data.repository.ProfileRepository as ProfileRepositoryPort
import dispatchers.AppCoroutineDispatchers2
import ju0.MoreMatchesViewModel

/**
 * Provides the profile fetch use case.
 */
class ProfileFetchModule {
    fun provideProfileFetchUseCase(
        appCoroutineDispatchers: AppCoroutineDispatchers2,
        profileRepository: ProfileRepositoryPort
    ): MoreMatchesViewModel {
        return MoreMatchesViewModel(
            appCoroutineDispatchers, profileRepository
        )
    }
}
