package photocard

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.muslimshaadi.android.R
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.kmm.engagement.profile.matchesListing.domain.usecase.banner_helper.banner_handlers.model.ProfileWithoutPhotoCardDataAlternate
import matches.listing.viewmodel.ListItem

/**
 * The add-a-photo card of the matches list ([ProfileWithoutPhotoCardDataAlternate]): two mock
 * profiles, one without a photo (the member) and one with, and an Add photo button that runs
 * [onAddPhoto] with the card's position. [onPhotoUploaded] is the screen's report of a finished
 * upload, which drops the card.
 */
class PhotoCardDelegate(
    private val context: Context,
    private val iPreferenceHelper: IPreferenceHelper,
    private val onAddPhoto: (position: Int, card: ProfileWithoutPhotoCardDataAlternate) -> Unit,
    val onPhotoUploaded: (position: Int) -> Unit,
) : AdapterDelegate<List<ListItem>>() {

    /** The card's views. */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val left: TextView = view.findViewById(R.id.tv_mock_left)
        val right: TextView = view.findViewById(R.id.tv_mock_right)
        val addPhoto: Button = view.findViewById(R.id.btn_add_photo)
    }

    override fun isForViewType(items: List<ListItem>, position: Int): Boolean =
        items[position] is ProfileWithoutPhotoCardDataAlternate

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder =
        ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_item_photo_card, parent, false))

    override fun onBindViewHolder(
        items: List<ListItem>,
        position: Int,
        holder: RecyclerView.ViewHolder,
        payloads: MutableList<Any>,
    ) {
        val card = items[position] as ProfileWithoutPhotoCardDataAlternate
        with(holder as ViewHolder) {
            left.text = context.getString(R.string.rows_photo_card_without, leftName(card))
            right.text = context.getString(R.string.rows_photo_card_with, card.mockNameRight)
            addPhoto.setOnClickListener { onAddPhoto(bindingAdapterPosition, card) }
        }
    }

    /** The left mock stands for the member: their own name when it is known. */
    private fun leftName(card: ProfileWithoutPhotoCardDataAlternate): String =
        iPreferenceHelper.loggerDisplayName?.takeIf { it.isNotBlank() } ?: card.mockNameLeft
}
