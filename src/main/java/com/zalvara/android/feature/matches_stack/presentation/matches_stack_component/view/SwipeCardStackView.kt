package com.zalvara.android.feature.matches_stack.presentation.matches_stack_component.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.zalvara.android.R
import com.zalvara.android.feature.profile.detail.data.Profile
import com.zalvara.kmm.engagement.profile.matchesListing.presentation.viewmodel.ProfileId
import fenvarix.MatchCardListener
import fenvarix.ProfileAction

/**
 * A plain card stack: the top two of the cards [show] gets, the top one drawn last. The top card
 * follows a sideways drag; let go past a third of its width, it is reported to [listener] (to the
 * right as a connect, to the left as dismissed), else it springs back.
 */
class SwipeCardStackView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    var listener: MatchCardListener? = null

    fun show(cards: List<Profile>) {
        removeAllViews()
        cards.take(2).asReversed().forEach { profile ->
            val card = LayoutInflater.from(context).inflate(R.layout.item_swipe_match_card, this, false)
            card.findViewById<TextView>(R.id.tv_name).text = "${profile.basic.displayName}, ${profile.basic.age}"
            addView(card)
        }
        cards.firstOrNull()?.let { swipeable(getChildAt(childCount - 1), ProfileId(it.id)) }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun swipeable(card: View, profileId: ProfileId) {
        var downX = 0f
        card.setOnTouchListener { view, event ->
            val dx = event.rawX - downX
            when (event.actionMasked) {
                MotionEvent.ACTION_DOWN -> downX = event.rawX
                MotionEvent.ACTION_MOVE -> view.translationX = dx
                MotionEvent.ACTION_UP -> when {
                    dx > view.width / 3 -> listener?.onCardAction(ProfileAction.Connect(profileId))
                    dx < -view.width / 3 -> listener?.onProfileDismissed(profileId)
                    else -> view.translationX = 0f
                }
            }
            true
        }
    }
}
