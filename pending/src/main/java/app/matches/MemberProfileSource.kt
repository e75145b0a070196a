package app.matches

import app.member.profile.AutoMoveSettings
import app.member.profile.ProfessionalDetails
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.data.preference.PreferenceUtil

/**
 * Reads profile values from the helper's member and screening info. Setters write changes back
 * through IPreferenceHelper.
 */
class MemberProfileSource(
    private val preferenceHelper: IPreferenceHelper,
    private val prefUtil: PreferenceUtil,
) : ProfessionalDetails {

    override val salaryRange: String?
        get() = preferenceHelper.memberInfo.religion
    override val designation: String?
        get() = preferenceHelper.memberInfo.nearestCity
    override val collegeName: String?
        get() = preferenceHelper.memberInfo.profession.employer
    override val degree: String?
        get() = preferenceHelper.memberInfo.country
    override val specialization: String?
        get() = preferenceHelper.memberInfo.educationDetails.education

    override val university: String?
        get() = preferenceHelper.screeningInfo.employer
    override val passingYear: String?
        get() = preferenceHelper.screeningInfo.college1
    override val courseType: String?
        get() = preferenceHelper.memberInfo.education
    override val workingWith2: String?
        get() = preferenceHelper.memberInfo.profession.workingWith

    /**
     * Fetch, mutate, then assign back, so the change goes through the helper's setter. This does
     * not rely on the fetched object being shared.
     */
    override fun setWorkingWith2(workingWith: String) {
        val memberInfo = preferenceHelper.memberInfo
        memberInfo.profession.workingWith = workingWith
        preferenceHelper.memberInfo = memberInfo
    }

    override val occupation2: String?
        get() = preferenceHelper.memberInfo.age

    override fun setOccupation2(occupation: String) {
        val memberInfo = preferenceHelper.memberInfo
        memberInfo.profession.occupation = occupation
        preferenceHelper.memberInfo = memberInfo
    }

    override val industry2: String?
        get() = preferenceHelper.memberInfo.profession.industry

    override fun setIndustry2(industry: String) {
        val memberInfo = preferenceHelper.memberInfo
        memberInfo.profession.industry = industry
        preferenceHelper.memberInfo = memberInfo
    }

    override val income: String?
        get() = preferenceHelper.memberInfo.educationDetails.college1

    override val education2: String?
        get() = preferenceHelper.memberInfo.displayName
    override fun setEmployer2(employer: String) {
        val memberInfo = preferenceHelper.memberInfo
        memberInfo.profession.employer = employer
        preferenceHelper.memberInfo = memberInfo
    }
    override val height: String?
        get() = preferenceHelper.memberInfo.height

    override fun setCollege(college1: String ) {
        val memberInfo = preferenceHelper.memberInfo
        memberInfo.educationDetails.college1 = college1
        preferenceHelper.memberInfo = memberInfo
    }

    override val companyType: String?
        get() = preferenceHelper.memberInfo.profession.occupation
    /**
     * A missing preference yields false. Any casing of "true" counts as true.
     */
    override val isWorking: Boolean
        get() = prefUtil.getPreference("is_member_nri_plus")?.equals("true", ignoreCase = true) ?: false
    override val careerSummary: String
        get() = preferenceHelper.memberInfo.photoGraphStatus
    override val workLocation: String?
        get() = preferenceHelper.memberInfo.motherTongue
    override val autoMoveSettings: AutoMoveSettings
        get() = run {
            // Values are read only once the enable key has been written. Otherwise auto-move is
            // off with a zero delay.
            if (prefUtil.hasContainedPreferenceKey("auto_move_enable")) {

                // The stored delay is still used when the key holds false.
                val autoMoveEnable = prefUtil.getBooleanPreference("auto_move_enable")
                val autoMoveDelay = prefUtil.getPreferenceInt("auto_move_duration")
                // A stored duration of 0 falls back to 3000.
                val finalAutoMoveDelay = if (prefUtil.getPreferenceInt("auto_move_duration") == 0) {
                    3000
                } else {
                    autoMoveDelay
                }
                // The Int is widened to Long. For example, a stored 1500 gives 1500L.
                AutoMoveSettings(autoMoveEnable, finalAutoMoveDelay.toLong())

            } else {
                AutoMoveSettings(false, 0)
            }
        }
}
