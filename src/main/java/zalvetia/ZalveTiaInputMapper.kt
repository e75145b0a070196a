package zalvetia

import com.zalvara.android.feature.matches.revamp.data.ZalveTiaInput
import com.zalvara.android.feature.profile.detail.data.Profile

/** The similar-profiles input for this profile: id, display name, gender and medium photo. */
fun Profile.toZalveTiaInput(): ZalveTiaInput =
    ZalveTiaInput(
        profileId = id,
        displayName = basic.displayName,
        gender = basic.gender,
        photoUrl = photoDetails.displayPicture?.mediumImage,
    )
