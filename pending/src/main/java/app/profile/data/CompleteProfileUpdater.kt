/*
 * Completes a profile for the current member and posts it as a successful Resource through the
 * shared MediatorLiveData; an instance is used as a (Profile?) -> Unit callback, so invoking it
 * runs the whole update.
 */
package app.profile.data

import androidx.lifecycle.MediatorLiveData
import com.zalvara.android.data.retrofitwrapper.Resource
import com.zalvara.android.feature.profile.detail.data.PhotoStatus
import com.zalvara.android.feature.profile.detail.data.Profile

internal class CompleteProfileUpdater(
    private val repo : ProfileDetailRepo,
    private val liveData: MediatorLiveData<Resource<Profile>>
) : (Profile?) -> Unit {

    override fun invoke(profile: Profile?) {
        applyCompleteProfile(profile)
    }

    private fun applyCompleteProfile(profile: Profile?) {
        // The member's image path is passed only when their photograph status string equals the
        // string form of one of these four PhotoStatus values; any other status passes null.
        val url = when (listOf(
            PhotoStatus.show_photo,
            PhotoStatus.password,
            PhotoStatus.when_i_contact,
            PhotoStatus.only_when_i_contact
        ).map { it.toString() }.contains(ProfileDetailRepo.currentMember(repo).memberInfo.photoGraphStatus)
        ) {
            true -> ProfileDetailRepo.currentMember(repo).memberInfo.imagePath
            else -> null
        }
        profile?.makeCompleteProfile(ProfileDetailRepo.currentMember(repo).memberInfo.gender, url, ProfileDetailRepo.nudgeEnabled(repo))
        // A null profile skips completion but is still posted as success(null).
        liveData.postValue(Resource.success(profile))
    }
}
