/*
 * Picks the call-to-action layout for a member in the accepted state, and ContactViewFactory
 * builds it. When the ALLOW_MALE_PA flag reads ENABLED, every access type gets the contact prompt.
 * Otherwise FREE_ACCESS gets the call actions layout and every other access type gets the direct
 * contact layout.
 */
package app.cta3

import android.content.Context
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.member.state.MemberAcceptedState
import binder.CtaBinder
import com.zalvara.kmm.engagement.callToAction.domain.model.AccessType
import featureflag.FeatureFlagKeys
import featureflag.FeatureFlagProvider
import featureflag.FeatureFlagValue

class AccessRouterFactory(
    private val isMale: Boolean,
    private val shouldAnimate: Boolean,
    private val allowMalePa: FeatureFlagProvider,
) : CtaBinder<MemberAcceptedState> {

    override fun bind(
        context: Context,
        viewState: MemberAcceptedState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {
        return when (viewState.accessType) {

            AccessType.FREE_ACCESS -> {
                // The provider is queried on every bind, not once at construction, so each new
                // binding reflects the flag's current value.
                if (allowMalePa.getValue(FeatureFlagKeys.ALLOW_MALE_PA) == FeatureFlagValue.ENABLED) {
                    ContactViewFactory.createContactBinding(
                        context,
                        sceneRoot,
                        isMale,
                        shouldAnimate,
                        viewState
                    )
                } else {
                    // isMale is not passed, because the call layout sets no gendered message text.
                    ContactViewFactory.createCallBinding(context, sceneRoot, shouldAnimate, viewState)
                }
            }

            else -> {
                if (allowMalePa.getValue(FeatureFlagKeys.ALLOW_MALE_PA) == FeatureFlagValue.ENABLED) {
                    ContactViewFactory.createContactBinding(
                        context,
                        sceneRoot,
                        isMale,
                        shouldAnimate,
                        viewState
                    )
                } else {
                    // The view state must be Dialable, Hideable, Ignorable and Blockable here,
                    // because the direct layout has one button for each of those actions.
                    ContactViewFactory.createDirectContactBinding(
                        context,
                        sceneRoot,
                        isMale,
                        shouldAnimate,
                        viewState
                    )
                }
            }
        }
    }


}
