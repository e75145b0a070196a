/*
 * Builds ProfileRepository as the app does, through AppComponent with only a member id set,
 * against a BackendStub whose base URL is passed in the "zalvara.api.base" system property. Before
 * each test the Room database instance is destroyed and the three profile caches are logged out,
 * so stored profiles from an earlier test do not show. Each test first calls a fetch method to
 * load pages, then reads the stored list through the first value of observeProfiles. The cases
 * cover paging for rahul's matches, a 404 for an unknown member and a near-me search around a
 * given place.
 */
package com.zalvara.kmm.engagement.profile.data.repository

import apiresult.ApiError
import apiresult.SuccessResult
import app.engagement.di.EngagementModule2
import app.profile.cache2.CountRepository
import app.profile.cache2.ProfileBannerCache
import app.profile.cache2.ProfilePagingCache
import backendstub.BackendStub
import com.zalvara.android.data.db.RoomAppDatabase
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.kmm.engagement.profile.data.repository.network.model.LocationNearMeData
import di.AppComponent
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The profile-list repository as the app builds it (AppComponent), against the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileRepository2Test {

    private lateinit var backend: BackendStub

    @Before
    fun startBackend() {
        backend = BackendStub.start()
        // Set right after start, so the repository built later in the test uses this backend's
        // URL.
        System.setProperty("zalvara.api.base", backend.baseUrl)
        RoomAppDatabase.destroyInstance()
        listOf(ProfilePagingCache, ProfileBannerCache, CountRepository).forEach { it.logout() }
    }

    @After
    fun stopBackend() {
        backend.stop()
        // Cleared so that nothing run later is pointed at the stopped backend.
        System.clearProperty("zalvara.api.base")
    }

    private fun signedIn(login: String): ProfileRepository {
        val component = AppComponent.get()
        // Only the member id is set; there is no password sign-in on this path.
        component.authCredentialRepo.get().setMemberId(login)
        return component.profileRepository.get()
    }

    @Test
    fun myMatchesAreStoredPageByPageAndOneProfileReadsBack() = runBlocking {
        val repository = signedIn("rahul")

        repository.fetchMatchesProfiles(ProfileTypeConstants.matches, refresh = true)
        val firstPage = repository.observeProfiles(ProfileTypeConstants.matches).first()
        assertTrue(firstPage is SuccessResult)
        val firstIds = firstPage.data!!.items
        // The first page for rahul holds two ids.
        assertEquals(2, firstIds.size)
        // A second DAO from EngagementModule2 on the same application checks that each listed id
        // was stored as a profile.
        val database = EngagementModule2().let { it.provideTokenDao(it.provideEngagementDatabase(RuntimeEnvironment.getApplication())) }
        firstIds.forEach { assertNotNull(database.getProfile(it)) }

        // With a null location, this call on the matches list loads the next page. The list grows
        // from 2 to 3 ids and the first two stay in place, so page two is appended after page one.
        repository.refreshLocationProfiles(ProfileTypeConstants.matches, null)
        val allIds = repository.observeProfiles(ProfileTypeConstants.matches).first().data!!.items
        assertEquals(3, allIds.size)
        assertEquals(firstIds, allIds.take(2))

        // The third id comes only from page two, and its details must read back under the same id.
        val details = repository.getProfileDetails(allIds[2])
        assertTrue(details is SuccessResult)
        assertEquals(allIds[2], details!!.data!!.id)
    }

    @Test
    fun aMemberTheBackendDoesNotKnowGetsTheErrorResult() = runBlocking {
        val repository = signedIn("nobody")

        repository.fetchMatchesProfiles(ProfileTypeConstants.matches, refresh = true)

        val page = repository.observeProfiles(ProfileTypeConstants.matches).first()
        assertTrue(page is ApiError)
        // ApiError keeps the backend's HTTP status, here 404 for "nobody".
        assertEquals(404, (page as ApiError).code)
    }

    @Test
    fun nearMeSearchesAroundTheChosenPlace() = runBlocking {
        val repository = signedIn("rahul")
        // The coordinates are passed as strings, between the place name given twice.
        val mumbai = LocationNearMeData("Mumbai", "19.0760", "72.8777", "Mumbai")

        repository.fetchMatchesProfiles(ProfileTypeConstants.near_me, refresh = true, locationNearMeData = mumbai)

        // Around Mumbai only meera is returned, in the near_me list rather than matches.
        assertEquals(listOf("meera"), repository.observeProfiles(ProfileTypeConstants.near_me).first().data!!.items)
    }
}
