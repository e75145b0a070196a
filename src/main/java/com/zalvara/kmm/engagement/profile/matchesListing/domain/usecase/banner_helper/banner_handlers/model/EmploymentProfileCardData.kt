/*
 * Builds the state for an employment card from ProfessionalDetails: an occupation flow, an
 * employer flow, a working flag that starts true, and a member id. The constructor sends three
 * values through setData under three different keys, so all input handling happens in setData. The
 * card counts as complete when the employer is non-blank and, if the member is working, the
 * occupation is also non-blank.
 */
package com.zalvara.kmm.engagement.profile.matchesListing.domain.usecase.banner_helper.banner_handlers.model

import com.zalvara.kmm.engagement.profile.matchesListing.domain.usecase.banner_helper.banner_handlers.model.ICompleteYourProfileCardData.CompleteYourProfileFieldSet
import app.member.profile.ProfessionalDetails
import kotlinx.coroutines.flow.MutableStateFlow

class EmploymentProfileCardData(memberPreferenceEntryPort: ProfessionalDetails) : ICompleteYourProfileCardData {
    private var memberId: String? = null
    private val employerFlow: MutableStateFlow<String> = MutableStateFlow("")
    private val workingAsFlow: MutableStateFlow<String> = MutableStateFlow("")
    private val workingStateFlow: MutableStateFlow<Boolean> = MutableStateFlow(true)
    fun getMemberId() = memberId
    fun getWorkingAsFlow() = workingAsFlow
    fun getWorkingStateFlow() = workingStateFlow
    fun getEmployerFlow() = employerFlow
    /**
     * Example: setting working-with to "Non Working" stores it as the employer, sets working to
     * false and clears the occupation, so the card is complete with a blank occupation.
     */
    fun isEmploymentComplete(): Boolean {
        val employerStateBolean:Boolean=!employerFlow.value.isNullOrBlank()
        val WorkingAs:Boolean=if (workingStateFlow.value) workingAsFlow.value.isNotBlank() else true
        return employerStateBolean && WorkingAs
    }
    fun isWorking():Boolean = workingStateFlow.value

    init {
        setData(CompleteYourProfileFieldSet.FIELD_SET_WORKING_AS.value, memberPreferenceEntryPort.getCompanyType())
        setData(CompleteYourProfileFieldSet.FIELD_SET_WORKING_WITH.value, memberPreferenceEntryPort.getWorkingWith2())
        setData("id", memberPreferenceEntryPort.getIndustry2())
    }

    override fun getData(type: String): String {
        // Any key other than the occupation key returns the employer value.
        return if (type == CompleteYourProfileFieldSet.FIELD_SET_WORKING_AS.value) workingAsFlow.value else employerFlow.value
    }

    override fun getType() = CompleteProfileTYPE.PROFILE_EMPLOYMENT_DETAILS

    override fun setData(type: String, data: String?) {
        // A null or blank occupation matches none of the later branches, so it is ignored.
        if (type == CompleteYourProfileFieldSet.FIELD_SET_WORKING_AS.value&&!data.isNullOrBlank()) {
            workingAsFlow.value = data!!
        } else if (type == CompleteYourProfileFieldSet.FIELD_SET_WORKING_WITH.value){
            if (!data.isNullOrBlank()){
                employerFlow.value = data!!
            }
            // "Non Working" clears the occupation and marks the member as not working. Any other
            // value marks the member as working only when it is non-blank, so a null or blank
            // value sets the flag to false and keeps the earlier employer.
            if ("Non Working" == data) {
                workingStateFlow.value = false
                workingAsFlow.value = ""
            } else {
                workingStateFlow.value = !data.isNullOrBlank()
            }
        } else if ("id" == type) {
            // The id is stored as given, including null.
            memberId = data
        }
    }

    companion object EmploymentProfileCardDataCompanion {

    }

}
