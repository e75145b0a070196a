/*
 * Keeps an employer name in a state flow, along with hint text and a label that depend on a
 * numeric hint type. The constructor first stores the given name through setData, which ignores
 * null or blank input. It then applies hint type 435, and because that is not 488 the card starts
 * with the employer wording. A later call to applyHintType replaces the type, text and label
 * together.
 */
package com.zalvara.kmm.engagement.profile.matchesListing.domain.usecase.banner_helper.banner_handlers.model

import com.zalvara.kmm.engagement.profile.matchesListing.domain.usecase.banner_helper.banner_handlers.model.ICompleteYourProfileCardData.CompleteYourProfileFieldSet
import kotlinx.coroutines.flow.MutableStateFlow

class EmployerProfileCardData(data: String?) : ICompleteYourProfileCardData, HintCardData {
    private val employerState: MutableStateFlow<String> = MutableStateFlow("")
    private var hintText: String = ""
    private var hintType: Int = 0
    private var hintLabel = ""
    fun getHintLabel() = hintLabel
    fun getHintType(): Int = hintType
    fun getHintText() = hintText
    /**
     * Returns the short label, not the two-line hint text.
     */
    override val hint: String get() = hintLabel


    init {
        setData(CompleteYourProfileFieldSet.FIELD_SET_EMPLOYERS.value, data)
        applyHintType(435)
    }

    fun getEmployerState() = employerState

    // 488 selects the business hint, any other value the employer hint
    fun applyHintType(type: Int) {
        hintType = type
        if (type == 488) {
            hintText = "Looking good, last one..\nAdd your business name"
            hintLabel = "Current business"
        } else {
            hintText = "Looking good, last one..\nAdd your employer name"
            hintLabel = "Current employer"
        }

    }

    /**
     * Returns the employer value whatever type is passed.
     */
    override fun getData(type: String): String {
        return employerState.value
    }

    override fun getType() = CompleteProfileTYPE.PROFILE_EMPLOYER_DETAILS
    override fun setData(type: String, data: String?) {
        if (data.isNullOrBlank()) return
        if (type == CompleteYourProfileFieldSet.FIELD_SET_EMPLOYERS.value) {
            employerState.value = data
        }
    }

    companion object EmployerProfileCardDataCompanion {
    }
}
