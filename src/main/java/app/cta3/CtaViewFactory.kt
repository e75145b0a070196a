/*
 * Chooses and wires the call-to-action layout for a member not yet contacted. The checks run in
 * order. An ignored member therefore gets the connect layout even if it is also VIP, and a VIP
 * gets the dual-action layout whatever its access type. Only after those checks does
 * RECENTLY_JOINED select its own layout, and every other access type gets the access-connect
 * layout. Each button forwards to one action on the view state, except the free-access button,
 * which only records a click.
 */
package app.cta3

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.member.state.NotContactedState
import binder.CtaBinder
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.kmm.engagement.callToAction.domain.model.AccessType
import databinding.AccessConnectBinding
import databinding.ConnectCtaBinding
import databinding.DualActionBinding
import databinding.RecentlyJoinedBinding
import clicktracking.ClickTracker

class CtaViewFactory(
    private val isMale: Boolean
) : CtaBinder<NotContactedState> {

    override fun bind(
        context: Context,
        viewState: NotContactedState,
        sceneRoot: ViewGroup
    ): ViewDataBinding {

        return when {
            viewState.isIgnored -> {
                ConnectCtaBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
                    btnConnect.setOnClickListener { onConnectClick(viewState, it) }
                }
            }

            viewState.isVip -> {
                DualActionBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
                    btnRemind.setOnClickListener { onDetailsClick(viewState, it) }
                    // On the VIP layout btnRemind calls remind(), and btnConnect calls connect()
                    // through onRetryClick.
                    btnConnect.setOnClickListener { onRetryClick(viewState, it) }
                }
            }

            viewState.accessType == AccessType.RECENTLY_JOINED -> {
                RecentlyJoinedBinding.inflate(LayoutInflater.from(context), sceneRoot, false).apply {
                    btnConnect.setOnClickListener { onSkipClick(viewState, it) }
                }
            }

            else -> {
                AccessConnectBinding.inflate(
                    LayoutInflater.from(context),
                    sceneRoot,
                    false
                ).apply {
                    // The two visibilities are complementary: FREE_ACCESS shows the free-access
                    // button and hides the like-this-profile text, and any other type does the
                    // reverse.
                    tvLikeThisProfile.visibility =
                        if (viewState.accessType != AccessType.FREE_ACCESS) View.VISIBLE else View.GONE
                    btnConnect.setOnClickListener { onApplyClick(this, viewState, it) }
                    btnUndo.setOnClickListener { onInfoClick(viewState, it) }
                    btnFreeAccess.visibility =
                        if (viewState.accessType == AccessType.FREE_ACCESS) View.VISIBLE else View.GONE
                    // this@CtaViewFactory is needed because inside apply this refers to the
                    // binding, and the handler reads the factory's isMale.
                    btnFreeAccess.setOnClickListener { onContactClick(this@CtaViewFactory, it) }
                }
            }
        }
    }

    /* Ignored member customer click functions */
    private fun onConnectClick(viewState: NotContactedState, view: View) {
        viewState.connect()
    }

    /* Disables the connect button for a second to block repeated taps */
    private fun onApplyClick(binding: AccessConnectBinding, viewState: NotContactedState, view: View) {
        // For example, a tap at t = 0 disables the button and runs connect() once. Taps before t =
        // 1000 ms land on a disabled button, and after that the posted runnable enables it again.
        binding.btnConnect.isEnabled = false
        binding.btnConnect.postDelayed({ enableApplyButton(binding) }, 1000)
        viewState.connect()
    }

    private fun enableApplyButton(binding: AccessConnectBinding) {
        binding.btnConnect.isEnabled = true
    }

    private fun onInfoClick(viewState: NotContactedState, view: View) {
        // Unlike the connect button, undo is guarded by a shared double-click check; when it
        // returns true, the tap is dropped and undo() does not run.
        if (ZalvaraUtils.isDoubleClicked()) {
            return;
        }
        viewState.undo()
    }

    /* VIP member customer click functions */
    private fun onDetailsClick(viewState: NotContactedState, view: View) {
        viewState.remind()
    }

    private fun onRetryClick(viewState: NotContactedState, view: View) {
        viewState.connect()
    }

    /* Recently joined member customer click functions */
    private fun onSkipClick(viewState: NotContactedState, view: View) {
        // Despite the handler's name, the recently-joined button connects and does not skip.
        viewState.connect()
    }

    private fun onContactClick(firstFactory: CtaViewFactory, view: View) {
        // Only the free-access tip is shown here; the view state is left unchanged.
        ClickTracker.onFreeAccessClicked(view, firstFactory.isMale)
    }

}
