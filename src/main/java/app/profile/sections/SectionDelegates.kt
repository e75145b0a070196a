/*
 * Builds the list delegate that renders a contact-detail Section2 as a card: the header binding is
 * inflated, its title set, and a nested SectionAdapter is filled into the card's container. Each
 * bind builds that nested adapter from the section's data, adding a typed footer placeholder when
 * the section has a footer. Plain rows get an icon background and a highlighted value, while the
 * footer row shows its text and forwards clicks to the parent listener as a SectionAction.
 */
package app.profile.sections

import adapters.SectionAdapter
import adapters.SectionAdapterBuilder
import android.view.View
import androidx.core.content.ContextCompat
import bindings.ContactSectionBinding
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.muslimshaadi.android.R
import com.zalvara.android.feature.profile_details.ProfileDetailsFragment
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Footer
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Section2
import com.zalvara.kmm.engagement.profile.data.repository.network.model.SectionData
import executors.AppExecutors
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import highlight.HighlightTextHelper
import actionstate.ActionStateListener
import matches.listing.viewmodel.ListItem

fun createSectionDelegate(
    appExecutors: AppExecutors,
    parentActionListener: ActionStateListener<ProfileDetailsFragment.Companion.ProfileAction>
): AdapterDelegate<List<ListItem>> = adapterDelegateViewBinding<Section2, ListItem, ContactSectionBinding>(
    HeaderBindingInflater,
    ContactDetailMatcher,
    block = {
        bind {
            val element = item
            with(binding) {
                title.text = element.title
                // A fresh builder is made on every bind from the current item, and the returned
                // adapter is not kept here.
                buildSectionAdapter(
                    this,
                    element,
                    appExecutors,
                    parentActionListener
                )
            }
        }
    },
    layoutInflater = InflaterFromParent
)

private fun buildSectionAdapter(
    contactBinding: ContactSectionBinding,
    section: Section2,
    executors: AppExecutors,
    parentActionListener: ActionStateListener<ProfileDetailsFragment.Companion.ProfileAction>
): SectionAdapter<SectionData> {

    // A placeholder item with type "footer" marks where the footer row is shown
    val sectionData: List<SectionData>? =
        if (section.footer != null) {
            // With null data the placeholder is not added either, since plus only runs through the
            // safe call; for example, three rows plus a footer give four items.
            section.data?.plus(listOf<SectionData>(SectionData(type = "footer")))
        } else {
            section.data
        }

    // A null list becomes empty, so a section with a footer but null data gets no footer row.
    return SectionAdapterBuilder.of(
        container = contactBinding.container,
        items = sectionData ?: emptyList()
    )
        .addDelegate(SectionBindingInflater, TitlelessSectionMatcher) { binding, data ->
            SectionIconBinder.applySectionBackground(
                data,
                section.section,
                binding.ivIcon
            )

            // Rows without a value still get their icon background, but their title and value are
            // left untouched.
            data.value?.let {
                binding.title.text = data.title
                // The value is highlighted using the section name and a grey colour resolved from
                // the card's context.
                HighlightTextHelper.applyHighlight(
                    binding.value,
                    it,
                    section.section,
                    ContextCompat.getColor(
                        contactBinding.root.context,
                        R.color.zalvara_grey_color_3
                    )
                )
            }

        }
        .addDelegate(FooterBindingInflater, match = { item, index ->
            item.type == "footer" && section.footer != null
        }) { binding, data ->
            requireNotNull(section.footer).let { footer ->
                binding.footerHeader.visibility = if (footer.value.isNullOrBlank().not())
                    // The header is hidden when the footer value is null, empty or whitespace, yet
                    // the text is still assigned below.
                    View.VISIBLE
                else
                    View.GONE
                binding.footerHeader.text = footer.value
                binding.footerAction.text = footer.actionDisplay
                // Each click forwards the footer captured at bind time to the parent listener.
                binding.footerAction.setOnClickListener {
                    onFooterClicked(parentActionListener, footer, it)
                }
            }
        }
}

private fun onFooterClicked(
    parentActionListener: ActionStateListener<ProfileDetailsFragment.Companion.ProfileAction>,
    footer: Footer,
    it: View
) {
    // Wraps the footer's action type and data in a SectionAction and hands it to the parent
    // listener.
    parentActionListener.onActionStateReceived(
        ProfileDetailsFragment.Companion.ProfileAction.SectionAction(
            footer.actionType,
            footer.actionData,
            false,
            ""
        )
    )
}
