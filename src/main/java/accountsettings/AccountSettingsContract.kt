package accountsettings

import com.zalvara.android.feature.account_settings.data.repository.network.model.PrivacySettingItem
import privacy.PrivacyPhoneListSetting

/**
 * What the account settings screen shows: the badge and date-of-birth choices, the rows' texts
 * (a null text keeps the row's current one), whether the hide/delete row shows, and the loading
 * state of the settings read.
 */
data class ConnectStrategy(
    val isLoading: Boolean = true,
    val isVisibleToAll: Boolean = true,
    val isDayMonthYearDob: Boolean = false,
    val primaryText: String? = null,
    val secondaryText: String? = null,
    val tertiaryText: String? = null,
    val horoscopeText: String? = null,
    val hideDeleteVisible: Boolean? = null,
    val autoSubscriptionText: String? = null,
)

/** What the member does on the account settings screen. */
sealed interface AccountSettingsAction

/** The email row. */
object PrimaryOptionClick : AccountSettingsAction

/** The alerts row. */
object MetaKey2 : AccountSettingsAction

/** The call settings row. */
object ActionListener : AccountSettingsAction
object ShaadiLiveClick : AccountSettingsAction
object AutoSubscriptionClick : AccountSettingsAction
object HoroscopeClick : AccountSettingsAction
object HideDeleteTabClick : AccountSettingsAction

/** The date-of-birth row. */
object ProfileVisibilityClick : AccountSettingsAction
object ContactClick : AccountSettingsAction
object VerificationClick : AccountSettingsAction
object DraftClick : AccountSettingsAction

/** The phone privacy row. */
object ProfileOptionDataHolder2 : AccountSettingsAction
object RefreshRequested : AccountSettingsAction

/** The hide/delete screen answered that the profile changed. */
object MembershipTagMapperPort : AccountSettingsAction

/** True: the member logs out. False: the screen went to the background. */
data class ScreenActiveChanged(val active: Boolean) : AccountSettingsAction
data class ScreenOpened(val isDeepLinking: Boolean, val entryFrom: String?) : AccountSettingsAction

/** The horoscope privacy the astro settings returned. */
data class PrivacySettingChanged(val privacy: String) : AccountSettingsAction
data class RenewalStateChanged(val renewalState: String?) : AccountSettingsAction
data class PrivacySettingItemChanged(val item: PrivacySettingItem?) : AccountSettingsAction

/** The chosen date-of-birth format, "ddmmyyyy" or "mmyyyy". */
data class ChatMessageItem(val dobFormat: String) : AccountSettingsAction

/** The chosen verification badge visibility. */
data class VerificationChoice(val visibleToAll: Boolean) : AccountSettingsAction

/** What the account settings screen is asked to do once. */
sealed interface AccountSettingsEvent
object AlertsSettingsRequested : AccountSettingsEvent

/** Open the auto-renewal settings. */
object ProfileAction : AccountSettingsEvent
object ContactFilterRequested : AccountSettingsEvent
object AstroRequested : AccountSettingsEvent
object DraftRequested : AccountSettingsEvent
object ShaadiLiveRequested : AccountSettingsEvent
object ShaadiVoipRequested : AccountSettingsEvent
object EmailUpdateRequested : AccountSettingsEvent
object LoginRequested : AccountSettingsEvent
object DailyPanelRequested : AccountSettingsEvent
data class HideProfileRequested(val hideProfileTillDate: String?) : AccountSettingsEvent
data class DobDialogRequested(val selectedIndex: Int) : AccountSettingsEvent
data class PrivacyPhoneRequested(
    val cameFromDeeplink: Boolean,
    val privacyPhoneListSetting: PrivacyPhoneListSetting?
) : AccountSettingsEvent

/** Open the verification badge dialog with this choice selected. */
data class ReminderStrategy(val verificationBtn: Int) : AccountSettingsEvent
data class ToastMessage(val message: String) : AccountSettingsEvent
