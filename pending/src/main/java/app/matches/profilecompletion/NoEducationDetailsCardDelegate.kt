/*
 * Renders a carousel card that asks the user for a college, and sends its clicks either to
 * submission or to a field editor. The delegate claims positions holding
 * NoEducationDetailsCardData and inflates a holder for them. On each bind it keeps the whole item
 * list, which lets the holder find its card by adapter position. The holder mirrors the card's
 * collegeFlow into the input on the lifecycle scope, and a text watcher enables submit only for
 * non-blank text.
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
import app.databinding.NoEducationCardBinding
import app.profile.carousel.CarouselListeners
import app.profile.carousel.ProfileCarouselDelegate
import app.profile.presenter.CardClickListener
import com.zalvara.kmm.engagement.profile.matchesListing.domain.usecase.banner_helper.banner_handlers.model.ICompleteYourProfileCardData
import com.zalvara.kmm.engagement.profile.matchesListing.domain.usecase.banner_helper.banner_handlers.model.NoEducationDetailsCardData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class NoEducationDetailsCardDelegate(
    private val listener: CarouselListeners.CompleteYourProfileListener,
    private val presenter: CardClickListener,
    private val lifecycleCoroutineScope: LifecycleCoroutineScope
) : ProfileCarouselDelegate() {

    /**
     * Shared by all holders and replaced on every bind; getCardData, onClick and onSuccess index
     * it by adapter position, so it is empty until the first bind.
     */
    private var items: List<ICompleteYourProfileCardData> = emptyList()

    override fun isForViewType(
        items: List<ICompleteYourProfileCardData>,
        position: Int
    ): Boolean {
        return items[position] is NoEducationDetailsCardData
    }

    override fun onBindViewHolder(
        items: List<ICompleteYourProfileCardData>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: List<Any>
    ) {
        // The cast throws for any other card type, so it relies on isForViewType having routed
        // this position here.
        with(items[position] as NoEducationDetailsCardData) {
            if (holder is NoEducationDetailsCardViewHolder) {
                holder.bind(this)
            }
        }
        this.items = items
    }

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        // The third argument is false because RecyclerView attaches the item view itself.
        return NoEducationDetailsCardViewHolder(
            NoEducationCardBinding.inflate(
                LayoutInflater.from(
                    parent.context
                ), parent, false
            )
        )
    }

    inner class NoEducationDetailsCardViewHolder(private val binding: NoEducationCardBinding) :
        ProfileCarouselDelegate.ProfileCarouselViewHolder<ICompleteYourProfileCardData>(binding.root),
       View.OnClickListener {
        // Adapter position read on each use
        private val absolutePosition: Int
            get() = absoluteAdapterPosition

        /**
         * Holds the collector for the currently bound card so that a rebind can cancel it.
         */
        private var collegeJob: Job? = null

        override fun getPresenter(): CardClickListener = presenter

        override fun getCardData(): ICompleteYourProfileCardData = items[absolutePosition]

        override fun getLifecycleScope(): LifecycleCoroutineScope = lifecycleCoroutineScope

        override fun getProgressBar(): ProgressBar = binding.progressBar

        override fun getLoadingOverlay(): View = binding.loadingOverlay

        override fun getSubmitButton(): Button = binding.btnSubmit

        override fun getTickImage(): ImageView = binding.ivTick

        private val textWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                /*NOP*/
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                /*NOP*/
            }

            override fun afterTextChanged(s: Editable) {
                // Trimming blocks whitespace-only input, so "  " disables the button and " Delhi "
                // enables it.
                binding.btnSubmit.isEnabled = s.toString().trim().isNotEmpty()
            }
        }

        override fun onClick(v: View) {
            if (v.id == binding.btnSubmit.id) {
                // Runs on the main dispatcher in the lifecycle scope, so it stops when that scope
                // is cancelled.
                lifecycleCoroutineScope.launch(Dispatchers.Main) {
                    submitData()
                }
            } else {
                // Any other clickable view opens the college field editor
                listener.onFieldClick(absolutePosition,items[absolutePosition],ICompleteYourProfileCardData.CompleteYourProfileFieldSet.FIELD_SET_COLLEGES)
            }
        }

        /**
         * Reports the card at the holder's current adapter position, read at the moment success
         * arrives.
         */
        override fun onSuccess() {
            listener.onCardSuccess(absolutePosition,items[absolutePosition])
        }

        fun bind(data: NoEducationDetailsCardData) {
            // Fills the input with the current value at once, so the field is not empty while the
            // collector starts.
            binding.collegeInput.setText(data.collegeFlow.value)
            // Cancelling first stops a recycled holder from writing the previous card's college
            // into this input.
            collegeJob?.cancel()
            collegeJob = lifecycleCoroutineScope.launch(Dispatchers.Main) {
                // Each emission overwrites the input text, which also fires the watcher and
                // updates the submit button.
                data.collegeFlow.collectLatest {
                    binding.collegeInput.setText(it)
                }
            }
            binding.collegeInput.addTextChangedListener(textWatcher)

            // All four views share this listener; onClick separates submit from the rest by view
            // id.
            binding.collegeInput.setOnClickListener(this)
            binding.collegeSelector.setOnClickListener(this)
            binding.collegeInfo.setOnClickListener(this)
            binding.btnSubmit.setOnClickListener(this)
        }

    }

}
