/*
 * UI instruction: either redraw with a premium carousel profile card and a message action, or stay
 * idle.
 */
package app.profileaction

import com.zalvara.kmm.engagement.profile.data.repository.network.model.PremiumCarouselProfileCardData

internal sealed class UiUpdate{
    data class UpdateUI(val profile : PremiumCarouselProfileCardData, val type : MessageAction) : UiUpdate()
    object Idle : UiUpdate()
}
