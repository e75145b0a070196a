/*
 * Builds the list-adapter delegate for the header row of a matches listing, used only for
 * MatchesListingItem entries. On each bind it chooses the sub-header text by profile type, shows
 * or hides the refine button and styles it as enabled or disabled, and for the matches type turns
 * the trailing preferences-link text into a coloured, clickable span. It may also schedule one
 * tooltip to appear a second later, reporting its dismissal through the supplied callbacks. Last,
 * it passes the item to updateListUiForRefine. bindPreferencesLink must run after the sub-header
 * text is set, because it reads that text back from the view to locate the link.
 */
package app.banner

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import bluetick.BlueTickJourneyTracker
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateLayoutContainer
import com.muslimshaadi.android.R
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.utils.text.CustomTypefaceSpan
import com.zalvara.android.utils.tool_tip.BalloonUtils
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import com.zalvara.kmm.growth.blue_tick_verification.BlueTickEntryPoint
import com.skydoves.balloon.Balloon
import databinding.MatchesRefineBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import mapper.ProfileTypeTitleMapper
import matches.listing.viewmodel.ListItem
import matches.listing.viewmodel.MatchesListingItem
import app.profile.mapper.ProfileTypeMapper
import scope.viewScope

@SuppressLint("SetTextI18n")
fun createMatchesRefineDelegate(
    titleMapper: ProfileTypeTitleMapper,
    blueTickVerificationFlowTracker: BlueTickJourneyTracker,
    updateListUiForRefine: (MatchesListingItem) -> Unit,
    isForNoKeywordResult: () -> Boolean,
    onPpClick: () -> Unit,
    onRefineClick: () -> Unit,
    onAutoUpdateToolTipDismissed: () -> Unit,
    onBlueTickFilterToolTipDismissed: () -> Unit,
): AdapterDelegate<List<ListItem>> {
    return adapterDelegateLayoutContainer<MatchesListingItem, ListItem>(
        R.layout.layout_matches_listing_refine_delegate,
        { item, _, _ -> item is MatchesListingItem }
    ) {
        with(MatchesRefineBinding.bind(itemView)) {
            // This block runs on every bind, including rebinds of recycled views, so text,
            // listener, visibility and style are all set on every path.
            bind { _ ->
                textViewMatchesPreferences.text =
                    if (item.profileType() == ProfileTypeConstants.matches) {
                        // Only a true refineOn picks the "on" sub-header; any other value picks
                        // the plain one.
                        if (item.refineOn() == true)
                            // The link text goes last, after a single space, so
                            // bindPreferencesLink can span from its start to the end of the text.
                            getString(R.string.sub_header_my_matches_on) + " " + getString(R.string.edit_matches_preferences_link)
                        else
                            getString(R.string.sub_header_my_matches) + " " + getString(R.string.edit_matches_preferences_link)
                    } else if (item.profileType() == ProfileTypeConstants.search_by_criteria) {
                        // The callback is read at bind time, so the choice reflects its value when
                        // this row is bound.
                        if (isForNoKeywordResult())
                            getString(R.string.profiles_matching_criteria_but_not_keywords)
                        else
                            getString(R.string.showing_matches_perfectly_matching_your_search)
                    } else {
                        // Every other profile type takes its sub-header from titleMapper, after
                        // converting the type through ProfileTypeMapper.
                        titleMapper.getSubHeader(
                            ProfileTypeMapper.getProfileTypeConstant(
                                item.profileType()
                            )
                        )
                    }
                linearLayoutMatchesRefine.setOnClickListener {
                    onRefineClick()
                }
                linearLayoutMatchesRefine.visibility = if (item.refineVisible()) View.VISIBLE else View.GONE
                applyRefineStyle(item.refineEnabled())
                bindPreferencesLink(item, onPpClick)
                // Because of the else-if, at most one tooltip is scheduled per bind, and the
                // showBlueTickFilterTooltip() check wins when both flags are set.
                if (item.showBlueTickFilterTooltip()) {
                    // Waits one second on the main dispatcher, records the coach-mark event, then
                    // shows the blue-tick balloon under the whole refine layout.
                    root.viewScope().launch(Dispatchers.Main) {
                        delay(1000)
                        blueTickVerificationFlowTracker.track(
                            BlueTickEntryPoint.MatchesFilter,
                            "coach_mark_shown",
                            ""
                        )
                        val balloon: Balloon =
                            BalloonUtils.getBlueTickFilterBalloon(
                                context,
                                blueTickVerificationFlowTracker
                            )
                        // The listener is attached before the balloon is shown, so a dismissal
                        // reaches the callback.
                        balloon.setOnBalloonDismissListener { onBlueTickFilterToolTipDismissed() }
                        balloon.showAlignBottom(linearLayoutMatchesRefine)
                    }
                } else if (item.showAutoUpdateTooltip()) {
                    root.viewScope().launch(Dispatchers.Main) {
                        delay(1000)
                        val balloon: Balloon =
                            BalloonUtils.getCustomBalloonForMatchesAutoBottom(root.context)
                        // This balloon is anchored to the refine text view rather than to its
                        // container layout.
                        balloon.showAlignBottom(textViewMatchesRefine)
                        BalloonUtils.handleToolTipDismiss(root.context, balloon) {
                            onAutoUpdateToolTipDismissed()
                        }
                        // The coachmarkStatus preference is set to false only after the balloon
                        // has been shown.
                        PreferenceUtil.getInstance(context)
                            .setPreference("coachmarkStatus", false)
                    }
                }
                // Runs at the end of every bind, before any scheduled tooltip appears, because the
                // tooltips wait for their delay first.
                updateListUiForRefine(item)
            }
        }
    }
}

