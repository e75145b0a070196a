/*
 * Fills one recent-visitors gating banner from its view holder's current item on every bind. It
 * shows up to three visitor pictures and writes the formatted visitor count through
 * VisitorsSpanLambda. It picks an interest line from the count and the member's gender, and wires
 * the premium button to report a navigation source chosen by the layout type.
 */
package app.banner

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder as LayoutContainerViewHolder
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.muslimshaadi.android.R
import com.zalvara.android.feature.matches.more.delegates.RvBannerLayoutType
import com.zalvara.android.utils.extensions.loadCircularImageOfProfile
import com.zalvara.kmm.core.helpers.data.GenderEnum
import matches.listing.viewmodel.RecentVisitorsItem as GatingBannerItem
import spans.span

/**
 * Views are looked up once by the caller and kept here, but the item is read from the container on
 * each invoke, so a recycled holder shows its new item.
 */
internal class GatingBannerBind(
        private val container: LayoutContainerViewHolder<GatingBannerItem>,
        private val pic1: AppCompatImageView?,
        private val pic2: AppCompatImageView?,
        private val pic3: AppCompatImageView?,
        private val totalVisitors: TextView,
        private val interestedVisitors: TextView,
        private val gender: GenderEnum,
        private val premiumButton: Button?,
        private val rvBannerLayoutType: RvBannerLayoutType,
        private val onUpgradeClickListener: (navigationSource: String) -> Unit,
) : (List<Any?>) -> Unit {
        override fun invoke(
                items: List<Any?>
        ) {
                // All three pictures are hidden first so a recycled row does not keep pictures
                // from an earlier item with more visitors. Then indexes 0 to 2 are shown, and
                // visitors past the third are ignored.
                container.item.visitors().also { insights ->
                        pic1?.visibility = View.GONE
                        pic2?.visibility = View.GONE
                        pic3?.visibility = View.GONE
                        insights.forEachIndexed { index, it ->
                                when (index) {
                                        0 -> {
                                                pic1?.visibility = View.VISIBLE
                                                pic1!!.loadCircularImageOfProfile(it?.mediumImgPath())
                                        }
                                        1 -> {
                                                pic2?.visibility = View.VISIBLE
                                                pic2?.loadCircularImageOfProfile(it?.mediumImgPath())
                                        }
                                        2 -> {
                                                pic3?.visibility = View.VISIBLE
                                                pic3?.loadCircularImageOfProfile(it?.mediumImgPath())
                                        }
                                }
                        }
                }
                // Rounds to a whole number with grouping in the default locale; for example,
                // 1234.6 gives "1,235" in an English locale.
                val visitorsCount = String.format("%,.0f", container.item.visitorCount())
                totalVisitors.text = span(VisitorsSpanLambda(visitorsCount)).build()
                interestedVisitors.text =
                        if (container.item.visitorCount() == 1f) {
                                if (gender == GenderEnum.MALE) container.getString(R.string.she_maybe_interested_in_you)
                                else container.getString(R.string.he_maybe_interested_in_you)
                        } else {
                                container.getString(R.string.they_maybe_interested_in_you)
                        }
                // Each bind replaces the listener set by an earlier bind on the same button.
                premiumButton?.setOnClickListener {
                        onUpgradeClick(rvBannerLayoutType, onUpgradeClickListener, it)
                }
        }

        private fun onUpgradeClick(
                rvBannerLayoutType: RvBannerLayoutType,
                onUpgradeClickListener: (navigationSource: String) -> Unit,
                it: View
        ) {
                // CAROUSEL reports the widget source, and every other layout type reports the list
                // source.
                onUpgradeClickListener.invoke(
                        if (rvBannerLayoutType == RvBannerLayoutType.CAROUSEL) {
                                "app_rv_premiumpitch_widget"
                        } else {
                                "app_rv_premiumpitch_list"
                        }
                )
        }

}
