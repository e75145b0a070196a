/*
 * Sets up a gating banner view holder. It runs once per created holder, finds the banner's views
 * in the inflated item view and registers a GatingBannerBind as the holder's bind callback. The
 * member gender, layout type and upgrade listener are captured at construction, so every holder
 * made by one delegate shares them.
 */
package app.banner

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateLayoutContainerViewHolder as LayoutContainerViewHolder
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import com.muslimshaadi.android.R
import com.zalvara.android.feature.matches.more.delegates.RvBannerLayoutType
import com.zalvara.kmm.core.helpers.data.GenderEnum
import matches.listing.viewmodel.RecentVisitorsItem as GatingBannerItem

internal class GatingBannerBindFunction(
        private val memberGender: GenderEnum,
        private val rvBannerLayoutType: RvBannerLayoutType,
        private val onUpgradeClickListener: (navigationSource: String) -> Unit
) : (LayoutContainerViewHolder<GatingBannerItem>) -> Unit {
        override fun invoke(container: LayoutContainerViewHolder<GatingBannerItem>) = container.bindBanner()

        /**
         * Views are resolved here once per holder rather than on every bind. findViewById gives
         * null when an id is absent from the inflated layout, which is why the pictures and button
         * are passed as nullable.
         */
        private fun LayoutContainerViewHolder<GatingBannerItem>.bindBanner() {
                bind(
                        GatingBannerBind(
                                this,
                                pic1 = itemView.findViewById<AppCompatImageView>(R.id.iv_pic_1),
                                pic2 = itemView.findViewById<AppCompatImageView>(R.id.iv_pic_2),
                                pic3 = itemView.findViewById<AppCompatImageView>(R.id.iv_pic_3),
                                totalVisitors = itemView.findViewById<TextView>(R.id.tv_rv_gating_total_visitors),
                                interestedVisitors = itemView.findViewById<TextView>(R.id.tv_rv_gating_interested_visitors),
                                memberGender,
                                itemView.findViewById<Button>(R.id.btn_go_premium),
                                rvBannerLayoutType,
                                onUpgradeClickListener
                        )
                )
        }
}
