/*
 * Extension helpers that push profile models into the card's data binding and build, without
 * applying, margin changes for the name layout.
 */
package profile.card

import android.text.TextUtils
import android.view.View

import androidx.constraintlayout.widget.ConstraintProperties

import com.zalvara.android.feature.profile_ui.presentation.views.ProfileCardView
import com.zalvara.android.utils.extensions.dpToPx
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.kmm.engagement.profile.data.repository.network.model.BasicInfo
import com.zalvara.kmm.engagement.profile.data.repository.network.model.BriefInfo2

fun ProfileCardView.bindBasicInfo(basic: BasicInfo) {
    binding.setBasic(basic)
}

fun ProfileCardView.bindBriefInfo(briefInfo: BriefInfo2, profileTypeConstants: ProfileTypeConstants) {
    binding.setBriefInfo(briefInfo)
    // The distance row shows only on near_me listings that have distance text. TextUtils.isEmpty
    // treats null and an empty string alike, so either one hides the row.
    binding.linearLayoutDistanceInfo.visibility = if (profileTypeConstants == ProfileTypeConstants.near_me &&
        !TextUtils.isEmpty(briefInfo.distanceInfo)
    ) View.VISIBLE else View.GONE
}

/**
 * Returns the change unapplied, and callers must call apply(). The premium variant differs only in
 * setting 18dp instead of 12dp on side 4 of layoutName.
 */
fun ProfileCardView.nameConstraintForWhatsapp(): ConstraintProperties {
    val set = ConstraintProperties(binding.layoutName)
    set.margin(4, dpToPx(12f))
    return set
}

fun ProfileCardView.nameConstraintForWhatsappPremium(): ConstraintProperties {
    val set = ConstraintProperties(binding.layoutName)
    set.margin(4, dpToPx(18f))
    return set
}
