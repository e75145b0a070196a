package com.zalvara.android.feature.matches

import api.ProfileDetailApi
import credentials.AuthCredentialRepo
import java.util.concurrent.Executor

/**
 * Fetches, off the main thread, the profiles like one the member just connected with and keeps
 * them in the app's [SimilarProfilesCache] for the matches list to offer. A failed fetch leaves
 * the cache as it was.
 */
class SimilarProfilesLoader(
    private val api: ProfileDetailApi,
    private val credentials: AuthCredentialRepo,
    private val executor: Executor,
    private val cache: SimilarProfilesCache = SimilarProfilesCache(),
) {
    fun load(profileId: String) {
        val memberLogin = credentials.getMemberLogin() ?: return
        executor.execute {
            api.getSimilarProfiles(memberLogin, profileId).data?.let { page ->
                cache.putProfiles(page.profiles.orEmpty().map { it.toMiniData() })
            }
        }
    }
}
