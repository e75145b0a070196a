/*
 * Callbacks that show a ProfileCardView or an AstroMatchDialog supplied by the caller.
 */
package profile.card.module

import com.zalvara.android.feature.profile_ui.presentation.views.ProfileCardView
import dialogs.AstroMatchDialog

interface ProfileCardActions {
    fun showProfileCard(profileCardView: ProfileCardView)
    fun showYouAndMeRevampDialog(youAndMeRevampDialog: AstroMatchDialog)
}
