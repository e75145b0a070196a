package delegates

import com.bumptech.glide.Glide
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.zalvara.kmm.engagement.profile.data.repository.ProfileListBannerType
import databinding.AdBannerBinding
import matches.listing.viewmodel.ListItem

/**
 * The advertisement banner row of the matches list ([ProfileListBannerType.SingleCommerceAdBanner]):
 * the banner image; [onShown] runs each time the row comes on screen and [onClick] when the
 * member taps it.
 */
fun advertisementBannerDelegate(
    onShown: (ProfileListBannerType.SingleCommerceAdBanner) -> Unit,
    onClick: (ProfileListBannerType.SingleCommerceAdBanner) -> Unit,
): AdapterDelegate<List<ListItem>> =
    adapterDelegateViewBinding<ProfileListBannerType.SingleCommerceAdBanner, ListItem, AdBannerBinding>(
        { inflater, parent -> AdBannerBinding.inflate(inflater, parent, false) }
    ) {
        bind {
            Glide.with(context).load(item.advertisementBannerContent.image).into(binding.ivBanner)
            binding.ivBanner.setOnClickListener { onClick(item) }
        }
        onViewAttachedToWindow { onShown(item) }
    }
