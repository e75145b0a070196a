/*
 * Shows one card per item that setItems receives and keeps each card's fields in step with that
 * card's value flows. Each bind cancels the holder's previous collection and then starts a new one
 * in lifecycleScope. That collection writes the field texts and recomputes whether Submit is
 * enabled. Submit starts a separate save coroutine that is not cancelled on unbind. When its
 * results arrive, they change the views only if the holder still shows the same card. The card
 * type decides the field sets, and those drive the title, hints, click targets, values and
 * completeness check.
 */
package app.profile.carousel

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView
import apiresult.ApiError
import apiresult.ApiException
import apiresult.LoadingResource
import apiresult.SuccessResult
import com.muslimshaadi.android.R
import com.zalvara.kmm.engagement.profile.matchesListing.domain.usecase.banner_helper.banner_handlers.model.CollegeProfileCardData
import com.zalvara.kmm.engagement.profile.matchesListing.domain.usecase.banner_helper.banner_handlers.model.EmployerProfileCardData
import com.zalvara.kmm.engagement.profile.matchesListing.domain.usecase.banner_helper.banner_handlers.model.EmploymentProfileCardData
import com.zalvara.kmm.engagement.profile.matchesListing.domain.usecase.banner_helper.banner_handlers.model.ICompleteYourProfileCardData
import com.zalvara.kmm.engagement.profile.matchesListing.domain.usecase.banner_helper.banner_handlers.model.ICompleteYourProfileCardData.CompleteYourProfileFieldSet
import handlers.CardClickHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import listeners.CardClickListener

/**
 * The cards of the complete-your-profile carousel, one per card the member can still fill in
 * (college, employer, employment). Tapping a field opens its search through [onItemClick]; the
 * picked value shows on the card as soon as the card data changes, and Submit saves the card
 * through [clickListener]. [onSaved] runs after a card was saved, [onShown] after cards are set.
 */
