/*
 * Chooses the membership badge image, size and visibility for a profile card from a membership
 * string, a border type and a recently-joined flag, and sets the top margin of the options row
 * beneath it. applyMembershipBadge decides whether the badge shows, and applyTopMargin then reads
 * that visibility to pick a margin. A card therefore gets its correct margin only when the badge
 * is styled before applyTopMargin is called. Membership strings are matched exactly, so any value
 * not listed, including null, hides the badge.
 */
package profile.card

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import com.muslimshaadi.android.R
import com.zalvara.android.feature.profile_ui.presentation.views.ProfileCardView
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.kmm.engagement.profile.data.repository.network.model.BorderType

object MembershipStyler {
    @JvmStatic
    fun applyTopMargin(view: ProfileCardView, membership: String?) {
        // The margin depends on the badge's visibility at the moment of the call, so calling this
        // before applyMembershipBadge on a reused card uses the previous badge state.
        val isBadgeVisible = view.binding.imageMembershipBadge.visibility == View.VISIBLE
        // Null and "free" share the smaller values. For example, "gold" with a visible badge gives
        // 40, and null with a hidden badge gives 0; the number is then converted from dip through
        // setTopMargin.
        val margin = when (membership) {
            null, "free" -> if (isBadgeVisible) 12 else 0
            else -> if (isBadgeVisible) 40 else 20
        }
        view.binding.linearLayoutOptions.setTopMargin(margin)
    }

    @JvmStatic
    fun applyMembershipBadge(
        view: ImageView,
        borderType: BorderType?,
        membership: String?,
        isRecentlyJoined: Boolean
    ) {
        // A recently joined profile can show only the free bold-listing badge, and only when its
        // border is BOLD; every other case clears the image and hides the view.
        if (isRecentlyJoined) {
            if (borderType == BorderType.BOLD) {
                // The existing params object is changed in place, and showBadge's requestLayout
                // makes the new size take effect.
                view.layoutParams.apply {
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                }
                if (membership == "free") showBadge(view, R.drawable.boldlisting_free)
                else view.setImageDrawable(null).also { view.visibility = View.GONE }
            } else {
                view.setImageDrawable(null).also { view.visibility = View.GONE }
            }
        } else {
            // Bold borders use full-width bold-listing art, and here "free" has its own image.
            if (borderType == BorderType.BOLD) {
                view.layoutParams.apply {
                    width = ViewGroup.LayoutParams.MATCH_PARENT
                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                }
                when (membership) {
                    "special", "solitaire", "premium", "gold", "diamond", "platinum" ->
                        showBadge(view, R.drawable.boldlisting_premium)
                    "gold_plus", "special_plus", "solitaire_plus", "plus", "platinum_plus", "diamond_plus" ->
                        showBadge(view, R.drawable.boldlisting_premium_plus)
                    "select" -> showBadge(view, R.drawable.boldlisting_select)
                    "vip" -> showBadge(view, R.drawable.boldlisting_vip)
                    "free" -> showBadge(view, R.drawable.boldlisting_free)
                    else -> view.setImageDrawable(null).also { view.visibility = View.GONE }
                }
            } else {
                // Non-bold borders use a wrap-sized tag. "free" has no tag here and falls to else,
                // so free members get a badge only with a BOLD border.
                view.layoutParams.apply {
                    width = ViewGroup.LayoutParams.WRAP_CONTENT
                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                }
                when (membership) {
                    "special", "solitaire", "premium", "gold", "diamond", "platinum" ->
                        showBadge(view, R.drawable.membership_tag_premium)
                    "gold_plus", "special_plus", "solitaire_plus", "plus", "platinum_plus", "diamond_plus" ->
                        showBadge(view, R.drawable.membership_tag_premium_plus)
                    "select" -> showBadge(view, R.drawable.membership_tag_select)
                    "vip" -> showBadge(view, R.drawable.membership_tag_vip)
                    else -> view.setImageDrawable(null).also { view.visibility = View.GONE }
                }
            }
        }
    }

    /**
     * Layout is requested so that any layoutParams changes made just before this call are applied.
     * Visibility is set last so that a view hidden earlier shows again.
     */
    private fun showBadge(view: ImageView, resId: Int) {
        view.requestLayout()
        view.setImageResource(resId)
        view.visibility = View.VISIBLE
    }

    /**
     * The cast to MarginLayoutParams throws ClassCastException if the parent supplies other
     * params. The margin is given in dip and converted to pixels with the view's context.
     */
    private fun LinearLayout.setTopMargin(optionsMargin: Int) {
        val optionsView = this
        (optionsView.layoutParams as ViewGroup.MarginLayoutParams).topMargin =
            ZalvaraUtils.convertDip2Pixels(
                optionsView.context,
                optionsMargin, )

    }
}
