package trackingdata

/**
 * The signed-in member's own profile facts, kept as JSON in the preferences and read by tracking,
 * the profile-completion cards and the relationship rules (premiumStatus is "true" for premium).
 */
data class MemberInfo(
    var memberLogin: String? = null,
    var username: String? = null,
    var displayName: String? = null,
    var memberEmail: String? = null,
    var email: String? = null,
    var gender: String? = null,
    var age: String? = null,
    var height: String? = null,
    var religion: String? = null,
    var motherTongue: String? = null,
    var education: String? = null,
    var nearestCity: String? = null,
    var state: String? = null,
    var country: String? = null,
    var postedBy: String? = null,
    var premiumStatus: String? = null,
    var membershipUpgradeType: String? = null,
    var membershipExpiryDate: String? = null,
    var photoGraphStatus: String? = null,
    var imagePath: String? = null,
    var totalContactQuota: Int = 0,
    var usedContactQuota: Int = 0,
    var profession: Profession = Profession(),
    var educationDetails: EducationDetails = EducationDetails(),
) {
    /** The device facts tracking sends along with the member's. */
    fun osVersion(): String = android.os.Build.VERSION.RELEASE

    fun model(): String = android.os.Build.MODEL

    fun platform(): String = "android"

    fun appVersion(): String = device.AppDeviceConstants(com.zalvara.android.MyApplication.getAppContext()).appVersion()

    data class Profession(
        var employer: String? = null,
        var industry: String? = null,
        var occupation: String? = null,
        var workingWith: String? = null,
    )

    data class EducationDetails(
        var college1: String? = null,
        var education: String? = null,
    )
}
