/*
 * Turns a Profile into the ProfileItem the UI shows and posts it to the LiveData; an instance is
 * used as a (Profile?) -> Unit callback.
 */
package app.profile.data

import androidx.lifecycle.MediatorLiveData
import com.zalvara.kmm.core.helpers.data.GenderEnum
import com.zalvara.android.feature.profile.detail.data.Profile
import profilecard.ProfileItem

internal class ProfileToUiMapper(private val liveData: MediatorLiveData<ProfileItem>) : (Profile?) -> Unit {

    override fun invoke(profile: Profile?) {
        mapProfile(profile)
    }

    private fun mapProfile(profile: Profile?) {
        // A null profile posts nothing, so observers keep the previous item.
        if (profile != null) {
            // Fields follow constructor order. The summary line drops a null age, height or mother
            // tongue and joins the rest with ", ", so 28, null and Hindi give "28, Hindi". A null
            // caste becomes an empty string, and a missing profileFlags counts as not gated.
            liveData.postValue(
                ProfileItem(
                    profile.account.memberlogin,
                    profile.basic.displayName,
                    listOfNotNull(
                        profile.briefInfo.age,
                        profile.briefInfo.height,
                        profile.briefInfo.motherTongue
                    ).joinToString(),
                    profile.briefInfo.caste ?: "",
                    profile.briefInfo.locationInfo,
                    profile.photoDetails.photoStatus,
                    profile.photoDetails.displayStatus,
                    profile.photoDetails.displayPicture?.mediumImage,
                    profile.relationshipActions.block_connect,
                    profile.relationshipActions.just_joined,
                    profile.profileFlags?.isRvGated ?: false,
                    profile.relationshipActions.canCommunicate,
                    profile.basic.isMale,
                    profile.other.maskNewProfile,
                    GenderEnum.getEnum(profile.basic.gender)
                )
            )
        }
    }
}
