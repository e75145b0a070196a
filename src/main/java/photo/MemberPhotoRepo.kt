package photo

import com.zalvara.android.data.preference.PreferenceUtil

/**
 * How many photos the signed-in member has, as the launch and member batches report it.
 */
class MemberPhotoRepo(private val preferenceUtil: PreferenceUtil) {

    fun savePhotoCount(count: Int) {
        preferenceUtil.setPreference(KEY, count)
    }

    fun getPhotoCount(): Int = preferenceUtil.getPreferenceInt(KEY)

    private companion object {
        const val KEY = "member_photo_count"
    }
}
