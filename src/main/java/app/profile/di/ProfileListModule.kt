/*
 * Builds two objects by grouping injected collaborators into lists by interface. The first is a
 * LaunchTask: a LaunchAppTaskRunner over three LaunchAppProcessor instances. The second is a
 * LogoutUseCase: a ProcessLogout given seven LogoutListener instances and fifteen TokenRefresher
 * instances. The module keeps no state, and every call creates new lists.
 */
package app.profile.di

import app.launch.LaunchAppTaskRunner
import app.launch.LaunchTask
import app.profile.cache2.CountRepository
import app.profile.cache2.ProfileBannerCache
import app.profile.cache2.ProfilePagingCache
import app.cache.store.ItemDao
import app.cache.store.MessageDao
import app.cache.store.StatusDao
import app.cache.store.ThreadDao
import app.session.LogoutListener
import app.session.TokenRefresher
import auth.logout.LogoutUseCase
import auth.logout.ProcessLogout
import horoscope.HoroscopeManglikDao
import shortcodeviewmodel.ShortCodeViewModel
import app.launch.processor.LaunchAppProcessor
import lookup.LookUpViewModel
import untrack.ICanProvideUntrackedProfileIds
import countrycode.ICountryPhoneCodeDao
import ixbenor.IIxbeNorDaoWrapper
import credentials.AuthCredentialRepo
import profile.dao.ClearableDao
import profile.dao.MessageCleanupDao
import profile.dao.ProfileCache
import profile.dao.ProfileDataDao
import profile.dao.ProfileDetailsDao
import profile.dao.ProfileInsertDao
import profile.dao.ProfileSummaryDao
import shortcodestore.IShortCodeDataDao
import storage.InMemoryLocalStorage
import logging.ILogger

class ProfileListModule {

    fun provideTrackingHandler(
        iLogger: ILogger,
        lookUpViewModel: LookUpViewModel,
        shortCodeViewModel: ShortCodeViewModel,
        iCanProvideUnTrackProfileIds: ICanProvideUntrackedProfileIds
    ) : LaunchTask {
        // Each argument must implement LaunchAppProcessor for add to compile. The list holds them
        // in the order lookup, short code, then untracked IDs.
        val list = mutableListOf<LaunchAppProcessor>()
        list.add(lookUpViewModel)
        list.add(shortCodeViewModel)
        list.add(iCanProvideUnTrackProfileIds)

        return LaunchAppTaskRunner(list,iLogger)
    }

    /**
     * The parameter types decide where each object goes. The first seven collaborators must
     * implement LogoutListener and the last fifteen TokenRefresher, whatever their parameter names
     * suggest.
     */
    fun provideProfileListUseCase(
        iLogger: ILogger,
        profileListCountRepo: CountRepository,
        pageRepo: ProfilePagingCache,
        profileListBannerRepo: ProfileBannerCache,
        localStorage: InMemoryLocalStorage,
        inMemoryLocalStorage: InMemoryLocalStorage,
        authCredentialRepo: AuthCredentialRepo,
        iCanProvideUnTrackProfileIds: ICanProvideUntrackedProfileIds,
        iIxbeNorDaoWrapper: IIxbeNorDaoWrapper,
        iCountryDao: ItemDao,
        iMotherTongueDao: MessageDao,
        horoscopeManglikDao: HoroscopeManglikDao,
        iReligionDao: StatusDao,
        iCountryPhoneCodeDao: ICountryPhoneCodeDao,
        shortCodeDataDao: IShortCodeDataDao,
        profileTypeDao: ProfileDataDao,
        profileDataDao: ProfileCache,
        iPhotoPrivacyOptionDao: ThreadDao,
        iInboxDataDao: ProfileSummaryDao,
        iChatDataDao: ProfileInsertDao,
        iChatMessageDataDao: MessageCleanupDao,
        iMeetSettingsDataDao: ProfileDetailsDao,
        iConnectedProfilesDao: ClearableDao
    ) : LogoutUseCase {
        // The logger comes first, then the listener list, then the refresher list. Both lists are
        // new mutable lists owned by the ProcessLogout instance from here on.
        return ProcessLogout(
            iLogger,
            mutableListOf<LogoutListener>().apply {
                add(profileListCountRepo)
                add(pageRepo)
                add(profileListBannerRepo)
                // localStorage and inMemoryLocalStorage have the same type. If the graph supplies
                // one instance for both, it appears twice in the listener list.
                add(localStorage)
                add(inMemoryLocalStorage)
                add(authCredentialRepo)
                // This object is also added to the launch processor list in
                // provideTrackingHandler, so it must implement both LaunchAppProcessor and
                // LogoutListener.
                add(iCanProvideUnTrackProfileIds)
            },
            mutableListOf<TokenRefresher>().apply {
                // The fifteen DAO and wrapper objects added here must all implement
                // TokenRefresher; adding a new one means adding a parameter and a line in this
                // block.
                add(iIxbeNorDaoWrapper)
                add(iCountryDao)
                add(iMotherTongueDao)
                add(horoscopeManglikDao)
                add(iReligionDao)
                add(iCountryPhoneCodeDao)
                add(shortCodeDataDao)
                add(profileTypeDao)
                add(profileDataDao)
                add(iPhotoPrivacyOptionDao)
                add(iInboxDataDao)
                add(iChatDataDao)
                add(iChatMessageDataDao)
                add(iMeetSettingsDataDao)
                add(iConnectedProfilesDao)
            }

        )
    }
}
