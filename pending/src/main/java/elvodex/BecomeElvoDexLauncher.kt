/*
 * Wraps BecomeElvoDexLayerFragment.show so callers can display that fragment through a
 * FragmentManager they supply; it holds no state.
 */
package elvodex

import androidx.fragment.app.FragmentManager
import com.zalvara.android.feature.digital_id_verification.presentation.become_verified_member_layer.fragment.BecomeElvoDexLayerFragment

class BecomeElvoDexLauncher {
    fun show(fragmentManager: FragmentManager) {
        BecomeElvoDexLayerFragment.show(fragmentManager)
    }
}
