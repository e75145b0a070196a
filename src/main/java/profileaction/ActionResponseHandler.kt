package profileaction

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.shaaditech.helpers.arch.Status
import com.zalvara.android.data.models.relationship.ACTIONS
import com.zalvara.android.data.models.relationship.ActionResponse
import com.zalvara.android.data.retrofitwrapper.Resource
import journey.EventJourney as PaymentReferralData
import photo.ContextualPhotoLauncher

/**
 * What a profile page does after a relationship action of its own: once a connect went through,
 * a member without a photo is asked to add one.
 */
object ActionResponseHandler {

    @Suppress("UNUSED_PARAMETER")
    fun handle(
        state: Resource<ActionResponse>,
        fragmentManager: FragmentManager,
        fragment: Fragment,
        contextualPhotoLauncher: ContextualPhotoLauncher,
        journey: PaymentReferralData,
    ) {
        if (state.status == Status.SUCCESS && state.data?.actions == ACTIONS.CONNECT) {
            contextualPhotoLauncher.launch(fragment.requireActivity(), journey.eventReferrer)
        }
    }
}
