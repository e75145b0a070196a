/*
 * Builds the short-code stack from the bottom up. DAOs wrap tables from ChatDatabase, the remote
 * API sits on ApiGateway, the repository combines dispatchers, API, short-code DAO and profile
 * lookup, and the view model wraps that repository. Every method creates a new instance, so any
 * sharing depends on how the caller scopes them.
 */
package app.profile.di

import app.profile.cache.ChatDatabase
import shortcode.repository.ShortCodeRepository
import shortcode.repository.ShortCodeRepositoryImpl
import shortcodestore.IShortCodeDataDao
import shortcodestore.ShortCodeDataDaoImpl
import com.zalvara.kmm.core.data.network.model.SoaHeaders
import shortcodeapi.IShortCodeRemoteApi
import shortcodeapi.ShortCodeRemoteApiImpl
import shortcodeviewmodel.ShortCodeViewModel
import javax.inject.Provider
import apiconfig.AccessTokenProvider
import apiconfig.ApiDomains
import gateway.ApiGateway
import dispatchers.AppCoroutineDispatchers
import profile.dao.ProfileDataLookup
import profile.dao.ProfileModelDaoImpl
import storage.InMemoryLocalStorage

class ShortCodeModule {

    fun provideProfileValuesDao(engagementDatabase: ChatDatabase): ProfileDataLookup = ProfileModelDaoImpl(engagementDatabase.getProfileDao())

    /**
     * The short-code DAO is backed by the database's inbox DAO, which it shares with anything else
     * reading that table.
     */
    fun provideShortCodeDataDao(engagementDatabase: ChatDatabase): IShortCodeDataDao = ShortCodeDataDaoImpl(engagementDatabase.getInboxDao())

    /**
     * soaHeaders::get passes a function rather than a value. The API gets headers from the
     * Provider each time it calls that function, not a copy taken here.
     */
    fun provideShortCodeRemoteApi(soaHeaders: Provider<SoaHeaders>,apiDomains: ApiDomains,accessTokenProvider: AccessTokenProvider,networkGateWay: ApiGateway): IShortCodeRemoteApi = ShortCodeRemoteApiImpl(networkGateWay,soaHeaders::get,apiDomains,accessTokenProvider)

    fun provideShortCodeRepository(
        appCoroutineDispatchers : AppCoroutineDispatchers,
        iShortCodeRemoteApi : IShortCodeRemoteApi,
        iShortCodeDataDao : IShortCodeDataDao,
        profileValuesDao: ProfileDataLookup
    ): ShortCodeRepository = ShortCodeRepositoryImpl(appCoroutineDispatchers,iShortCodeRemoteApi,iShortCodeDataDao,profileValuesDao)

    /**
     * The ShortCodeViewModel built here is also a LaunchAppProcessor, since ProfileListModule adds
     * it to its launch list.
     */
    fun provideShortCodeViewModel(
        appCoroutineDispatchers: AppCoroutineDispatchers,
        localStorage: InMemoryLocalStorage,
        iShortCodeRepository: ShortCodeRepository,
    ): ShortCodeViewModel = ShortCodeViewModel(appCoroutineDispatchers,localStorage,iShortCodeRepository)

}
