package com.zalvara.android.utils.tool_tip

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import bluetick.BlueTickJourneyTracker
import com.zalvara.android.R
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonAnimation
import com.zalvara.android.utils.ScreenUtils

/**
 * Builds the app's Skydoves Balloon tooltips (reminder, free access, matches auto-update, expiring
 * interest, verification list and blue tick) and the helpers that place and dismiss them.
 *
 * Balloons named "Top" are shown above their anchor (`showAlignTop`), so their arrow points down;
 * "Bottom" ones are shown below it (`showAlignBottom`) with the arrow pointing up. Text balloons
 * carry a [TextView] with id `tooltip_txt`, verification balloons four hidden rows
 * `tv_verification1..4` that callers fill.
 */
class BalloonUtils {

    companion object {

        /** Which side of the balloon's main layout the arrow sits on. */
        enum class MainLayoutType { TOP, BOTTOM }

        /** Arrow position (0..1 along the balloon) and side for a configurable balloon. */
        data class TooltipConfig(
            val arrowPosition: Float,
            val mainLayoutType: MainLayoutType,
        )

        /** The reminder tooltip shown above its anchor. */
        @JvmStatic
        fun getCustomBalloonForReminderTop(context: Context): Balloon =
            build(context, textContent(context, null), ArrowOrientation.BOTTOM)

        /** The reminder tooltip shown below its anchor. */
        @JvmStatic
        fun getCustomBalloonForReminderBottom(context: Context): Balloon =
            build(context, textContent(context, null), ArrowOrientation.TOP)

        /** The free-access tooltip of a listing card, shown above its anchor. */
        @JvmStatic
        fun getCustomBalloonForFreeAccessTopListing(context: Context): Balloon =
            build(context, textContent(context, null), ArrowOrientation.BOTTOM)

        /** The free-access tooltip of a listing card, shown below its anchor. */
        @JvmStatic
        fun getCustomBalloonForFreeAccessBottomListing(context: Context): Balloon =
            build(context, textContent(context, null), ArrowOrientation.TOP)

        /** The matches auto-update tooltip, shown below the refine header. */
        @JvmStatic
        fun getCustomBalloonForMatchesAutoBottom(context: Context): Balloon =
            build(
                context,
                textContent(context, context.getString(R.string.balloon_matches_auto_update)),
                ArrowOrientation.TOP
            )

        /** The blue-tick filter coach mark, shown below the refine header. */
        @JvmStatic
        fun getBlueTickFilterBalloon(
            context: Context,
            blueTickVerificationFlowTracker: BlueTickJourneyTracker,
        ): Balloon = build(
            context,
            textContent(context, context.getString(R.string.balloon_blue_tick_filter)),
            ArrowOrientation.TOP
        ).also { balloon -> balloon.setOnBalloonClickListener { balloon.dismiss() } }

        /** The tooltip saying the blue-tick filter is applied, shown below the list. */
        @JvmStatic
        fun getBlueTickFilterAppliedBalloon(context: Context): Balloon = build(
            context,
            textContent(context, context.getString(R.string.balloon_blue_tick_filter_applied)),
            ArrowOrientation.TOP
        ).also { balloon -> balloon.setOnBalloonClickListener { balloon.dismiss() } }

        /**
         * The expiring-interest tooltip of a profile card: a text (`tooltip_txt`) and a "got it"
         * button (`textView_got_it`); [config] gives the arrow position and side.
         */
        @JvmStatic
        @JvmOverloads
        fun getCustomBalloonForExpiringProfileCardV2(
            context: Context,
            config: TooltipConfig = TooltipConfig(0.5f, MainLayoutType.TOP),
        ): Balloon {
            val content = textContent(context, null)
            content.addView(Button(context).apply {
                id = R.id.textView_got_it
                text = context.getString(R.string.balloon_got_it)
            })
            val orientation = when (config.mainLayoutType) {
                MainLayoutType.TOP -> ArrowOrientation.TOP
                MainLayoutType.BOTTOM -> ArrowOrientation.BOTTOM
            }
            return build(context, content, orientation, config.arrowPosition)
        }

        /** The verification list tooltip shown above its anchor; [onClick] runs on its action. */
        @JvmStatic
        fun getCustomListBalloonForVerificationTop(context: Context, onClick: () -> Unit): Balloon =
            verificationBalloon(context, ArrowOrientation.BOTTOM, onClick)

        /** The verification list tooltip shown below its anchor; [onClick] runs on its action. */
        @JvmStatic
        fun getCustomListBalloonForVerificationBottom(context: Context, onClick: () -> Unit): Balloon =
            verificationBalloon(context, ArrowOrientation.TOP, onClick)

        /** The verification list tooltip anchored above its view; [onClick] runs on its action. */
        @JvmStatic
        fun getCustomListBalloonForVerificationTopWithAnchor(
            context: Context,
            onClick: () -> Unit,
        ): Balloon = verificationBalloon(context, ArrowOrientation.BOTTOM, onClick)

        /**
         * The blue-tick verified profile tooltip: one row per proof, a government-ID disclaimer
         * link ([onGovtIdDisclaimerClicked]) and a "get blue tick" button
         * ([onGetBlueTickClicked]). Either tap dismisses the balloon first.
         */
        @JvmStatic
        fun getBlueTickVerifiedProfileBalloon(
            context: Context,
            proofs: List<String>,
            onGovtIdDisclaimerClicked: () -> Unit,
            onGetBlueTickClicked: () -> Unit,
        ): Balloon {
            val content = textContent(context, context.getString(R.string.balloon_blue_tick_verified_profile))
            proofs.forEach { proof -> content.addView(rowText(context, proof)) }
            val disclaimer = rowText(context, context.getString(R.string.balloon_govt_id_disclaimer))
            val getBlueTick = Button(context).apply { text = context.getString(R.string.balloon_get_blue_tick) }
            content.addView(disclaimer)
            content.addView(getBlueTick)
            val balloon = build(context, content, ArrowOrientation.TOP)
            disclaimer.setOnClickListener {
                balloon.dismiss()
                onGovtIdDisclaimerClicked()
            }
            getBlueTick.setOnClickListener {
                balloon.dismiss()
                onGetBlueTickClicked()
            }
            return balloon
        }

        /** The on-screen position of [view] as (x, y). */
        @JvmStatic
        fun getViewLocationCoordinates(view: View): IntArray {
            val location = IntArray(2)
            view.getLocationOnScreen(location)
            return location
        }

        /** The action bar height of [activity]'s theme in pixels (0 when the theme has none). */
        @JvmStatic
        fun getAppBarSizeAsPerDisplay(activity: Activity): Int {
            val typedValue = TypedValue()
            return if (activity.theme.resolveAttribute(android.R.attr.actionBarSize, typedValue, true)) {
                TypedValue.complexToDimensionPixelSize(typedValue.data, activity.resources.displayMetrics)
            } else {
                0
            }
        }

        /**
         * Lets a tap on [balloon] dismiss it and runs [onDismiss] once it is dismissed.
         */
        @JvmStatic
        @JvmOverloads
        fun handleToolTipDismiss(context: Context, balloon: Balloon, onDismiss: () -> Unit = {}) {
            balloon.setOnBalloonClickListener { balloon.dismiss() }
            balloon.setOnBalloonDismissListener { onDismiss() }
        }

        private fun verificationBalloon(
            context: Context,
            orientation: ArrowOrientation,
            onClick: () -> Unit,
        ): Balloon {
            val content = verticalLayout(context)
            listOf(
                R.id.tv_verification1,
                R.id.tv_verification2,
                R.id.tv_verification3,
                R.id.tv_verification4,
            ).forEach { rowId ->
                content.addView(rowText(context, null).apply {
                    id = rowId
                    visibility = View.GONE
                })
            }
            val action = rowText(context, context.getString(R.string.get_verified))
            content.addView(action)
            val balloon = build(context, content, orientation)
            action.setOnClickListener {
                balloon.dismiss()
                onClick()
            }
            return balloon
        }

        private fun build(
            context: Context,
            content: View,
            orientation: ArrowOrientation,
            arrowPosition: Float = 0.5f,
        ): Balloon {
            val builder = Balloon.Builder(context)
                .setLayout(content)
                .setArrowOrientation(orientation)
                .setArrowPosition(arrowPosition)
                .setArrowSize(10)
                .setWidthRatio(0.8f)
                .setCornerRadius(8f)
                .setBackgroundColor(Color.WHITE)
                .setDismissWhenTouchOutside(true)
                .setBalloonAnimation(BalloonAnimation.FADE)
            if (context is LifecycleOwner) builder.setLifecycleOwner(context)
            return builder.build()
        }

        private fun textContent(context: Context, text: CharSequence?): LinearLayout =
            verticalLayout(context).apply {
                addView(rowText(context, text).apply { id = R.id.tooltip_txt })
            }

        private fun verticalLayout(context: Context): LinearLayout = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            val padding = ScreenUtils.dpToPx(12f)
            setPadding(padding, padding, padding, padding)
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }

        private fun rowText(context: Context, text: CharSequence?): TextView = TextView(context).apply {
            this.text = text
            setTextColor(Color.BLACK)
        }
    }
}
