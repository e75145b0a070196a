/*
 * Hosts the account settings screen: each settings row dispatches an event to
 * AccountSettingsViewModel, the ConnectStrategy state it produces is drawn in render, and
 * AccountSettingsEvent values are turned into navigation, dialogs, toasts and broadcasts in
 * onEvent. FlowVMConnector links the fragment to the view model in onCreate, and render and
 * onEvent are the ScreenContract callbacks through which state and events come back. Screens
 * opened for a result go through launchers registered when the fragment is constructed, and their
 * results are fed back to the view model as further events. Dependencies must be injected in
 * onCreate before the view model is first read, because its factory is an injected lateinit field.
 */
package com.zalvara.android.feature.account_settings.presentation.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Environment
import android.view.LayoutInflater
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.google.gson.Gson
import com.muslimshaadi.android.R
import com.zalvara.android.MyApplication
import com.zalvara.android.data.preference.IPreferenceHelper
import com.zalvara.android.feature.account_settings.data.repository.network.model.PrivacySettingItem
import com.zalvara.android.feature.account_settings.presentation.noticationSettings.NotificationServiceWorker
import com.zalvara.android.feature.astro_settings_v2.ui.AstroSettingsV2Activity
import com.zalvara.android.feature.hide_delete_my_profile.HideDeleteProfileActivity
import com.zalvara.android.feature.login.NewLoginActivity
import com.zalvara.android.feature.main.IMainActivity
import com.zalvara.android.feature.match_pool_screens_soa.ui.components.MatchPoolScreensActivity
import com.zalvara.android.feature.setting.SettingsAlertsFragment
import com.zalvara.android.feature.setting.auto_subscription.AutoSubscriptionSettingsActivity
import com.zalvara.android.feature.setting.draft.DraftSettingsActivity
import com.zalvara.android.feature.setting.email.EmailUpdateDialog
import com.zalvara.android.feature.zalvara_live.presentation.zalvara_live_settings.activity.ZalvaraLiveSettingsActivity
import com.zalvara.android.feature.zalvara_meet_voice.presentation.zalvara_voip_settings.activity.ZalvaraVOIPSettingsActivity
import com.zalvara.android.utils.ZalvaraUtils
import com.zalvara.android.utils.constants.AppConstants
import com.zalvara.android.utils.tracking.FirebaseTracking
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import com.zalvara.kmm.members.data.member.model.BlueTickVerificationDetails
import com.shaaditech.helpers.performance_tracking.FirebasePerformanceBaseFragmentDatabinding
import com.shaaditech.helpers.performance_tracking.PerformanceTracking
import com.shaaditech.helpers.performance_tracking.PerformanceTracker
import com.shaaditech.helpers.view.connector.FlowVMConnector
import java.io.File
import javax.inject.Inject
import databinding.FragmentAccountSettingsBinding
import fenvarix.RetryListener
import di.AppComponent
import mapper.PrivacySettingMapper
import privacy.PrivacyPhoneListSetting
import ondeck.OnDeckUseCase
import ondeck.AnalyticsEvent
import dob.DobFormatHelper
import files.FileUtils
import verification.NumberVerificationIntentHandler
import com.shaaditech.helpers.view.connector.ScreenContract
import accountsettings.AccountSettingsEvent
import accountsettings.AccountSettingsViewModel
import accountsettings.ConnectStrategy
import accountsettings.PrimaryOptionClick
import accountsettings.ShaadiLiveClick
import accountsettings.MetaKey2
import accountsettings.ActionListener
import accountsettings.AutoSubscriptionClick
import accountsettings.HoroscopeClick
import accountsettings.HideDeleteTabClick
import accountsettings.ProfileVisibilityClick
import accountsettings.ContactClick
import accountsettings.VerificationClick
import accountsettings.DraftClick
import accountsettings.ProfileOptionDataHolder2
import accountsettings.ProfileAction
import accountsettings.ContactFilterRequested
import accountsettings.AstroRequested
import accountsettings.DraftRequested
import accountsettings.ShaadiLiveRequested
import accountsettings.ShaadiVoipRequested
import accountsettings.EmailUpdateRequested
import accountsettings.LoginRequested
import accountsettings.HideProfileRequested
import accountsettings.DobDialogRequested
import accountsettings.PrivacyPhoneRequested
import accountsettings.ReminderStrategy
import accountsettings.DailyPanelRequested
import accountsettings.ToastMessage
import accountsettings.RefreshRequested
import accountsettings.ScreenActiveChanged
import accountsettings.VerificationChoice
import accountsettings.MembershipTagMapperPort
import accountsettings.PrivacySettingChanged
import accountsettings.ScreenOpened
import accountsettings.RenewalStateChanged
import accountsettings.PrivacySettingItemChanged
import accountsettings.ChatMessageItem
import accountsettings.AlertsSettingsRequested

