/*
 * Builds the "familyDetailsV2" section from profile.family. Father and mother details become chip
 * rows, and parents, siblings and location become titled rows with icons. When the affluence level
 * matches a known category, a financial-status row is appended, the category's other points are
 * passed as extras, and a "Show more" footer is added. A gamified profile replaces that footer
 * with an add-details prompt. Affluence points come from the injected use case's family category,
 * and any lookup failure is logged and treated as having no points.
 */
package app.profile.sections3

import errorlogging.ErrorLogger
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Footer
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileResponseModel
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Section2
import com.zalvara.kmm.engagement.profile.data.repository.network.model.SectionData
import com.zalvara.kmm.engagement.profile.data.repository.network.model.SectionData.IconNames
import com.zalvara.kmm.engagement.profile.data.repository.network.model.SectionData.SectionDataType
import com.zalvara.kmm.engagement.profile.data.repository.network.model.SectionPropertiesKeys
import com.zalvara.kmm.engagement.profile.data.repository.network.model.withDefaultIfBlank
import com.zalvara.kmm.members.family_details.domain.usecase.get_family_affluence_data.FamilyCategoryStatus
import com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model.FamilyCategory
import norvalio.NorvaLioUsecase

class FamilyDetailsV2Section(
    private val sectionName: String = "familyDetailsV2",
    private val iErrorLogger: ErrorLogger,
    private val iNorvaLioUseCase: NorvaLioUsecase
) {
    /**
     * Splits on commas, trims each item and joins them with ",\n" so each item sits on its own
     * line. For example, "Retired , Teacher" becomes "Retired,\nTeacher". Input with no comma
     * comes back trimmed, and empty items are kept, so "a,,b" becomes "a,\n,\nb".
     */
    private fun formatCommaList(input: String): String {
        return input.split(',').mapIndexed { index, item ->
            val isNotLast = index != input.split(',').size - 1
            item.trim() + if (isNotLast) ",\n" else ""
        }.joinToString("")
    }

    private fun getAffluenceList(
        affluenceLevel: String,
        familyCategory: FamilyCategory?
    ): List<String>? {
        // The level is lowercased before valueOf, so "High" resolves to high. An unrecognised
        // level throws, gets logged and yields null. A null familyCategory also yields null.
        return try {
            when (
                FamilyCategoryStatus.valueOf(affluenceLevel.lowercase())
            ) {
                FamilyCategoryStatus.middle -> familyCategory?.middle
                FamilyCategoryStatus.high -> familyCategory?.high
                FamilyCategoryStatus.elite -> familyCategory?.elite
                FamilyCategoryStatus.aspiring -> familyCategory?.aspiring
            }
        } catch (e: Exception) {
            iErrorLogger.log(e)
            null
        }
    }

    fun buildFamilyDetailsV2Section(
        profile: ProfileResponseModel?
    ): Section2? {
        if (profile == null) {
            return null
        }

        // A profile without a family block produces no section.
        val familyData = profile.family ?: return null

        // Nothing to show when every field is present but empty
        if (familyData.fatherDetails?.isEmpty() == true &&
            familyData.motherDetails?.isEmpty() == true &&
            familyData.parents?.isEmpty() == true &&
            familyData.siblings?.isEmpty() == true &&
            familyData.location?.isEmpty() == true &&
            familyData.affluence?.isEmpty() == true
        ) {
            // Each check needs the field to be non-null and empty. A single null field makes the
            // whole condition false, so the section is still built even if every other field is
            // empty.
            return null
        }

        // The father and mother rows have blank titles and the CHIP type, unlike the titled icon
        // rows below.
        val fatherDetails = familyData.fatherDetails
        val fatherDetailsObj = SectionData(
            title = "",
            type = SectionDataType.CHIP.value,
            value = fatherDetails
        ).withDefaultIfBlank()

        val motherDetails = familyData.motherDetails
        val motherDetailsObj = SectionData(
            title = "",
            type = SectionDataType.CHIP.value,
            value = motherDetails
        ).withDefaultIfBlank()

        // Parents
        val parents = familyData.parents
        // The parents text is reshaped by formatCommaList so that each comma-separated entry shows
        // on its own line.
        val parentsObj = SectionData(
            title = "Parents’ Details",
            value = parents?.let { formatCommaList(it) },
            icon = IconNames.PARENTS.value
        ).withDefaultIfBlank()

        // Siblings
        val siblings = familyData.siblings
        val siblingsObj = SectionData(
            title = "No. of Siblings",
            value = siblings?.let { formatCommaList(it) },
            icon = IconNames.BUDDIES.value
        ).withDefaultIfBlank()

        // Location
        val location = familyData.location
        val locationObj = SectionData(
            title = "Family Location",
            value = location,
            icon = IconNames.LOCATION.value
        ).withDefaultIfBlank()

        // Affluence
        val extras = mutableMapOf<String, String>()
        // Row order is fixed: father, mother, parents, siblings and location. An affluence row, if
        // any, is appended last.
        val sectionSubData = mutableListOf<SectionData?>().apply {
            add(fatherDetailsObj)
            add(motherDetailsObj)
            add(parentsObj)
            add(siblingsObj)
            add(locationObj)
        }
        // Gamified section data
        val isGamified = familyData.isAddDetailsRequired ?: false

        val affluence = familyData.affluence
        var footer: Footer? = null
        // A null or empty affluence skips the category lookup, so there is no affluence row, no
        // extras and no "Show more" footer.
        if (!affluence.isNullOrEmpty()) {
            val listAffluencePoints = getAffluenceList(
                affluence,
                iNorvaLioUseCase.getFamilyCategory()
            )
            if (!listAffluencePoints.isNullOrEmpty()) {
                // insert only last data as section into sectionSubData
                val lastSectionValue = listAffluencePoints.last()
                // The affluence keeps its original casing here. For example, "High" with points
                // [p1, p2, p3] gives "High - p3".
                val value = "$affluence - $lastSectionValue"
                sectionSubData.add(
                    SectionData(
                        title = "Family Financial Status",
                        value = value,
                        icon = IconNames.FAMILY_STATUS.value
                    ).withDefaultIfBlank()
                )

                //insert all points into hashmap and pass as extra
                listAffluencePoints.forEachIndexed { idx, item ->
                    if (idx == listAffluencePoints.size - 1)
                        // The last point is skipped because it already appears in the row.
                        // Continuing the example, extras become {"0": p1, "1": p2}.
                        return@forEachIndexed
                    val key = idx.toString()

                    extras[key] = item
                }
                // This footer carries only a display label and no action type. It is set only when
                // points were found.
                footer = Footer(
                    actionDisplay = "Show more"
                )
            }
        }

        // The add-details footer overwrites any "Show more" footer, but the extras built above are
        // still returned.
        if (isGamified) {
            footer = Footer(
                actionType = Footer.FooterAction.AddFamily.actionType,
                actionDisplay = Footer.FooterAction.AddFamily.actionDisplay,
                value = "Add your details to see ${profile.basic.firstName}'s family details"
            )
        }


        // Extras become null when there were no points or only one point, since the single point
        // is shown in the row instead.
        return Section2(
            section = sectionName,
            title = "Family Details",
            properties = mapOf(SectionPropertiesKeys.IS_GAMIFIED.keyName to isGamified.toString()),
            extras = if (extras.isEmpty()) null else extras,
            data = sectionSubData.filterNotNull(),
            profileId = profile.account.profileId,
            footer = footer
        )
    }
}
