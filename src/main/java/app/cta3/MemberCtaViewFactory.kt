/*
 * Builds the reply call-to-action for a ProfileContactedState, whose buttons accept, decline or
 * follow up. isVip is checked first and yields the premium layout; otherwise accessType chooses
 * the branch. Each button calls straight into the state, and the returned binding is not attached
 * to sceneRoot.
 */
package app.cta3

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import binder.CtaBinder
import com.zalvara.kmm.engagement.callToAction.domain.model.AccessType
import app.member.state.ProfileContactedState
import qm.MemberCtaBinding
import qm.MemberPremiumCtaBinding

class MemberCtaViewFactory(
    private val isMale: Boolean
) : CtaBinder<ProfileContactedState> {
    override fun bind(context: Context, viewState: ProfileContactedState, sceneRoot: ViewGroup): ViewDataBinding =
        if (viewState.isVip) {
            MemberPremiumCtaBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
                btnPrimary.setOnClickListener { v ->
                    viewState.decline()
                }
                btnPremium.setOnClickListener { v ->
                    viewState.remind()
                }
                btnAccept.setOnClickListener { v ->
                    viewState.accept()
                }
            }
        } else {
            // The FREE_ACCESS branch and the branch for any other access type both inflate
            // MemberCtaBinding with the same decline, hide and accept wiring, so the access type
            // value does not change the view.
            when (viewState.accessType) {
                AccessType.FREE_ACCESS -> {
                    MemberCtaBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
                        btnPrimary.setOnClickListener { v ->
                            viewState.decline()
                        }
                        // btnDismiss maps to hide(), which is kept separate from btnPrimary's
                        // decline().
                        btnDismiss.setOnClickListener { v ->
                            viewState.hide()
                        }
                        btnAccept.setOnClickListener { v ->
                            viewState.accept()
                        }
                    }
                }
                else -> {
                    MemberCtaBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
                        btnPrimary.setOnClickListener { v ->
                            viewState.decline()
                        }
                        btnDismiss.setOnClickListener { v ->
                            viewState.hide()
                        }
                        btnAccept.setOnClickListener { v ->
                            viewState.accept()
                        }
                    }
                }
            }
        }

}