class CompleteProfileCarouselAdapter(
    private val onItemClick: CardClickHandler<Int, ICompleteYourProfileCardData, CompleteYourProfileFieldSet, Unit>,
    private val clickListener: CardClickListener,
    private val lifecycleScope: LifecycleCoroutineScope,
    private val onSaved: () -> Unit,
    private val onShown: () -> Unit,
) : RecyclerView.Adapter<CompleteProfileCarouselAdapter.CardViewHolder>() {

    /**
     * setItems stores the caller's list itself, not a copy. Changes the caller makes to that list
     * later reach the screen only after another notify.
     */
    private var items: MutableList<ICompleteYourProfileCardData> = mutableListOf()

    fun setItems(cards: MutableList<ICompleteYourProfileCardData>) {
        items = cards
        notifyDataSetChanged()
        // notifyDataSetChanged only requests a new layout pass, so onShown runs before the new
        // cards are actually bound.
        onShown()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardViewHolder =
        CardViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_complete_profile_card, parent, false)
        )

    override fun onBindViewHolder(holder: CardViewHolder, position: Int) = holder.bind(items[position])

    /**
     * Stopping the value collection here keeps a recycled view from being written to by the old
     * card's flow.
     */
    override fun onViewRecycled(holder: CardViewHolder) = holder.unbind()

    /** One card: its title, one or two fields that open the search, and Submit. */
    inner class CardViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val title: TextView = view.findViewById(R.id.tv_card_title)
        private val firstField: TextView = view.findViewById(R.id.tv_first_field)
        private val secondField: TextView = view.findViewById(R.id.tv_second_field)
        private val submit: Button = view.findViewById(R.id.btn_submit)
        private val progress: ProgressBar = view.findViewById(R.id.progress_bar)
        // The collection started by bind, kept here so that unbind can cancel it.
        private var valuesJob: Job? = null
        // The layout's original Submit text, captured once when the holder is created. bind
        // restores it after a save has replaced it with the saved label.
        private val submitLabel: CharSequence = submit.text
        // The card the holder shows right now. save compares against it by identity, so results
        // that arrive after a rebind or recycle leave the views alone.
        private var boundCard: ICompleteYourProfileCardData? = null

        fun bind(card: ICompleteYourProfileCardData) {
            // Cancels the previous card's collection first; otherwise two flows could write into
            // the same fields.
            unbind()
            boundCard = card
            submit.text = submitLabel
            val fields = fieldSetsOf(card)
            title.setText(titleOf(card))
            firstField.hint = hintOf(card, fields.first())
            // Only the employment card has two field sets. For other cards the second field is
            // hidden and keeps whatever hint it had before, which is never visible.
            secondField.visibility = if (fields.size > 1) View.VISIBLE else View.GONE
            if (fields.size > 1) secondField.hint = hintOf(card, fields[1])
            // bindingAdapterPosition is read when the member taps, not at bind time. It can be
            // RecyclerView.NO_POSITION if the item has already left the adapter.
            firstField.setOnClickListener { onItemClick(bindingAdapterPosition, card, fields.first()) }
            // fields.last() equals fields.first() for one-field cards, but the second field is
            // hidden for those cards anyway.
            secondField.setOnClickListener { onItemClick(bindingAdapterPosition, card, fields.last()) }
            submit.setOnClickListener { save(card) }
            progress.visibility = View.GONE
            // This job ends either on unbind or when the lifecycle behind lifecycleScope ends,
            // whichever comes first.
            valuesJob = lifecycleScope.launch {
                valuesOf(card).collect { values ->
                    firstField.text = values.getOrNull(0).orEmpty()
                    secondField.text = values.getOrNull(1).orEmpty()
                    // Completeness is checked again on every emission, so Submit turns on as soon
                    // as the member picks the last required value.
                    submit.isEnabled = isComplete(card)
                }
            }
        }

        fun unbind() {
            valuesJob?.cancel()
            valuesJob = null
            boundCard = null
        }

        private fun save(card: ICompleteYourProfileCardData) {
            // Submit is disabled before the request starts, so another tap cannot send the same
            // card again while this save is running.
            submit.isEnabled = false
            // valuesJob does not track this coroutine, so unbind does not cancel it, and the save
            // result still arrives after the holder is recycled.
            lifecycleScope.launch {
                clickListener.saveCardData(card).collect { result ->
                    when (result) {
                        is LoadingResource -> if (boundCard === card) progress.visibility = View.VISIBLE
                        is SuccessResult -> {
                            if (boundCard === card) {
                                progress.visibility = View.GONE
                                // After a success Submit stays disabled and shows the saved label,
                                // until the next bind restores submitLabel.
                                submit.setText(R.string.rows_card_saved)
                            }
                            // The listener and onSaved run even if the holder now shows another
                            // card, because they concern the saved card rather than this view.
                            clickListener.onCardSubmitted(card)
                            onSaved()
                        }
                        is ApiError, is ApiException -> if (boundCard === card) {
                            progress.visibility = View.GONE
                            // On failure Submit is enabled again so the member can retry. ApiError
                            // and ApiException are handled the same way.
                            submit.isEnabled = true
                        }
                    }
                }
            }
        }
    }

    /**
     * An unknown card type falls back to the college field set. titleOf, hintOf and valuesOf also
     * treat such a card as a college card.
     */
    private fun fieldSetsOf(card: ICompleteYourProfileCardData): List<CompleteYourProfileFieldSet> = when (card) {
        is CollegeProfileCardData -> listOf(CompleteYourProfileFieldSet.FIELD_SET_COLLEGES)
        is EmployerProfileCardData -> listOf(CompleteYourProfileFieldSet.FIELD_SET_EMPLOYERS)
        is EmploymentProfileCardData -> listOf(
            CompleteYourProfileFieldSet.FIELD_SET_WORKING_WITH,
            CompleteYourProfileFieldSet.FIELD_SET_WORKING_AS,
        )
        else -> listOf(CompleteYourProfileFieldSet.FIELD_SET_COLLEGES)
    }

    private fun titleOf(card: ICompleteYourProfileCardData): Int = when (card) {
        is EmployerProfileCardData -> R.string.rows_card_employer_title
        is EmploymentProfileCardData -> R.string.rows_card_employment_title
        else -> R.string.rows_card_college_title
    }

    /**
     * Declared as an extension on CardViewHolder so it can reach itemView.context for string
     * resources. Employer cards supply their own hint, employment fields choose a hint by field
     * set, and any other card gets the college hint.
     */
    private fun CardViewHolder.hintOf(card: ICompleteYourProfileCardData, fieldSet: CompleteYourProfileFieldSet): String = when {
        card is EmployerProfileCardData -> card.getHintLabel()
        fieldSet == CompleteYourProfileFieldSet.FIELD_SET_WORKING_WITH -> itemView.context.getString(R.string.rows_card_working_with_hint)
        fieldSet == CompleteYourProfileFieldSet.FIELD_SET_WORKING_AS -> itemView.context.getString(R.string.rows_card_working_as_hint)
        else -> itemView.context.getString(R.string.rows_card_college_hint)
    }

    /** The card's current field values, again each time the member picks one. */
    private fun valuesOf(card: ICompleteYourProfileCardData): Flow<List<String>> = when (card) {
        is CollegeProfileCardData -> card.getCollegeFlow().map { listOf(it) }
        is EmployerProfileCardData -> card.getEmployerState().map { listOf(it) }
        is EmploymentProfileCardData -> combine(card.getEmployerFlow(), card.getWorkingAsFlow()) { with, asRole ->
            listOf(with, asRole)
        }
        else -> flowOf(listOf(card.getData(CompleteYourProfileFieldSet.FIELD_SET_COLLEGES.value)))
    }

    /**
     * For one-field cards, the card is complete when its first field set's data is non-blank. For
     * example, getData returning "  " keeps a college card's Submit disabled.
     */
    private fun isComplete(card: ICompleteYourProfileCardData): Boolean = when (card) {
        is EmploymentProfileCardData -> card.isEmploymentComplete()
        else -> card.getData(fieldSetsOf(card).first().value).isNotBlank()
    }
}
