/*
 * Renders the employment card in a carousel of profile-completion cards, and is chosen only for
 * items that are EmploymentProfileCardData. onBindViewHolder passes each item to the view holder.
 * The holder fills the employer and role inputs from the item's flows, then keeps them in sync by
 * collecting those flows in the shared lifecycle scope. Taps on either field set go to the
 * listener, any other registered tap starts awaitSubmit, and onSuccess reports completion. The
 * delegate keeps the last bound list so the holder can look up its current item by adapter
 * position.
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
import carousel.CarouselCallbacks
import carousel.CarouselDelegate
import com.zalvara.kmm.engagement.profile.matchesListing.domain.usecase.banner_helper.banner_handlers.model.EmploymentProfileCardData
import com.zalvara.kmm.engagement.profile.matchesListing.domain.usecase.banner_helper.banner_handlers.model.ICompleteYourProfileCardData
import com.zalvara.kmm.engagement.profile.matchesListing.domain.usecase.banner_helper.banner_handlers.model.ICompleteYourProfileCardData.CompleteYourProfileFieldSet
import databinding.NoEmploymentDetailsCardBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import presenter.CardClickListener

internal class NoEmploymentDetailsCardDelegate(
    private val listener: CarouselCallbacks.CompleteYourProfileListener,
    private val presenter: CardClickListener,
    private val lifecycleScope: LifecycleCoroutineScope,
) : CarouselDelegate<List<ICompleteYourProfileCardData>>() {

    /**
     * Holds the list from the latest onBindViewHolder. currentItem indexes into it by position, so
     * it stays empty until the first bind, and reading currentItem before then throws.
     */
    private var items: List<ICompleteYourProfileCardData> = emptyList()
    override fun isForViewType(items: List<ICompleteYourProfileCardData>, position: Int): Boolean {
        // For a position outside the list this throws rather than returning false.
        return items[position] is EmploymentProfileCardData
    }

    override fun onBindViewHolder(
        items: List<ICompleteYourProfileCardData>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>
    ) {
        // This cast throws if the call is for a position that isForViewType rejected. The holder
        // cast uses as?, so a holder of another type is skipped without error.
        val educationCardData = items[position] as EmploymentProfileCardData
        (holder as? NoEmploymentDetailsCardDelegate.NoEmploymentDetailsCardViewHolder)
            ?.bindCardData(educationCardData)
        // The list is stored after the holder is bound. Later clicks and onSuccess resolve
        // currentItem against this newest list.
        this.items = items
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        NoEmploymentDetailsCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            .let { NoEmploymentDetailsCardViewHolder(it) }

    inner class NoEmploymentDetailsCardViewHolder(private val binding: NoEmploymentDetailsCardBinding) :
        CarouselDelegate.CarouselViewHolder<ICompleteYourProfileCardData>(binding.root), View.OnClickListener {

        private var cardData: EmploymentProfileCardData? = null

        /**
         * Collectors for the currently bound card. They are cancelled on rebind so that a reused
         * holder stops writing the previous card's values into its inputs.
         */
        private val collectorJobs = mutableListOf<Job>()

        private val textWatcher =
            object : TextWatcher {
                override fun beforeTextChanged(
                    charSequence: CharSequence,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {

                }

                // Runs after any edit to either input, including setText calls from the
                // collectors. Submit is enabled only when isEmploymentComplete returns true, and
                // it stays disabled while no card is bound.
                override fun afterTextChanged(editable: Editable) {
                    val employmentComplete: Boolean = cardData?.isEmploymentComplete() ?: false
                    binding.btnSubmit.isEnabled = employmentComplete
                }
            }

        // Position is read on each use
        private val cardPosition: Int
            get() = absoluteAdapterPosition

        override val presenter: CardClickListener
            get() = this@NoEmploymentDetailsCardDelegate.presenter

        /**
         * The position is read at call time. absoluteAdapterPosition is -1 when the holder has no
         * adapter position, and then items[-1] throws.
         */
        override val currentItem: ICompleteYourProfileCardData
            get() = items[cardPosition]

        override val lifecycleScope: LifecycleCoroutineScope
            get() = this@NoEmploymentDetailsCardDelegate.lifecycleScope

        override val progressBar: ProgressBar
            get() = binding.progressBar

        override val loadingOverlay: View
            get() = binding.loadingOverlay

        override val submitButton: Button
            get() = binding.btnSubmit
        override val tickImage: ImageView
            get() = binding.ivTick

        override fun onClick(v: View) {

            // Label, input and edit icon of each field set share one branch, so tapping any of the
            // three opens the same field set.
            when (v.id) {
                binding.workingWithLabel.id, binding.workingWithInput.id, binding.workingWithEdit.id -> {
                    listener.onFieldSetClicked(
                        cardPosition,
                        currentItem,
                        CompleteYourProfileFieldSet.FIELD_SET_WORKING_WITH
                    )

                }

                binding.workingAsLabel.id, binding.workingAsInput.id, binding.workingAsEdit.id -> {
                    listener.onFieldSetClicked(
                        cardPosition,
                        currentItem,
                        CompleteYourProfileFieldSet.FIELD_SET_WORKING_AS
                    )
                }

                else -> {
                    // Only btnSubmit reaches this branch, since it is the one other view given
                    // this listener. The job is not added to collectorJobs, so a rebind does not
                    // cancel a submit that is still running.
                    lifecycleScope.launch(Dispatchers.Main) {
                        awaitSubmit()
                    }
                }
            }
        }

        override fun onSuccess() {
            listener.onCompleted(cardPosition, currentItem)
        }

        fun bindCardData(cardData: EmploymentProfileCardData) {
            this.cardData = cardData
            // Cancelling before launching new collectors keeps exactly one set of three collectors
            // per bind.
            collectorJobs.forEach { it.cancel() }
            collectorJobs.clear()

            // Current values are written synchronously, so the card shows data before any
            // collector has run.
            val isWorking = cardData.workingStateFlow.value
            binding.apply {
                workingWithInput.setText(cardData.employerFlow.value)
                workingAsInput.setText(cardData.workingAsFlow.value)

                // Disable or enable based on working state
                workingAsInput.isEnabled = isWorking
                workingAsEdit.isEnabled = isWorking
                workingAsEdit.isClickable = isWorking
                workingAsEdit.isFocusable = isWorking
                // A disabled role field is dimmed to 0.2 alpha. For example, isWorking false greys
                // the icon and label and blocks taps on the edit view.
                workingStateIcon.alpha = if (isWorking) 1.0f else 0.2f
                workingAsLabel.alpha = if (isWorking) 1.0f else 0.2f

                // Applies the same enable and alpha rules whenever workingStateFlow emits, so
                // toggling the working state updates the role field in place.
                collectorJobs += lifecycleScope.launch(Dispatchers.Main) {
                    cardData.workingStateFlow.collectLatest {
                        workingAsInput.isEnabled = it
                        workingAsEdit.isEnabled = it
                        workingAsEdit.isClickable = it
                        workingAsEdit.isFocusable = it
                        workingStateIcon.alpha = if (it) 1.0f else 0.2f
                        workingAsLabel.alpha = if (it) 1.0f else 0.2f
                    }
                }
                collectorJobs += lifecycleScope.launch(Dispatchers.Main) {
                    cardData.employerFlow.collectLatest {
                        // Each setText here fires textWatcher, which re-evaluates whether submit
                        // is enabled for every emitted value.
                        binding.workingWithInput.setText(it)
                    }
                }

                collectorJobs += lifecycleScope.launch(Dispatchers.Main) {
                    cardData.workingAsFlow.collectLatest {
                        binding.workingAsInput.setText(it)
                    }
                }

                // One watcher instance serves both inputs, so an edit to either one runs the same
                // completeness check.
                workingAsInput.addTextChangedListener(textWatcher)
                workingWithInput.addTextChangedListener(textWatcher)

                binding.apply {
                    // All seven views route to onClick, which decides the action from the view id.
                    workingAsInput.setOnClickListener(this@NoEmploymentDetailsCardViewHolder)
                    workingAsLabel.setOnClickListener(this@NoEmploymentDetailsCardViewHolder)
                    workingAsEdit.setOnClickListener(this@NoEmploymentDetailsCardViewHolder)
                    workingWithInput.setOnClickListener(this@NoEmploymentDetailsCardViewHolder)
                    workingWithLabel.setOnClickListener(this@NoEmploymentDetailsCardViewHolder)
                    workingWithEdit.setOnClickListener(this@NoEmploymentDetailsCardViewHolder)
                    btnSubmit.setOnClickListener(this@NoEmploymentDetailsCardViewHolder)
                }
            }
        }
    }
}
