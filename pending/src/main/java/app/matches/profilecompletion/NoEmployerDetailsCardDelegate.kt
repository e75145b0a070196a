/*
 * Shows the employer-details card in the complete-your-profile carousel and sends its clicks on.
 * The delegate takes list positions whose item is NoEmployerDetailsCardData and inflates one
 * ProfileCardBinding per holder. Each bind stores the latest item list, and holders read items
 * from it by their current adapter position. The inner holder fills the card and keeps the text
 * field in step with the card's employer state through a coroutine on the lifecycle scope. Submit
 * runs the base holder's onSubmit; other clicks and successful saves go to the listener.
 */
package app.matches.profilecompletion

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView
import app.profile.carousel.CompleteYourProfileCarousel
import app.profile.carousel.ProfileCarouselDelegate
import app.profile.common.CardClickListener
import com.zalvara.kmm.engagement.profile.matchesListing.domain.usecase.banner_helper.banner_handlers.model.ICompleteYourProfileCardData
import com.zalvara.kmm.engagement.profile.matchesListing.domain.usecase.banner_helper.banner_handlers.model.NoEmployerDetailsCardData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import qm.ProfileCardBinding

/**
 * Adapter delegate for the profile completion card that asks for missing employer details.
 */
class NoEmployerDetailsCardDelegate(
    private val listener: CompleteYourProfileCarousel.CompleteYourProfileListener,
    private val presenter: CardClickListener,
    private val scope: LifecycleCoroutineScope
) : ProfileCarouselDelegate() {

    /**
     * Shared by all holders of this delegate and replaced on every bind, so every holder reads the
     * list bound last. It is empty until the first bind.
     */
    private var items: List<ICompleteYourProfileCardData> = emptyList()

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        val binding = ProfileCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return NoEmployerDetailsCardViewHolder(binding)
    }

    override fun isForViewType(
        items: List<ICompleteYourProfileCardData>,
        position: Int
    ): Boolean {
        // An out-of-range position throws here instead of returning false.
        return items[position] is NoEmployerDetailsCardData
    }

    override fun onBindViewHolder(
        items: List<ICompleteYourProfileCardData>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<out Any>
    ) {
        // The hard cast assumes the adapter binds only positions that isForViewType accepted; any
        // other item type throws ClassCastException. The holder cast is soft, so a foreign holder
        // is skipped while the list is still stored.
        val cardData = items[position] as NoEmployerDetailsCardData
        (holder as? NoEmployerDetailsCardViewHolder)?.bindData(cardData)
        this.items = items
    }

    inner class NoEmployerDetailsCardViewHolder(private val binding: ProfileCardBinding) :
        CardViewHolder<ICompleteYourProfileCardData>(binding.root), View.OnClickListener {

        private val textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                //  unrequired
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                //  Unrequired
            }

            override fun afterTextChanged(s: Editable) {
                // Text is trimmed before the blank check: "  " disables submit, while " ab "
                // enables it.
                val isSubmitAllowed = !binding.etEmployer.text.toString().trim().isNullOrBlank()
                binding.btnSubmit.isEnabled = isSubmitAllowed
            }

        }

        // Adapter position read on each use
        private val position: Int
            get() = absoluteAdapterPosition

        /**
         * Collector of the bound card's employer state. Each bind cancels and replaces it, so a
         * recycled holder stops writing its previous card's values into the field.
         */
        private var employerJob: Job? = null

        override val presenter: CardClickListener
            get() = this@NoEmployerDetailsCardDelegate.presenter

        /**
         * Resolved from the list stored at the last bind, indexed by the current adapter
         * position.
         */
        override val cardItem: ICompleteYourProfileCardData
            get() = items[position]

        override val scope: LifecycleCoroutineScope
            get() = this@NoEmployerDetailsCardDelegate.scope

        override val progressBar: ProgressBar
            get() = binding.progressBar

        override val loadingOverlay: View
            get() = binding.loadingOverlay

        override val submitButton: Button
            get() = binding.btnSubmit

        override val tickImage: ImageView
            get() = binding.ivTick

        override fun onClick(v: View) {
            if (v.id == binding.btnSubmit.id) {
                // onSubmit runs in a coroutine on the main dispatcher of the lifecycle scope, so
                // that scope's cancellation also stops it.
                scope.launch(Dispatchers.Main) {
                    onSubmit()
                }
            } else {
                // Any click that is not on submit comes from the text field or the edit label, and
                // it opens the employer field set for this position.
                listener.onFieldSetClicked(
                    position,
                    items[position],
                    ICompleteYourProfileCardData.CompleteYourProfileFieldSet.FIELD_SET_EMPLOYERS
                )
            }
        }

        override fun onSuccess() {
            // The position is read when the call happens, so the listener gets the item at the
            // holder's current place.
            listener.onFieldSaved(position, items[position])
        }

        /**
         * function to bind the data
         */
        fun bindData(cardData: NoEmployerDetailsCardData) {
            binding.tvTitle.text = cardData.hintText
            binding.tilHint.hint = cardData.hintLabel
            // The current value is written at once, so the field is filled before the collector's
            // first emission arrives.
            binding.etEmployer.setText(cardData.employerState.value)
            employerJob?.cancel()
            employerJob = scope.launch(Dispatchers.Main) {
                cardData.employerState.collectLatest {
                    binding.etEmployer.setText(it)
                }
            }
            binding.etEmployer.addTextChangedListener(textWatcher)
            // The holder handles clicks for the field, the edit label and submit; onClick tells
            // them apart by comparing view ids with the submit button's id.
            binding.etEmployer.setOnClickListener(this)
            binding.tvEdit.setOnClickListener(this)
            binding.btnSubmit.setOnClickListener(this)
        }

    }
}