/**
 * Disabled look: ripple background, no foreground, grey label, the plain filter icon at the end of
 * the label, and a hidden arrow.
 */
private fun MatchesRefineBinding.applyDisabledStyle() {
    with(linearLayoutMatchesRefine) {
        val context = root.context
        background = ContextCompat.getDrawable(context, R.drawable.ripple_rounded_corner)
        foreground = null
        textViewMatchesRefine.setTextColor(ContextCompat.getColor(context, R.color.battleship_grey))
        textViewMatchesRefine.setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            R.drawable.selector_filter_matches_refine,
            0
        )
        imageViewArrow.visibility = View.GONE
    }
}

/**
 * Sets the same properties as applyDisabledStyle, so a row that switches state on rebind fully
 * reverses the other style.
 */
private fun MatchesRefineBinding.applyEnabledStyle() {
    with(linearLayoutMatchesRefine) {
        val context = root.context
        background = ContextCompat.getDrawable(context, R.drawable.rounded_background_refine_enabled)
        foreground = ContextCompat.getDrawable(context, R.drawable.ripple_refine_enabled)
        textViewMatchesRefine.setTextColor(ContextCompat.getColor(context, R.color.blue_4))
        textViewMatchesRefine.setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            R.drawable.selector_filter_matches_refine_enabled,
            0
        )
        imageViewArrow.visibility = View.VISIBLE
    }
}

/**
 * Sets the refine button CTA states
 *
 * @param refinedEnable : whether the refine button CTA shows its enabled style
 */
private fun MatchesRefineBinding.applyRefineStyle(refinedEnable: Boolean) {
    if (refinedEnable) {
        // Set refine button background, foreground and text colour
        applyEnabledStyle()
    } else {
        // Set refine button background, foreground and text colour
        applyDisabledStyle()
    }
}

/**
 * This acts only for the matches type. The link range starts at the first match of the link string
 * and runs to the end of the text. For example, with sub-header "Abc" and link "Edit", the text is
 * "Abc Edit", so every span covers indices 4 to 8. The text must contain the link string.
 */
private fun MatchesRefineBinding.bindPreferencesLink(item: MatchesListingItem, onPpClick: () -> Unit) {
    if (item.profileType() == ProfileTypeConstants.matches) {
        val context = root.context
        val text = textViewMatchesPreferences.text
        val toBeMade = context.getString(R.string.edit_matches_preferences_link)

        val font =
            ResourcesCompat.getFont(context, R.font.roboto_medium)
        val span = SpannableString(text)
        val blueColor =
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.blue_4))
        // This span and the clickable span below use flag 0, while the typeface span is exclusive
        // at both ends; all three cover the same range.
        span.setSpan(blueColor, text.indexOf(toBeMade), text.length, 0)
        val typefaceSpan = CustomTypefaceSpan(font)
        span.setSpan(typefaceSpan, text.indexOf(toBeMade), text.length, SPAN_EXCLUSIVE_EXCLUSIVE)

        span.setSpan(
            object : ClickableSpan() {

                override fun onClick(view: View) {
                    onPpClick()
                }

                // Removes the underline and colours the link grey while the text view is pressed
                // and blue otherwise, then invalidates the view so the new colour is drawn.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false
                    if (textViewMatchesPreferences.isPressed) {
                        ds.color =
                            ContextCompat.getColor(
                                context,
                                R.color.grey_22
                            )
                    } else {
                        ds.color =
                            ContextCompat.getColor(
                                context,
                                R.color.blue_4
                            )
                    }
                    textViewMatchesPreferences.invalidate()
                }
            },
            text.indexOf(toBeMade), text.length, 0
        )

        // A transparent highlight stops a tap from painting a selection background behind the
        // link.
        textViewMatchesPreferences.highlightColor = Color.TRANSPARENT
        // Without LinkMovementMethod, the ClickableSpan would not receive taps and onPpClick would
        // never be called.
        textViewMatchesPreferences.movementMethod =
            LinkMovementMethod.getInstance()
        // Replaces the plain text set in bind with the styled span; the visible characters stay
        // the same.
        textViewMatchesPreferences.text = span
    }
}
