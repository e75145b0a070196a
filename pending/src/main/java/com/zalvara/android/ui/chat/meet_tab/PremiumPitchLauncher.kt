/*
 * Adds a premium pitch fragment to the given activity, built from one profile data holder and a
 * payment referral model taken from the event journey. The launcher stores only the pitch type,
 * and each call builds a new fragment and commits an add transaction with a tag specific to that
 * variant. Any other type value reaches an empty branch, so nothing is shown for it.
 */
package com.zalvara.android.ui.chat.meet_tab

import androidx.fragment.app.FragmentActivity
import com.zalvara.android.ui.matches.upgrade_to_premium.NewPremiumPitch
import com.zalvara.android.ui.matches.upgrade_to_premium.NewPremiumPitch2
import com.zalvara.android.feature.relationship.views.PremiumPitchType
import com.zalvara.android.utils.PaymentUtils
import journey.EventJourney

/**
 * Shows one of two premium pitches, chosen by the type fixed at construction. Both get the same
 * profile data and the "online_members_zalvara_meet" source string.
 */
class PremiumPitchLauncher(val premiumPitchType : PremiumPitchType) {


    /**
     * Nothing checks for an existing fragment under the same tag, so a repeated call adds a second
     * instance.
     */
    fun launchPremiumPitch(premiumPitchData: PremiumPitchData , activity : FragmentActivity , eventJourney: EventJourney){
        when(premiumPitchType){
            PremiumPitchType.PREMIUM_PITCH_NEW_1 ->{
                val pitch = NewPremiumPitch.newInstance(PaymentUtils.getPaymentReferralModel(eventJourney),
                    premiumPitchData.displayName,
                    premiumPitchData.gender, "online_members_zalvara_meet",
                    premiumPitchData.profilePic,
                    premiumPitchData.profileId, premiumPitchData.callType)
                // The fragment is added without a container view, under the tag "pitch_1". A plain
                // commit() is used, so the call throws if the activity has already saved its
                // state.
                activity.supportFragmentManager.beginTransaction()
                    .add(pitch,"pitch_1")
                    .commit()
            }
            PremiumPitchType.PREMIUM_PITCH_NEW_2 ->{
                val pitch2 = NewPremiumPitch2.newInstance(PaymentUtils.getPaymentReferralModel(eventJourney),
                    premiumPitchData.displayName,
                    premiumPitchData.gender, "online_members_zalvara_meet",
                    premiumPitchData.profilePic,
                    premiumPitchData.profileId, premiumPitchData.callType)

                // The tag "pitch_2" is the only thing that tells this fragment apart from the
                // first variant in the fragment manager.
                activity.supportFragmentManager.beginTransaction()
                    .add(pitch2,"pitch_2")
                    .commit()
            }
            else -> {}
        }
    }


}
