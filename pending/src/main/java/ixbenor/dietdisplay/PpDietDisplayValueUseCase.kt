/*
 * Turns diet selections into display labels and rows for a partner-preference diet picker.
 * getDietDisplayValue builds a label from raw selections. populateUIListForDiet suspends while it
 * reads options through daoWrapper, then builds the rows: an "any" row, an optional header, and
 * the option rows, where pickDisplaySelection decides which row is checked. summarizeSelection
 * maps the checked rows back to a label and the keys to store.
 */
package ixbenor.dietdisplay

import com.zalvara.kmm.members.partner_preference.presentation.viewmodel.model.PpUiObject
import dao.IPartnerPreferenceDaoWrapper
import diet.DietLabels
import diet.PpUiObjectHelper
import model.DietItemKind
import model.DietListItem

class PpDietDisplayValueUseCase constructor(
    private val daoWrapper: IPartnerPreferenceDaoWrapper
) : DietDisplayUseCase {


    /**
     * The three keys treated as the vegetarian group, both when matching raw selections and when
     * expanding a summary into stored keys.
     */
    private val dietOptions: List<String> by lazy {
        listOf(
            DietLabels.vegetarian(),
            DietLabels.lactoVegetarian(),
            DietLabels.vegan()
        )
    }

    // Picks the single selection value to display (non-vegetarian > vegetarian > eggetarian > any).
    private fun pickDisplaySelection(selections: List<String>): String {
        val containsVegetarianItems =
            selections.contains(DietLabels.vegetarian()) ||
                    selections.contains(DietLabels.lactoVegetarian()) ||
                    selections.contains(DietLabels.vegan())
        val containsEggetarianItems = selections.contains(DietLabels.eggetarian())
        val containsNonVegetarian = selections.contains(DietLabels.nonVegetarian())
        // Branch order sets precedence, so [eggetarian, vegan] yields vegetarian and anything with
        // non-vegetarian yields non-vegetarian.
        return when {
            containsNonVegetarian -> DietLabels.nonVegetarian()
            containsVegetarianItems -> DietLabels.vegetarian()
            containsEggetarianItems -> DietLabels.eggetarian()
            else -> DietLabels.anyDiet()
        }
    }

    override fun getDietDisplayValue(dietSelections: List<String>): String {
        // Only an empty list maps to anyDiet; a non-empty list with no known keys falls through to
        // an empty string.
        if (dietSelections.isEmpty()) return DietLabels.anyDiet()

        val displayText = StringBuilder()
        val matches = dietOptions.intersect(dietSelections)
        if (matches.isNotEmpty()) displayText.append(DietLabels.vegetarianGroupLabel())
        if (dietSelections.contains(DietLabels.nonVegetarian())) {
            // Clearing drops any vegetarian group label so non-vegetarian replaces it, yet the
            // eggetarian label is still appended afterwards, so [vegan, eggetarian] gives the two
            // group labels joined with nothing between them.
            displayText.clear()
            displayText.append(DietLabels.nonVegetarianGroupLabel())
        }
        if (dietSelections.contains(DietLabels.eggetarian())) {
            displayText.append(DietLabels.eggetarianGroupLabel())
        }

        return displayText.toString()
    }

    override suspend fun populateUIListForDiet(
        dataLoaded: PpUiObject,
        isOpenToAllSelected: Boolean
    ): List<DietListItem> {
        val allDietOptions = listOf(
            DietLabels.anyDiet(),
            DietLabels.jainDiet(),
            DietLabels.vegetarian(),
            DietLabels.nonVegetarian(),
            DietLabels.eggetarian()
        )

        val resultList: MutableList<DietListItem> = ArrayList()

        resultList.add(
            DietListItem(
                DietLabels.anyDiet(),
                DietLabels.anyDiet(),
                isOpenToAllSelected,
                DietItemKind.Option
            )
        )

        if (PpUiObjectHelper.hasDietHeader(dataLoaded)) {
            val headerText = PpUiObjectHelper.dietHeaderText(dataLoaded)
            resultList.add(DietListItem(headerText, headerText, false, DietItemKind.Header))
        }

        val dietOptionsFromDB = daoWrapper.fetchDietOptions(dataLoaded.key)
        val dietItems: MutableList<DietListItem> = ArrayList()

        // Exactly one value is chosen, so at most one option row starts checked; anyDiet matches
        // none of the rows kept below.
        val selectionToShow = pickDisplaySelection(dataLoaded.selections.orEmpty())

        for (item in dietOptionsFromDB) {
            val normalizedKey = PpUiObjectHelper.toDietKey(item.key)
            // Vegetarian and non-vegetarian rows get group label plus detail, eggetarian gets its
            // label without detail, and other rows keep the stored label.
            val itemName = when (PpUiObjectHelper.toDietKey(item.key)) {
                DietLabels.vegetarian() -> DietLabels.vegetarianGroupLabel() to DietLabels.vegetarianGroupDetail()
                DietLabels.nonVegetarian() -> DietLabels.nonVegetarianGroupLabel() to DietLabels.nonVegetarianGroupDetail()
                DietLabels.eggetarian() -> DietLabels.eggetarianGroupLabel() to null
                else -> item.label to null
            }
            dietItems.add(
                DietListItem(
                    normalizedKey,
                    itemName.first,
                    normalizedKey == selectionToShow,
                    DietItemKind.Option,
                    itemName.second
                )
            )
        }
        // Keeps only the three group keys, so a Jain row from the database is dropped even though
        // the sort order lists it.
        dietItems.removeAll { it.key != DietLabels.vegetarian() && it.key != DietLabels.nonVegetarian() && it.key != DietLabels.eggetarian() }

        resultList.addAll(dietItems)
        // The header's key is its own text, so unless it equals a listed key it gets index -1 and
        // sorts ahead of the "any" row.
        return resultList.sortedWith(DietOrderComparator(allDietOptions)) // Ensure items appear in the required order
    }

    private class DietOrderComparator(
        private val order: List<String>
    ) : Comparator<DietListItem> {
        /**
         * Keys absent from order get -1 and precede every listed key; equal indexes keep input
         * order because sortedWith is stable.
         */
        override fun compare(o1: DietListItem, o2: DietListItem): Int =
            compareValues(order.indexOf(o1.key), order.indexOf(o2.key))
    }


    override fun summarizeSelection(myCurrentList: List<DietListItem>): Pair<String, List<String>> {
        val selectedItems = myCurrentList.filter { it.isSelected }
        val selectedKeys = selectedItems.map { it.key }
        val containsNonVegetarianItems = DietLabels.nonVegetarian() in selectedKeys
        val containsVegetarianItems = DietLabels.vegetarian() in selectedKeys
        val containsEggetarianItems = DietLabels.eggetarian() in selectedKeys

        val summary = when {
            containsNonVegetarianItems -> DietLabels.nonVegetarianGroupLabel()
            containsVegetarianItems -> DietLabels.vegetarianGroupLabel()
            containsEggetarianItems -> DietLabels.eggetarianGroupLabel()
            else -> DietLabels.anyDiet()
        }

        // Non-vegetarian expands to the three vegetarian keys plus non-vegetarian, vegetarian to
        // the three keys, eggetarian to itself alone; with none of these checked the label is
        // anyDiet and the list empty.
        val summaryKeys = when {
            containsNonVegetarianItems -> dietOptions + listOf(DietLabels.nonVegetarian())
            containsVegetarianItems -> dietOptions
            containsEggetarianItems -> listOf(DietLabels.eggetarian())
            else -> emptyList()
        }

        return summary to summaryKeys
    }
}
