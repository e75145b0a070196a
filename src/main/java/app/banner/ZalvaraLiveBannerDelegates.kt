/*
 * Builds a list adapter delegate that hosts a live-matches banner fragment inside Divider items.
 * Each time a Divider's view attaches to the window, a new banner fragment is created, given the
 * dismiss action, and put into the item's container through the child fragment manager, replacing
 * whatever that container held. The fragment tag comes from the profile type's value, so every
 * Divider bound by one delegate uses the same tag.
 */
package app.banner

import android.view.LayoutInflater
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_matches_banner.fragment.ZalvaraLiveRealTimeMatchesBannerFragment
import com.zalvara.kmm.engagement.profile.data.repository.ProfileListBannerType
import databinding.ShaadiLiveBannerBinding
import matches.listing.viewmodel.ListItem
import switcher.SwitcherDismissListener as BannerDismissAction

fun createZalvaraLiveDelegate(
    profileTypeConstants: ProfileTypeConstants,
    childFragmentManager: FragmentManager,
    zalvaraLiveBannerDismissAction: BannerDismissAction,
): AdapterDelegate<List<ListItem>> =
    adapterDelegateViewBinding<ProfileListBannerType.Divider, ListItem, ShaadiLiveBannerBinding>(
        { layoutInflater, parent -> ShaadiLiveBannerBinding.inflate(layoutInflater, parent, false) },
        { item, _, _ -> item is ProfileListBannerType.Divider },
        block = {
            val TAG = profileTypeConstants.value
            onViewAttachedToWindow {
                // A new fragment instance is made on every attach, even when the container already
                // holds one.
                val zalvaraLiveMatchesBannerFragment = ZalvaraLiveRealTimeMatchesBannerFragment()
                zalvaraLiveMatchesBannerFragment.setDismissAction(zalvaraLiveBannerDismissAction)
                // The fragment is only placed while its container is attached
                if (binding.zalvaraLiveBannerContainer.isAttachedToWindow) {
                    val transaction: FragmentTransaction = childFragmentManager.beginTransaction()
                    transaction.replace(
                        binding.zalvaraLiveBannerContainer.id, zalvaraLiveMatchesBannerFragment, TAG
                    )
                    // commitNow applies the replace before this callback returns instead of
                    // queuing it for later.
                    transaction.commitNow()
                }
            }
        },
        layoutInflater = { parent -> LayoutInflater.from(parent.context) }
    )
