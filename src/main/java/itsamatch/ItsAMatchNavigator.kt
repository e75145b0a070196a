package itsamatch

import androidx.appcompat.app.AppCompatActivity
import com.zalvara.android.feature.matches.revamp.data.ShowPremiumItsAMatch
import com.zalvara.android.feature.monetization_of_accept.premium.ItsAMatchPremiumActivity

/** Opens the "it's a match" screen for an accepted match. */
object ItsAMatchNavigator {
    fun open(activity: AppCompatActivity, match: ShowPremiumItsAMatch) {
        activity.startActivity(ItsAMatchPremiumActivity.createIntent(activity, match.profile.memberlogin))
    }
}
