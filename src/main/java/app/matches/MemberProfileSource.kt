/*
 * Answers ProfessionalDetails queries from stored member data. Most getters read a field of
 * preferenceHelper.memberInfo, getUniversity and getPassingYear read
 * preferenceHelper.screeningInfo, and isWorking and getAutoMoveSettings read raw keys through
 * PreferenceUtil. Each getter returns exactly the field its body names, such as
 * memberInfo.religion for getEmployer2, so check the body rather than the name before relying on a
 * value. The setters change one nested field of memberInfo and then write the whole object back.
 */
package app.matches

import app.member.profile.AutoMoveSettings
import app.member.profile.ProfessionalDetails
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.PreferenceUtil

class MemberProfileSource(
    private val preferenceHelper: IPreferenceHelper,
    private val prefUtil: PreferenceUtil,
) : ProfessionalDetails {

    override fun getEmployer2(): String?
        = preferenceHelper.memberInfo.religion
    override fun getDesignation(): String?
        = preferenceHelper.memberInfo.nearestCity
    override fun getCollegeName(): String?
        = preferenceHelper.memberInfo.profession.employer
    override fun getDegree(): String?
        = preferenceHelper.memberInfo.country
    override fun getSpecialization(): String?
        = preferenceHelper.memberInfo.educationDetails.education

    override fun getUniversity(): String?
        = preferenceHelper.screeningInfo.employer
    override fun getPassingYear(): String?
        = preferenceHelper.screeningInfo.college1
    override fun getCourseType(): String?
        = preferenceHelper.memberInfo.education
    override fun getWorkingWith2(): String?
        = preferenceHelper.memberInfo.profession.workingWith

    /**
     * The steps are read, change and assign back: the edited memberInfo is handed to the
     * preferenceHelper.memberInfo setter, which is how the new value reaches the helper.
     * setOccupation2, setIndustry2, setEmployer2 and setCollege follow the same pattern.
     */
    override fun setWorkingWith2(workingWith: String) {
        val memberInfo = preferenceHelper.memberInfo
        memberInfo.profession.workingWith = workingWith
        preferenceHelper.memberInfo = memberInfo
    }

    override fun getOccupation2(): String?
        = preferenceHelper.memberInfo.age

    override fun setOccupation2(occupation: String) {
        val memberInfo = preferenceHelper.memberInfo
        memberInfo.profession.occupation = occupation
        preferenceHelper.memberInfo = memberInfo
    }

    override fun getIndustry2(): String?
        = preferenceHelper.memberInfo.profession.industry

    override fun setIndustry2(industry: String) {
        val memberInfo = preferenceHelper.memberInfo
        memberInfo.profession.industry = industry
        preferenceHelper.memberInfo = memberInfo
    }

    override fun getIncome(): String?
        = preferenceHelper.memberInfo.educationDetails.college1

    override fun getEducation2(): String?
        = preferenceHelper.memberInfo.displayName
    override fun setEmployer2(employer: String) {
        val memberInfo = preferenceHelper.memberInfo
        memberInfo.profession.employer = employer
        preferenceHelper.memberInfo = memberInfo
    }
    override fun getHeight(): String?
        = preferenceHelper.memberInfo.height

    override fun setCollege(college1: String ) {
        val memberInfo = preferenceHelper.memberInfo
        memberInfo.educationDetails.college1 = college1
        preferenceHelper.memberInfo = memberInfo
    }

    override fun getCompanyType(): String?
        = preferenceHelper.memberInfo.profession.occupation
    /**
     * Only a stored string equal to "true", in any letter case, gives true. So "TRUE" yields true,
     * while "yes", any other value or a missing key yields false.
     */
    override fun isWorking(): Boolean
        = prefUtil.getPreference("is_member_nri_plus")?.equals("true", ignoreCase = true) ?: false
    /**
     * A null photoGraphStatus becomes an empty string, so this never returns null.
     */
    override fun getCareerSummary(): String
        = preferenceHelper.memberInfo.photoGraphStatus.orEmpty()
    override fun getWorkLocation(): String?
        = preferenceHelper.memberInfo.motherTongue
    override fun getAutoMoveSettings(): AutoMoveSettings
        = run {
            // The presence of the enable key, not its value, chooses the branch. When the key is
            // stored, both the flag and the duration come from preferences, so true and 5000 give
            // AutoMoveSettings(true, 5000).
            if (prefUtil.hasContainedPreferenceKey("auto_move_enable")) {

                val autoMoveEnable = prefUtil.getBooleanPreference("auto_move_enable")
                val autoMoveDelay = prefUtil.getPreferenceInt("auto_move_duration")
                // A stored duration of 0 falls back to 3000.
                val finalAutoMoveDelay = if (prefUtil.getPreferenceInt("auto_move_duration") == 0) {
                    3000
                } else {
                    autoMoveDelay
                }
                AutoMoveSettings(autoMoveEnable, finalAutoMoveDelay.toLong())

            } else {
                // Without the enable key the duration is never read, and the result is disabled
                // with a delay of 0.
                AutoMoveSettings(false, 0)
            }
        }
}
