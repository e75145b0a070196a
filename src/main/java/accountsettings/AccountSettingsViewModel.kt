/*
 * Drives the account settings screen from the actions passed to dispatch. Opening and refresh
 * actions load settings through the repository, choice actions save one key-value pair, and tap
 * actions become one-off events. Loads and saves share request: it marks the state as loading,
 * runs the call in viewModelScope, then hands the returned AccountSettings to show, or sends a
 * toast event on failure. The screen state lives in current and is replayed through a one-slot
 * shared flow, while events wait in a buffered channel. The last loaded settings are kept so that
 * later taps can carry their values.
 */
package accountsettings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import auth.logout.LogoutUseCase
import com.shaaditech.helpers.view.connector.FlowViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import privacy.PrivacyPhoneListSetting

/**
 * The account settings screen: reads the member's settings when the screen opens, saves the
 * date-of-birth format and badge visibility the member picks, turns row taps into the screens
 * they open, and logs the member out.
 */
class AccountSettingsViewModel(
    private val repository: AccountSettingsRepository,
    private val logoutUseCase: LogoutUseCase,
) : ViewModel(), FlowViewModel<ConnectStrategy, AccountSettingsEvent> {

    // The first state goes out once the screen opens, when its views are there to draw it.
    private var current = ConnectStrategy()
    /**
     * With a replay of one and DROP_OLDEST, tryEmit never fails, and a new collector such as a
     * recreated view gets only the latest state.
     */
    private val states = MutableSharedFlow<ConnectStrategy>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    override val state: Flow<ConnectStrategy> = states
    /**
     * Events are buffered, so an event sent while no view collects waits in the channel;
     * receiveAsFlow gives each event to one collector only, so it is not replayed after the view
     * is recreated.
     */
    private val events = Channel<AccountSettingsEvent>(Channel.BUFFERED)
    override val event: Flow<AccountSettingsEvent> = events.receiveAsFlow()

    /**
     * Holds the settings last shown; until the first load answers, taps read the values of a
     * default AccountSettings.
     */
    private var settings = AccountSettings()
    /**
     * Set by ScreenOpened, and read by the phone-privacy event and by shouldHandleBack.
     */
    private var isDeepLinking = false

    fun dispatch(action: AccountSettingsAction) {
        when (action) {
            is ScreenOpened -> {
                // The flag is stored before loading, so later taps and back presses see it even if
                // the load fails.
                isDeepLinking = action.isDeepLinking
                load()
            }
            // These actions only reload. A second load started before the first answers runs
            // alongside it, and whichever returns last is shown.
            RefreshRequested, MembershipTagMapperPort -> load()
            PrimaryOptionClick -> send(EmailUpdateRequested)
            MetaKey2 -> send(AlertsSettingsRequested)
            ActionListener -> send(ShaadiVoipRequested)
            ShaadiLiveClick -> send(ShaadiLiveRequested)
            AutoSubscriptionClick -> send(ProfileAction)
            HoroscopeClick -> send(AstroRequested)
            HideDeleteTabClick -> send(HideProfileRequested(settings.hiddenTill))
            // The dialog gets 0 when the stored format equals DAY_MONTH_YEAR and 1 for any other
            // value.
            ProfileVisibilityClick -> send(DobDialogRequested(if (settings.dobFormat == DAY_MONTH_YEAR) 0 else 1))
            ContactClick -> send(ContactFilterRequested)
            // Index 0 when the badge is visible to all, 1 otherwise.
            VerificationClick -> send(ReminderStrategy(if (settings.badgeVisible) 0 else 1))
            DraftClick -> send(DraftRequested)
            // Carries whichever phone privacy came later: the one from the last load or the one
            // from the last PrivacySettingItemChanged.
            ProfileOptionDataHolder2 -> send(PrivacyPhoneRequested(isDeepLinking, settings.phonePrivacy))
            is ScreenActiveChanged -> if (action.active) logout()
            is PrivacySettingChanged -> update { it.copy(horoscopeText = action.privacy) }
            is RenewalStateChanged -> update { it.copy(autoSubscriptionText = action.renewalState) }
            is PrivacySettingItemChanged -> action.item?.let {
                // Only the kept settings change, not the screen state, so nothing redraws. A
                // missing value or label becomes an empty string, a null item is ignored, and the
                // next load replaces this value.
                settings = settings.copy(phonePrivacy = PrivacyPhoneListSetting(it.value.orEmpty(), it.label.orEmpty()))
            }
            is ChatMessageItem -> save("dob_format" to action.dobFormat)
            is VerificationChoice -> save("badge_visible" to action.visibleToAll.toString())
        }
    }

    /** A deep-linked screen goes back to the daily panel; otherwise back is the host's. */
    fun shouldHandleBack(): Boolean {
        if (isDeepLinking) send(DailyPanelRequested)
        return isDeepLinking
    }

    private fun load() = request { repository.load() }

    /**
     * Saves a single key, for example dob_format with the chosen format, and shows the settings
     * the repository answers with.
     */
    private fun save(change: Pair<String, String>) = request { repository.save(mapOf(change)) }

    private fun request(call: suspend () -> AccountSettings) {
        // Loading is shown before the coroutine starts, so the spinner appears even when the call
        // answers at once.
        update { it.copy(isLoading = true) }
        viewModelScope.launch {
            try {
                show(call())
            } catch (e: Exception) {
                // On failure the kept settings stay as they were, and only the spinner is cleared;
                // the toast shows the exception message or the fallback text.
                update { it.copy(isLoading = false) }
                send(ToastMessage(e.message ?: "Something went wrong"))
            }
        }
    }

    private fun show(settings: AccountSettings) {
        // Stored before the state update, so taps handled afterwards see the same settings the
        // screen shows.
        this.settings = settings
        update {
            // Copying from the current state keeps the fields that show does not set, such as
            // texts set by earlier actions.
            it.copy(
                isLoading = false,
                isVisibleToAll = settings.badgeVisible,
                isDayMonthYearDob = settings.dobFormat == DAY_MONTH_YEAR,
                primaryText = settings.email,
                horoscopeText = settings.horoscopePrivacy,
                hideDeleteVisible = settings.canHideDelete,
                autoSubscriptionText = settings.autoRenewal,
            )
        }
    }

    private fun logout() {
        viewModelScope.launch {
            // The suspending invoke runs first, then the blocking part on the IO dispatcher; the
            // login event goes out only after both return, and an exception in either one stops
            // it.
            logoutUseCase.invoke()
            withContext(Dispatchers.IO) { logoutUseCase.invokeBlocking() }
            send(LoginRequested)
        }
    }

    private fun update(change: (ConnectStrategy) -> ConnectStrategy) {
        // Each change starts from the latest state, so successive copies build on each other.
        current = change(current)
        states.tryEmit(current)
    }

    private fun send(event: AccountSettingsEvent) {
        // trySend does not suspend; its result is not checked.
        events.trySend(event)
    }

    private companion object {
        const val DAY_MONTH_YEAR = "ddmmyyyy"
    }
}