/**
 * Besides the view model contract, the fragment answers email dialog callbacks, retry requests and
 * performance tracking calls; onRetry and the tracking overrides only delegate to the view model
 * and the tracker.
 */
class AccountSettingsFragment :
    FirebasePerformanceBaseFragmentDatabinding<FragmentAccountSettingsBinding>(),
    ScreenContract<ConnectStrategy, AccountSettingsEvent>,
    EmailUpdateDialog.Listener,
    RetryListener,
    PerformanceTracking {

    companion object {
        /**
         * Returned by the overridden TAG property further down.
         */
        private val TAG: String = "AccountSettingsFragment"
    }

    /**
     * Read lazily by the viewModels delegate, so it must be injected before viewModel is first
     * accessed or the lateinit read throws.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var preference: IPreferenceHelper

    /**
     * Each of the three buckets is only compared with ExperimentBucket.B; any other bucket leaves
     * the affected views as the layout defines them.
     */
    @Inject
    lateinit var blueTickExperiment: ExperimentBucket

    @Inject
    lateinit var zalvaraLiveExperimentBucket: ExperimentBucket

    @Inject
    lateinit var zalvaraMeetRebrandingExperiment: ExperimentBucket

     @Inject
    lateinit var onDeckUseCase: OnDeckUseCase

    /**
     * Supplies the base intent for number verification; the registration type and settings extras
     * are added by launchNumberVerification.
     */
    @Inject
    lateinit var numberVerificationIntentHandler: NumberVerificationIntentHandler

    /**
     * One trace covers the whole screen: started in onCreate and stopped by render once a state is
     * no longer loading.
     */
    private val tracker = PerformanceTracker("account_settings")
    /**
     * Written together as a key and its value into the contact filter bundle.
     */
    private val OPENFRAGMENT = "OPENFRAGMENT"
    private val VIEW = "VIEW"
    /**
     * Both are read from the arguments in onCreate and passed on in ScreenOpened and to the hide
     * profile screen.
     */
    private var isDeepLinking: Boolean = false
    private var entryFrom: String? = null

    val viewModel: AccountSettingsViewModel by viewModels { viewModelFactory }

    /**
     * Declared as a property initializer because result launchers have to be registered before the
     * fragment is created. When the returned move_to_fout_folder extra is present but empty, the
     * host activity is finished with RESULT_OK and a non-empty value of that extra; a missing or
     * non-empty extra leaves the activity open.
     */
    private val foutFolderLauncher = registerForActivityResult(StartActivityForResult()) { result ->
        result.data?.extras?.let {
            val foutIntent = Intent()
            if (it.getString("move_to_fout_folder")?.isEmpty() == true) {
                foutIntent.putExtra("move_to_fout_folder", "move_to_fout_folder")
                requireActivity().run {
                    setResult(Activity.RESULT_OK, foutIntent)
                    finish()
                }
            }
        }
    }

    /**
     * Whether back is consumed here is decided by the view model.
     */
    override fun onBackPressed(): Boolean =
        viewModel.shouldHandleBack()

    override fun getLayoutId(): Int =
        R.layout.fragment_account_settings

    /**
     * Runs from onViewCreated, so the binding views exist; it only sets visibility, the toolbar,
     * labels and click listeners and loads no data.
     */
    private fun setupViews() = with(binding) {
        // The verification badge row stays hidden in the blue tick experiment unless the member is unverified
        val hideVerificationBadge = blueTickExperiment == ExperimentBucket.B &&
            preference.getBlueTickVerificationDetails() !is BlueTickVerificationDetails.Unverified
        // Example: bucket B with a verified member hides the badge row and both divider lines;
        // bucket A, or an unverified member in B, shows all three.
        llVerificationBatch.visibility = if (!hideVerificationBadge) View.VISIBLE else View.GONE
        lineAfterVerificationBadge.visibility = if (!hideVerificationBadge) View.VISIBLE else View.GONE
        lineBeforeVerificationBadge.visibility = if (!hideVerificationBadge) View.VISIBLE else View.GONE

        (activity as? AppCompatActivity)?.apply {
            // Applied only when the host is an AppCompatActivity; any other host gets no action
            // bar from this toolbar.
            setSupportActionBar(includedToolbar.toolbar)
            supportActionBar?.title = getString(R.string.myshaadi_os_event_account_settings)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }

        logoutTab.setOnClickListener { onLogoutClick(it) }
        // The horoscope row is wired to onHideDeleteClick, which dispatches HoroscopeClick.
        horoscopeTab.setOnClickListener { onHideDeleteClick(it) }
        privacyOptionTab.setOnClickListener { onPrivacyOptionClick(it) }
        hideDeleteTab.setOnClickListener { onHideDeleteTabClick(it) }
        profileVisibilityTab.setOnClickListener { onProfileVisibilityClick(it) }
        contactTab.setOnClickListener { onContactClick(it) }
        llVerificationBatch.setOnClickListener { onVerificationClick(it) }
        draftTab.setOnClickListener { onDraftClick(it) }
        primaryOptionTab.setOnClickListener { onPrimaryOptionClick(it) }
        llZalvaraLive.setOnClickListener { onZalvaraLiveClick(it) }
        secondaryOptionTab.setOnClickListener { onSecondaryOptionClick(it) }
        tertiaryOptionTab.setOnClickListener { onTertiaryOptionClick(it) }
        // Only bucket B makes the row visible; it is never hidden here, so other buckets keep the
        // layout's visibility.
        if (zalvaraLiveExperimentBucket == ExperimentBucket.B) {
            llZalvaraLive.visibility = View.VISIBLE
        }

        autoSubscriptionContainer.setOnClickListener { onAutoSubscriptionClick(it) }

        if (zalvaraMeetRebrandingExperiment == ExperimentBucket.B){
            meetLabel.setText(R.string.settings_meet_label)
            meetSubtitle.setText(R.string.settings_meet_subtitle_label)
        }
    }

    /**
     * Most click handlers only dispatch an event; the view model answers with a new state or an
     * AccountSettingsEvent handled in onEvent.
     */
    private fun onPrimaryOptionClick(view: View) {
        viewModel.dispatch(PrimaryOptionClick)
    }

    private fun onZalvaraLiveClick(view: View) {
        viewModel.dispatch(ShaadiLiveClick)
    }

    private fun onSecondaryOptionClick(view: View) {
        viewModel.dispatch(MetaKey2)
    }

    private fun onTertiaryOptionClick(view: View) {
        viewModel.dispatch(ActionListener)
    }

    private fun onAutoSubscriptionClick(view: View) {
        viewModel.dispatch(AutoSubscriptionClick)
    }

    /**
     * Records an analytics event, dispatches ScreenActiveChanged(true) and empties the app's
     * external Downloads folder; the move to the login screen happens in onEvent when
     * LoginRequested arrives.
     */
    private fun onLogoutClick(view: View) {
        onDeckUseCase.execute(AnalyticsEvent.Custom("Account Settings Logout"))
        viewModel.dispatch(ScreenActiveChanged(true))
        clearDownloadsFolder()
    }

    private fun onHideDeleteClick(view: View) {
        viewModel.dispatch(HoroscopeClick)
    }

    private fun onPrivacyOptionClick(view: View) {
        viewModel.dispatch(ProfileOptionDataHolder2)
    }

    private fun onHideDeleteTabClick(view: View) {
        viewModel.dispatch(HideDeleteTabClick)
    }

    private fun onProfileVisibilityClick(view: View) {
        viewModel.dispatch(ProfileVisibilityClick)
    }

    private fun onContactClick(view: View) {
        viewModel.dispatch(ContactClick)
    }

    private fun onVerificationClick(view: View) {
        viewModel.dispatch(VerificationClick)
    }

    private fun onDraftClick(view: View) {
        viewModel.dispatch(DraftClick)
    }

    /**
     * Only the current_privacy_setting string returned by the astro settings screen is forwarded;
     * results without extras or without that key are ignored.
     */
    private val privacySettingLauncher =
        registerForActivityResult(StartActivityForResult()) { result ->
            result.data?.extras?.let { bundle ->
                (result.data?.extras?.getString("current_privacy_setting"))?.let {
                    viewModel.dispatch(PrivacySettingChanged(it))
                }
            }
        }

    /**
     * Only result code 800 counts as a renewal change; the renewal_state_key extra may be null and
     * is passed on as it is.
     */
    private val renewalLauncher =
        registerForActivityResult(StartActivityForResult()) { result ->
            if (result.resultCode == 800) {
                viewModel.dispatch(RenewalStateChanged(result.data?.getStringExtra("renewal_state_key")))
            }
        }

    /**
     * Dispatched for every result, including a cancel with no data, in which case the item is
     * null.
     */
    private val numberVerificationLauncher =
        registerForActivityResult(StartActivityForResult()) { result ->
            val privacySetting = parsePrivacySettingItem(result.data)
            viewModel.dispatch(PrivacySettingItemChanged(privacySetting))
        }

    /**
     * Result code 2021 adds a MembershipTagMapperPort event; after every return ScreenOpened is
     * dispatched again with the same deep link values as on the first open.
     */
    private val hideProfileLauncher =
        registerForActivityResult(StartActivityForResult()) { result ->
            if (result.resultCode == 2021) {
                viewModel.dispatch(MembershipTagMapperPort)
            }
            viewModel.dispatch(ScreenOpened(isDeepLinking, entryFrom))
        }

    /**
     * Returns null when there is no intent; a missing current_privacy extra gives Gson a null
     * string, for which fromJson returns null.
     */
    private fun parsePrivacySettingItem(data: Intent?): PrivacySettingItem? {
        data ?: return null
        val json = data.getStringExtra("current_privacy")
        return Gson().fromJson(json, PrivacySettingItem::class.java)
    }

    /**
     * Swaps the alerts fragment into main_account_settings and records the transaction on the back
     * stack under this fragment's name, so pressing back pops it.
     */
    private fun openAlertsSettings() {
        parentFragmentManager.beginTransaction()
            .replace(R.id.main_account_settings, SettingsAlertsFragment(), SettingsAlertsFragment::class.java.simpleName)
            .addToBackStack(AccountSettingsFragment::class.java.simpleName)
            .commit()
    }

    /**
     * activity?.run skips the launch when the fragment is not attached.
     */
    private fun openAutoSubscriptionSettings() {
        activity?.run {
            val autoSubscriptionIntent = Intent(this, AutoSubscriptionSettingsActivity::class.java)
            renewalLauncher.launch(autoSubscriptionIntent)
        }
    }

    private fun openContactFilterSettings() {
        activity?.run {
            val contactFilterBundle = Bundle()
            contactFilterBundle.putString(OPENFRAGMENT, VIEW)
            contactFilterBundle.putString("SCREENNAME", "CONTACTFILTER")
            // caller carries the enum ordinal, so reordering FRAGMENT_TYPE changes the value the
            // match pool screen receives.
            contactFilterBundle.putInt("caller", AppConstants.FRAGMENT_TYPE.CONTACT_FILTER.ordinal)
            val contactFilterIntent = Intent(this, MatchPoolScreensActivity::class.java)
            contactFilterIntent.putExtras(contactFilterBundle)

            FirebaseTracking.trackEvent("CONTACT_FILTER_SETTINGS_SOA")
            // The result goes through foutFolderLauncher, which may finish the host activity.
            foutFolderLauncher.launch(contactFilterIntent)
        }
    }

    /**
     * A null date means there is nothing to open. An empty string opens the screen with HIDDEN
     * false; any other value, for example "15", sends HIDDEN true and DAYS "15".
     */
    private fun openHideProfileSettings(hideProfileTillDate: String?) {
        hideProfileTillDate ?: return

        val bundleHideAndDeleteProfile = Bundle()
        bundleHideAndDeleteProfile.putBoolean("HIDDEN", hideProfileTillDate.isNotEmpty())
        // The entry source is forwarded only for deep link entries.
        if (isDeepLinking) bundleHideAndDeleteProfile.putString("entryFrom", entryFrom)
        bundleHideAndDeleteProfile.putString("DAYS", hideProfileTillDate)
        val intent = Intent(
            requireContext(),
            HideDeleteProfileActivity::class.java
        )
        // landing_panel is also an enum ordinal, here of PANEL_ITEMS.SETTING.
        intent.putExtra("landing_panel", AppConstants.PANEL_ITEMS.SETTING.ordinal)
        intent.putExtras(bundleHideAndDeleteProfile)
        hideProfileLauncher.launch(intent)
    }


    /**
     * Passes the last horoscope text seen by render as current_privacy_setting; before any such
     * render it is the empty default.
     */
    private fun openAstroSettings() {
        val intent = Intent(activity, AstroSettingsV2Activity::class.java)
        intent.putExtra("current_privacy_setting", currentPrivacySetting)
        privacySettingLauncher.launch(intent)
    }

    private var currentPrivacySetting: String = ""

    /**
     * Registration type 1004 is set before the caller's extras are merged, so a same-named key in
     * extra would replace it.
     */
    private fun launchNumberVerification(extra: Bundle?) {
        val VerificationIntent = numberVerificationIntentHandler.createIntent()
        VerificationIntent.putExtra("number_verification_reg_type", 1004)
        extra?.let { VerificationIntent.putExtras(it) }
        numberVerificationLauncher.launch(VerificationIntent)
    }

    private fun openPrivacyPhoneSettings(
        cameFromDeeplink: Boolean,
        privacyPhoneSetting: PrivacyPhoneListSetting?
    ) {
        // Null settings mean there is nothing to open.
        privacyPhoneSetting ?: return

        // Blanks entryFrom in the arguments, so a later onCreate reading the same arguments, as
        // after recreation, gets an empty entry source instead of the deep link one.
        if (cameFromDeeplink) arguments?.putString("entryFrom", "")
        val bundleAccountSettings = Bundle()
        bundleAccountSettings.putString(
            "privacyPhoneSettingsLayer",
            Gson().toJson(PrivacySettingMapper.toDto(privacyPhoneSetting))
        )
        launchNumberVerification(bundleAccountSettings)
    }

    private fun openZalvaraLiveSettings() {
        startActivity(Intent(requireContext(), ZalvaraLiveSettingsActivity::class.java))
    }

    private fun openZalvaraVoipSettings() {
        startActivity(Intent(requireContext(), ZalvaraVOIPSettingsActivity::class.java))
    }

    /**
     * Asks the receiver of the launch_panel broadcast to show the DAILY10 tab, then closes the
     * host activity.
     */
    private fun finishWithDailyPanel() {
        sentSignalToOpenSelectedPanel(AppConstants.PANEL_ITEMS.DAILY10)
        requireActivity().finish()
    }

    /**
     * selectedDobBtn is captured by both listeners: taps only update it and DONE reads it. Index 0
     * dispatches ddmmyyyy and any other index mmyyyy; for example, opening with 1, tapping 0 and
     * pressing DONE sends ddmmyyyy. Dismissing without DONE sends nothing.
     */
    private fun showDobDialog(prevSelectedDobBtn: Int) {
        var selectedDobBtn = prevSelectedDobBtn
        val dobFormatList: Array<out CharSequence> = DobFormatHelper.get(requireContext())
        val builder = AlertDialog.Builder(requireContext())
            .setCustomTitle(
                LayoutInflater.from(requireContext())
                    .inflate(R.layout.dob_altert_dialog_title, null)
            )
            .setSingleChoiceItems(
                ArrayAdapter(
                    requireContext(),
                    R.layout.dob_item,
                    android.R.id.text1,
                    dobFormatList
                ),
                selectedDobBtn
            ) { _, i ->
                selectedDobBtn = i
            }
            .setPositiveButton("DONE") { _, _ ->
                when (selectedDobBtn) {
                    0 -> viewModel.dispatch(ChatMessageItem("ddmmyyyy"))
                    else -> viewModel.dispatch(ChatMessageItem("mmyyyy"))
                }
            }
        val dialog = builder.create()
        dialog.show()
    }

    /**
     * Must run before observeViewModel, which reads viewModel and so the injected factory.
     */
    private fun injectDependencies() {
        AppComponent.getInstance().inject(this)
    }

    private fun openLoginScreen() {
        val intent = Intent(context, NewLoginActivity::class.java)
        // CLEAR_TASK together with NEW_TASK removes the existing activities from the task, so back
        // cannot return to settings.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK.or(Intent.FLAG_ACTIVITY_NEW_TASK).or(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
        // Only the main screen is finished explicitly. Any other host relies on the task
        // being cleared.
        when (context) {
            is IMainActivity -> (context as IMainActivity).finish()
        }
    }

    /**
     * Local broadcasts stay inside the app process; the panel is identified by its enum ordinal
     * under the tab key.
     */
    fun sentSignalToOpenSelectedPanel(launchPanel: AppConstants.PANEL_ITEMS) {
        val intent = Intent("launch_panel")
        intent.putExtra("tab", launchPanel.ordinal)
        LocalBroadcastManager.getInstance(requireActivity()).sendBroadcast(intent)
    }

    /**
     * Tracking starts before super.onCreate so the trace covers creation. Injection precedes
     * observeViewModel, and the arguments are read before onViewCreated dispatches ScreenOpened
     * with them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        startTracking()
        super.onCreate(savedInstanceState)
        injectDependencies()
        observeViewModel()
        arguments?.let {
            isDeepLinking = it.getBoolean("isDeepLinking",false)
            entryFrom = it.getString("entryFrom")
        }
    }

    private fun observeViewModel() {
        // Collection uses the fragment's lifecycleScope, so it is tied to the fragment rather than
        // to its view.
        FlowVMConnector(this, viewModel)
            .connect(lifecycleScope, FlowVMConnector.LaunchWhen.CREATED)
    }

    /**
     * The screen is marked inactive on every pause. Only when the activity is finishing is
     * NotificationServiceWorker enqueued, as a one-time request built with the application context
     * so it is not tied to this activity.
     */
    override fun onPause() {
        super.onPause()
        viewModel.dispatch(ScreenActiveChanged(false))
        if (activity?.isFinishing == true) {
            val request = OneTimeWorkRequest.Builder(NotificationServiceWorker::class.java)
                .build()
            WorkManager.getInstance(MyApplication.getAppContext()).enqueue(request)
        }
    }

    override fun onResume() {
        super.onResume()
        ZalvaraUtils.gaTracker(activity, "AccountSettings")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupViews runs before ScreenOpened is dispatched, so the first state is drawn on views
        // whose listeners and visibility are already set.
        setupViews()
        viewModel.dispatch(ScreenOpened(isDeepLinking,entryFrom))
    }

    /**
     * While loading, only the progress indicator is shown and the settings layout is hidden.
     * Nullable fields update their views only when non-null, so a null keeps whatever was shown
     * before.
     */
    override fun render(state: ConnectStrategy) {
        log("render: $state")
        with(binding)
        {
            actionProgress.visibility = if (state.isLoading) View.VISIBLE else View.GONE
            settingLayout.visibility = if (!state.isLoading) View.VISIBLE else View.GONE
            verificationStatusText.text = if (state.isVisibleToAll) getString(R.string.visible_to_all_members) else getString(
                R.string.Show_text_verification_status
            )
            dobText.text = if (state.isDayMonthYearDob) getString(R.string.Show_day_month_year_dob) else getString(
                R.string.Show_month_year_dob
            )
            state.primaryText?.let {
                primaryText.text = it
            }
            state.secondaryText?.let {
                secondaryText.text = it
            }
            state.tertiaryText?.let {
                tertiaryText.text = it
            }

            // The horoscope text is also kept as the privacy setting sent to the astro settings
            // screen.
            state.horoscopeText?.let {
                horoscopeTab.visibility = View.VISIBLE
                horoscopeText.text = it
                currentPrivacySetting = it
            }
            state.hideDeleteVisible?.let {
                hideDeleteTab.visibility = if (it) View.VISIBLE else View.GONE
            }
            state.autoSubscriptionText?.let {
                autoSubscriptionContainer.visibility = View.VISIBLE
                autoSubscriptionText.text = it
            }
            // Called on each render whose state is not loading.
            if (state.isLoading.not()) stopTracking()
        }
    }

    /**
     * Maps one-off events to navigation, dialogs and toasts; events not listed fall into the empty
     * else branch and are ignored.
     */
    override fun onEvent(event: AccountSettingsEvent) {
        log("event: $event")
        when (event) {
            AlertsSettingsRequested -> openAlertsSettings()
            ProfileAction -> openAutoSubscriptionSettings()
            ContactFilterRequested -> openContactFilterSettings()
            AstroRequested -> openAstroSettings()
            DraftRequested -> openDraftSettings()
            ShaadiLiveRequested -> openZalvaraLiveSettings()
            ShaadiVoipRequested -> openZalvaraVoipSettings()
            // commitAllowingStateLoss avoids the exception a plain commit throws after state is
            // saved, at the cost that the dialog may be lost on restore.
            EmailUpdateRequested ->
                childFragmentManager.beginTransaction()
                    .add(EmailUpdateDialog(), EmailUpdateDialog::class.simpleName)
                    .commitAllowingStateLoss()
            LoginRequested -> openLoginScreen()
            is HideProfileRequested -> openHideProfileSettings(event.hideProfileTillDate)
            is DobDialogRequested -> showDobDialog(event.selectedIndex)
            is PrivacyPhoneRequested -> openPrivacyPhoneSettings(
                event.cameFromDeeplink,
                event.privacyPhoneListSetting
            )
            is ReminderStrategy -> showVerificationDialog(event.verificationBtn)
            DailyPanelRequested -> finishWithDailyPanel()
            is ToastMessage -> {
                Toast.makeText(activity, event.message, Toast.LENGTH_LONG).show()
            }
            else -> {}
        }
    }

    private fun openDraftSettings() {
        startActivity(Intent(requireContext(), DraftSettingsActivity::class.java))
        requireActivity().overridePendingTransition(R.anim.slide_in_right_default,
            R.anim.slide_out_left_default)
    }

    /**
     * Index 0, "Visible to all members", dispatches VerificationChoice(true); any other index
     * dispatches false. CANCEL dismisses without dispatching, while OK with an untouched selection
     * sends the previous choice again.
     */
    fun showVerificationDialog(prevSelectedVerificationBtn: Int) {
        var selectedVerificationBtn = prevSelectedVerificationBtn
        val verificationFormatList = arrayOf("Visible to all members", "Not visible to anyone")
        val builder = AlertDialog.Builder(requireContext())
            .setTitle("Verification Badge")
            .setSingleChoiceItems(verificationFormatList, selectedVerificationBtn) { _, i ->
                selectedVerificationBtn = i
            }
            .setPositiveButton("OK") { _, _ ->
                when (selectedVerificationBtn) {
                    0 -> viewModel.dispatch(VerificationChoice(true))
                    else -> viewModel.dispatch(VerificationChoice(false))
                }
            }.setNegativeButton("CANCEL") { dialog, _ -> dialog.dismiss() }
        val dialog = builder.create()
        dialog.show()
    }

    /**
     * Retry asks the view model to reload through RefreshRequested.
     */
    override fun onRetry() = viewModel.dispatch(RefreshRequested)

    override val TAG: String
        get() = Companion.TAG

    /**
     * Targets the app-specific external Downloads directory; the actual deletion is left to
     * FileUtils.delete.
     */
    fun clearDownloadsFolder() {
        val downloadFilePath = requireContext().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS)?.absolutePath
        val downloadFile = File(downloadFilePath.toString())
        FileUtils.delete(downloadFile)
    }

    /**
     * The tracking overrides all delegate to the single account_settings tracker.
     */
    override fun addAttributeAndStop(value: String) {
        tracker.addAttributeAndStop(value)
    }

    override fun startTracking() {
        tracker.startTracking()
    }

    override fun stopTracking() {
        tracker.stopTracking()
    }

}
