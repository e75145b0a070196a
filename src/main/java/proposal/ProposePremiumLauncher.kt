package proposal

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.muslimshaadi.android.R
import com.zalvara.kmm.core.helpers.data.GenderEnum

/**
 * Proposes a premium membership for contacting a profile; Yes runs the [ProposePremiumAction].
 * The photo is not shown.
 */
object ProposePremiumLauncher {
    fun launch(context: Context, photoUrl: String?, gender: GenderEnum, action: ProposePremiumAction) {
        val message = if (gender == GenderEnum.MALE) R.string.cta_propose_premium_him else R.string.cta_propose_premium_her
        AlertDialog.Builder(context)
            .setTitle(R.string.cta_premium_pitch_title)
            .setMessage(message)
            .setPositiveButton(R.string.cta_view_plans) { _, _ -> action.accept() }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }
}
