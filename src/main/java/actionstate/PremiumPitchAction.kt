package actionstate

import com.zalvara.android.feature.relationship.views.PremiumPitchType

/**
 * Offers the host the premium pitch of this type, tagged with the pitch intent; the CTA shows its
 * own dialog when the host does not take it.
 */
data class PremiumPitchAction(
    val pitchType: PremiumPitchType,
    val intent: String,
) : ActionState
