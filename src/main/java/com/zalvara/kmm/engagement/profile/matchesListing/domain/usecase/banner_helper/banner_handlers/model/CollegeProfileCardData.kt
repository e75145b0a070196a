/*
 * Holds the college name for an education-type profile card in a state flow that starts empty. The
 * constructor passes its argument through setData under the colleges key, so null or blank input
 * leaves the flow empty.
 */
package com.zalvara.kmm.engagement.profile.matchesListing.domain.usecase.banner_helper.banner_handlers.model

import com.zalvara.kmm.engagement.profile.matchesListing.domain.usecase.banner_helper.banner_handlers.model.ICompleteYourProfileCardData.CompleteYourProfileFieldSet
import kotlinx.coroutines.flow.MutableStateFlow

class CollegeProfileCardData(college: String?) : ICompleteYourProfileCardData {

    private val collegeState: MutableStateFlow<String> = MutableStateFlow("")


    init {
        setData(CompleteYourProfileFieldSet.FIELD_SET_COLLEGES.value,college)
    }


    fun getCollegeFlow() = collegeState

    /**
     * Ignores the requested type and always returns the current college value.
     */
    override fun getData(type: String): String {
        return collegeState.value
    }

    override fun getType() = CompleteProfileTYPE.PROFILE_EDUCATION_DETAILS

    override fun setData(type: String, data: String?) {
        // Blank or null input never overwrites a value already stored.
        if (data.isNullOrBlank()) return
        if (type == CompleteYourProfileFieldSet.FIELD_SET_COLLEGES.value) {
            collegeState.value = data

        }
    }

}
