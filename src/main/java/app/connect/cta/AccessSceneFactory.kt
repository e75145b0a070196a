/*
 * Chooses the call-to-action layout for a member in the accepted state. Whatever the access type,
 * the ALLOW_MALE_PA flag from allowMalePa is checked first, and when it is enabled both branches
 * use inflateConnectCta. With the flag off, FREE_ACCESS goes to inflateAlneLixSheet and every
 * other access type goes to inflateContactSheet. The chosen helper's binding is returned
 * unchanged.
 */
package app.connect.cta

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.member.state.MemberAcceptedState
import com.zalvara.kmm.engagement.callToAction.domain.model.AccessType
import featureflag.FeatureFlagKeys
import featureflag.FeatureFlagProvider
import featureflag.FeatureFlagValue
import binder.CtaBinder

class AccessSceneFactory(
    private val isMale: Boolean,
    private val hideProposition: Boolean,
    private val shouldAnimate: Boolean,
    private val allowMalePa: FeatureFlagProvider,
) : CtaBinder<MemberAcceptedState> {
    override fun bind(
        context: Context,
        viewState: MemberAcceptedState,
        sceneRoot: ViewGroup,
    ): ViewDataBinding {
        return when (viewState.accessType) {
            AccessType.FREE_ACCESS -> {
                // The flag is read again on each bind call, so a changed value takes effect the
                // next time the scene is bound.
                if (allowMalePa.getValue(FeatureFlagKeys.ALLOW_MALE_PA) == FeatureFlagValue.ENABLED) {
                    inflateConnectCta(context, sceneRoot, isMale, shouldAnimate, viewState)
                } else {
                    inflateAlneLixSheet(context, sceneRoot, shouldAnimate, viewState)
                }
            }

            else -> {
                if (allowMalePa.getValue(FeatureFlagKeys.ALLOW_MALE_PA) == FeatureFlagValue.ENABLED) {
                    inflateConnectCta(context, sceneRoot, isMale, shouldAnimate, viewState)
                } else {
                    inflateContactSheet(context, sceneRoot, isMale, shouldAnimate, viewState)
                }
            }
        }
    }
}
