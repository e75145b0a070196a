/*
 * Renders profile section cards for the "basicDetails" and "educationAndCareer" sections. Each
 * bind sets the card title, then splits the section's entries. Chip-typed entries become chips
 * inflated directly into a container. Untyped entries, plus an appended footer marker, go to a
 * nested RecyclerView. Tapping a chip that shows a copy icon copies part of its value to the
 * clipboard, reports an event when a tracker is given, and shows a toast.
 */
package app.profile.sections

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.muslimshaadi.android.R
import com.zalvara.android.feature.profile_details.ProfileDetailsFragment
import com.zalvara.android.utils.ScreenUtils
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Section2
import com.zalvara.kmm.engagement.profile.data.repository.network.model.SectionData
import actionstate.ActionStateListener
import highlight.HighlightTextHelper
import recycler.RecyclerBinder
import app.tracking3.EventTracker
import qm.ChipBinding
import databinding.FooterBinding
import qm.SectionBinding
import qm.SectionItemBinding
import matches.listing.viewmodel.ListItem

/**
 * Only Section2 items whose section field is one of the two listed strings match here; every other
 * list item is left to other delegates.
 */
fun sectionAdapterDelegate(chatStrategy: EventTracker?,parentActionListener: ActionStateListener<ProfileDetailsFragment.Companion.ProfileAction>): AdapterDelegate<List<ListItem>> = adapterDelegateViewBinding<Section2, ListItem, SectionBinding>({ layoutInflater, viewGroup ->
    SectionBinding.inflate(layoutInflater, viewGroup, false)
}, on = { it, _, _ -> it is Section2 && listOf("basicDetails", "educationAndCareer").contains(it.section) }) {
    // The inflater is created once per view holder and reused on every bind to inflate chips.
    val inflater = LayoutInflater.from(context)
    bind {
        binding.title.text = item.title
        renderSections(binding, item, inflater, chatStrategy,parentActionListener)
    }
}


private fun renderSections(
    binding: SectionBinding,
    section: Section2,
    inflater: LayoutInflater,
    chatStrategy: EventTracker?,
    parentActionListener: ActionStateListener<ProfileDetailsFragment.Companion.ProfileAction>
) {

    // When data is null the safe call skips plus, so no footer marker is added even if a footer
    // exists.
    var sections = section.data
    if (section.footer != null) {
        // Extra entry that is rendered as the footer row
        sections = sections?.plus(listOf(SectionData(type = "footer")))
    }
    // Entries are split by type. For example, [CHIP, null, CHIP_WITH_ICON, "footer"] gives two
    // chips and two list entries.
    val (chips, sectionItems) = if (sections != null) {
        sections.partition {
            it.type == SectionData.SectionDataType.CHIP.value || it.type == SectionData.SectionDataType.CHIP_WITH_ICON.value
        }
    } else {
        Pair(listOf<SectionData>(), listOf<SectionData>())
    }

    binding.subSectionList.isVisible = sectionItems.isNotEmpty()
    if (sectionItems.isNotEmpty()) {
        // Entries with a null type use the item layout. Entries of type "footer" use the footer
        // layout only while section.footer is present. An entry of any other non-chip type matches
        // neither layout.
        RecyclerBinder.bindRecyclerView(binding.subSectionList, sectionItems)
            .addItemType(
                { layoutInflater: LayoutInflater, parent: ViewGroup -> SectionItemBinding.inflate(layoutInflater, parent, false) },
                { item: SectionData, _: Int -> item.type == null }) { binder: SectionItemBinding, item:SectionData ->
                SectionIconBinder.applySectionBackground(item,section.section,binder.ivIcon)
                binder.title.text = item.title
                // The value is highlighted only when one is present; the section key is passed
                // along with the grey colour.
                item.value?.let { value2 ->
                    HighlightTextHelper.highlight(binder.value, value2,section.section,ContextCompat.getColor(binding.root.context, R.color.zalvara_grey_color_3))
                }
            }
            .addItemType(
                { layoutInflater: LayoutInflater, parent: ViewGroup -> FooterBinding.inflate(layoutInflater, parent, false) },
                { item: SectionData, _: Int -> item.type == "footer" && section.footer != null }) { binder: FooterBinding, _: SectionData ->
                val footer = requireNotNull(section.footer)
                binder.value.text = footer.value
                binder.actionButton.text = footer.actionDisplay
                binder.actionButton.setOnClickListener {
                    // The tap forwards the footer's action type and data to the parent listener,
                    // together with false and an empty string.
                    parentActionListener.onActionStateReceived(ProfileDetailsFragment.Companion.ProfileAction.SectionAction(footer.actionType,footer.actionData,false,""))
                }
            }

    }
    binding.chipContainer.isVisible = chips.isNotEmpty()
    if (chips.isNotEmpty()) {
        // Bind runs again on recycled holders; without clearing, chips from earlier binds would
        // pile up in the container.
        if (binding.chipContainer.childCount > 0) {
            binding.chipContainer.removeAllViews()
        }
        chips.forEach {
            // Passing true attaches the chip to the container as soon as it is inflated.
            val chipBinding = ChipBinding.inflate(inflater, binding.chipContainer, true)
            chipBinding.chip.text = it.value
            if (it.type == SectionData.SectionDataType.CHIP_WITH_ICON.value) {
                // The close icon serves as the copy indicator. A click handler is set only for
                // chips with an icon, so plain chips do nothing when tapped.
                chipBinding.chip.closeIcon =
                    ContextCompat.getDrawable(chipBinding.root.context, R.drawable.ic_copy)
                chipBinding.chip.closeIconSize = ScreenUtils.dpToPx(12F).toFloat()
                chipBinding.chip.setOnClickListener { v -> copySectionId(it, chipBinding, chatStrategy,v) }
            }
        }
    }
}

private fun copySectionId(sectionData: SectionData, chipBinding: ChipBinding, chatStrategy: EventTracker?, v: View) {
    // Nothing happens unless the entry's icon name equals the COPY name, compared without regard
    // to case.
    if (sectionData.icon.equals(SectionData.IconNames.COPY.value, ignoreCase = true)) {
        val context = chipBinding.root.context
        val clipboard = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // split on a non-null string always returns at least one element, so the list is empty
        // only when value is null.
        val parts = sectionData.value?.split(":") ?: listOf()
        if (parts.isNotEmpty()) {
            // The last colon-separated part is taken and trimmed. For example, "ID : AB12" gives
            // "AB12", and a value without a colon gives the whole trimmed value.
            val id = parts[parts.size - 1].trim()
            chatStrategy?.trackEvent("profile_details_copy_shid", "OnClick-$id")
            // The clip is stored as plain text under the label "memberlogin", replacing the
            // current primary clip.
            clipboard.setPrimaryClip(ClipData.newPlainText("memberlogin", id))
            Toast.makeText(chipBinding.root.context, "ID copied", Toast.LENGTH_SHORT).show()
        }
    }
}
