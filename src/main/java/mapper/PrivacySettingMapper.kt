package mapper

import com.zalvara.android.feature.account_settings.data.repository.network.model.PrivacySettingItem
import privacy.PrivacyPhoneListSetting

/** Turns the phone privacy setting into the item the phone settings screen reads. */
object PrivacySettingMapper {

    fun toDto(setting: PrivacyPhoneListSetting): PrivacySettingItem = PrivacySettingItem(setting.value, setting.label)
}
