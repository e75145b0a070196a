/*
 * Chooses and inflates the call-to-action for a not-contacted member, and lets a countdown be
 * attached to it afterwards. bind picks the enabled super connect layout when alneLixCtaState
 * reports availability and the member is neither VIP nor selected; otherwise it picks the disabled
 * layout. Only the enabled path stores its binding in the shared field. setupCountdown reads that
 * field, so it does nothing until bind has taken the enabled path at least once.
 */
package app.cta2

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.member.state.NotContactedState
import binder.CtaBinder
import com.muslimshaadi.android.R
import alnelix.AlneLixCtaState
import countdown.SuperConnectListener
import extensions.bindCountdown
import databinding.SuperConnectBinding
import databinding.SuperConnectDisabledBinding

class AlneLixCtaViewFactory(
    private val alneLixCtaState: AlneLixCtaState,
) : CtaBinder<NotContactedState>, SuperConnectListener {

    // Kept so the countdown can be bound to the super connect button later.
    private var layoutCtaAlbumNotContactedPremiumAlneLixBinding: SuperConnectBinding? = null

    /**
     * Forwards replenishTimeLeft and the exhausted-animation flag to the stored button's
     * countdown, and calls onFinished when the countdown reports the time has run out.
     */
    override fun setupCountdown(
        alneLixDailyLimit: Int,
        replenishTimeLeft: Long,
        canShowExhaustedAnimation: Boolean,
        onFinished: () -> Unit,
    ) {
        layoutCtaAlbumNotContactedPremiumAlneLixBinding?.btnAlneLix?.bindCountdown(
            canShowExhaustedAnimation,
            replenishTimeLeft,
            onTimeLeftFinished = { onFinished() }
        )
    }

    override fun bind(
        context: Context,
        viewState: NotContactedState,
        sceneRoot: ViewGroup,
    ): ViewDataBinding {
        // All three conditions must hold; for example, available but isVip true falls through to
        // the disabled layout.
        return if (alneLixCtaState.isAlneLixAvailable()
            && !viewState.isVip
            && !viewState.isSelected
        ) {
            SuperConnectBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
                .also {
                    with(it) {
                        container.setOnClickListener {
                            viewState.connect()
                        }
                        btnAlneLix.setOnClickListener {
                            viewState.undo()
                        }

                        btnAlneLix.setBackgroundResource(
                            if (alneLixCtaState.isAlneLixAvailable()) R.drawable.super_connect_heart_blue_background
                            else R.drawable.super_connect_heart_grey_background
                        )
                        // The binding is stored only on this path, so a later setupCountdown
                        // targets this button; a later bind on the disabled path leaves the
                        // previously stored binding in place.
                        layoutCtaAlbumNotContactedPremiumAlneLixBinding = this
                    }
                }

        } else {
            // Fallback layout: clicking it still calls connect(), but no undo button or countdown
            // is wired.
            SuperConnectDisabledBinding.inflate(LayoutInflater.from(context), sceneRoot, false)
                .also {
                    with(it) {
                        container.setOnClickListener {
                            viewState.connect()
                        }
                    }
                }
        }
    }
}
