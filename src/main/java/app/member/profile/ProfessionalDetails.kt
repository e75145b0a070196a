/*
 * Professional and education profile fields as mostly nullable string getters, setters for
 * employer, industry, occupation, working-with and college, plus auto-move settings; isWorking and
 * getCareerSummary are the only non-null getters.
 */
package app.member.profile

interface ProfessionalDetails {
    fun getOccupation2(): String?
    fun isWorking(): Boolean
    fun getEducation2(): String?
    fun getIncome(): String?
    fun getCollegeName(): String?
    fun getDegree(): String?
    fun getCourseType(): String?
    fun getSpecialization(): String?
    fun getUniversity(): String?
    fun getPassingYear(): String?
    fun getCompanyType(): String?
    fun getEmployer2(): String?
    fun getDesignation(): String?
    fun getWorkLocation(): String?
    fun getHeight(): String?
    fun getIndustry2(): String?
    fun getWorkingWith2(): String?
    fun getCareerSummary(): String
    fun setEmployer2(employer: String)
    fun setIndustry2(industry: String)
    fun setOccupation2(occupation: String)
    fun setWorkingWith2(workingWith: String)
    fun setCollege(college1: String)
    /**
     * Nullable, so callers must handle absent settings.
     */
    fun getAutoMoveSettings(): AutoMoveSettings?
}
