/*
 * Chooses the call-to-action layout for a profile-accepted state from its access type, its VIP
 * status and the ALLOW_MALE_PA flag. VIP members get a sheet built here whose taps call cancel,
 * remind or hide on the state. Non-VIP members go to inflateConnectCta when the flag is ENABLED,
 * whatever the access type; otherwise they get a sheet that depends on the access type.
 */
package app.connect.cta

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import binder.CtaBinder
import app.member.state.ProfileAcceptedState
import com.zalvara.kmm.engagement.callToAction.domain.model.AccessType
import featureflag.FeatureFlagKeys
import featureflag.FeatureFlagProvider
import featureflag.FeatureFlagValue
import databinding.AccessFreeBinding
import databinding.AccessOtherBinding

class AccessTypeBinder(
    private val isMale: Boolean,
    private val hideProposition: Boolean,
    private val shouldAnimate: Boolean,
    private val allowMalePa: FeatureFlagProvider
) : CtaBinder<ProfileAcceptedState> {

    override fun bind(
        context: Context,
        viewState: ProfileAcceptedState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        // FREE_ACCESS is the only value tested, so every other access type shares the else branch.
        return when (viewState.accessType) {
            AccessType.FREE_ACCESS -> {
                if (viewState.isVip) {
                    AccessFreeBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
                        dismissView.setOnClickListener { viewState.cancel() }
                        remindLaterTV.setOnClickListener { viewState.remind() }
                        upsellTV.setOnClickListener { viewState.hide() }
                    }
                } else {
                    // The flag is read on each bind rather than held in a field, and any value
                    // other than ENABLED leads to inflateAlneLixSheet.
                    if (allowMalePa.getValue(FeatureFlagKeys.ALLOW_MALE_PA) == FeatureFlagValue.ENABLED) {
                        inflateConnectCta(context, sceneRoot, isMale, shouldAnimate, viewState)
                    } else {
                        inflateAlneLixSheet(context, sceneRoot, shouldAnimate, viewState)
                    }
                }
            }
            else -> {
                if (viewState.isVip) {
                    // Unlike the free-access VIP sheet, this one has no upsell tap, so hide is
                    // never called from it.
                    AccessOtherBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
                        closeActionTV.setOnClickListener { viewState.cancel() }
                        remindLaterTV.setOnClickListener { viewState.remind() }
                    }
                } else {
                    if (allowMalePa.getValue(FeatureFlagKeys.ALLOW_MALE_PA) == FeatureFlagValue.ENABLED) {
                        inflateConnectCta(context, sceneRoot, isMale, shouldAnimate, viewState)
                    } else {
                        inflateContactSheet(context, sceneRoot, isMale, shouldAnimate, viewState)
                    }
                }
            }
        }
    }

}
