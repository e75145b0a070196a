/*
 * Builds an alert dialog from the arguments that newInstance or arguments() packs. The dialog has
 * a fixed title, a message with the profile's display name, a plans button and a cancel button.
 * Tapping the plans button fetches the payments flow launcher at that moment. It passes the
 * launcher the stored referral and the premium intent. If the arguments hold no referral, the tap
 * only closes the dialog. The class is open and the argument keys are public, so another pitch can
 * read the same bundle.
 */
package com.zalvara.android.feature.matches.upgrade_to_premium

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.BundleCompat
import androidx.fragment.app.DialogFragment
import com.muslimshaadi.android.R
import com.zalvara.android.utils.PaymentReferralModel
import di.AppComponent

/**
 * The premium pitch a free member sees when an action on a profile needs a membership: it names
 * the profile and offers the plans (the payment flow, with the referral it was opened with).
 */
open class NewPremiumPitch : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // requireArguments throws when the dialog was created without arguments, so instances must
        // come through newInstance or get their arguments from arguments().
        val args = requireArguments()
        // A missing name gives an empty string, so the message still formats but names no one.
        val name = args.getString(ARG_NAME).orEmpty()
        // Returns null when the key is absent or holds another type; the plans button then
        // launches nothing.
        val referral = BundleCompat.getParcelable(args, ARG_REFERRAL, PaymentReferralModel::class.java)
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.cta_premium_pitch_title)
            .setMessage(getString(R.string.cta_premium_pitch_message, name))
            .setPositiveButton(R.string.cta_view_plans) { _, _ ->
                if (referral != null) {
                    AppComponent.get().paymentsFlowLauncher.get()
                        .launch(context, args.getString(ARG_INTENT).orEmpty(), referral)
                }
            }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
    }

    companion object {
        const val ARG_REFERRAL = "payment_referral"
        const val ARG_NAME = "display_name"
        const val ARG_GENDER = "gender"
        const val ARG_INTENT = "premium_intent"
        const val ARG_PHOTO = "photo_url"
        const val ARG_MEMBERSHIP_TAG = "membership_tag"

        /** The arguments both pitch variants take. */
        fun arguments(
            referral: PaymentReferralModel,
            displayName: String,
            gender: String,
            premiumIntent: String,
            photoUrl: String?,
            membershipTag: String,
        ) = Bundle().apply {
            putParcelable(ARG_REFERRAL, referral)
            putString(ARG_NAME, displayName)
            putString(ARG_GENDER, gender)
            putString(ARG_INTENT, premiumIntent)
            putString(ARG_PHOTO, photoUrl)
            putString(ARG_MEMBERSHIP_TAG, membershipTag)
        }

        /**
         * Builds the same bundle as arguments(), so both ways of creating a pitch carry identical
         * keys.
         */
        fun newInstance(
            referral: PaymentReferralModel,
            displayName: String,
            gender: String,
            premiumIntent: String,
            photoUrl: String?,
            membershipTag: String,
        ): NewPremiumPitch = NewPremiumPitch().apply {
            arguments = arguments(referral, displayName, gender, premiumIntent, photoUrl, membershipTag)
        }
    }
}
