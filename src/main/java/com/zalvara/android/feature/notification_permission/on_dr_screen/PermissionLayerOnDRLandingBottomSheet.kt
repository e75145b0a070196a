/*
 * Shows a bottom sheet that asks the user to turn on notifications, reports each step to tracking,
 * and calls dismissCallback whenever it closes. onCreate injects the dependencies, builds the view
 * model from the injected factory and records that the sheet was displayed. onViewCreated then
 * binds the view model, dispatches Load and wires the two buttons. Allow either opens the system
 * permission dialog or opens the app's settings page. A refusal of the system dialog is counted in
 * persisted preferences, and after two refusals later Allow clicks go to settings instead.
 */
package com.zalvara.android.feature.notification_permission.on_dr_screen

import android.Manifest
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import com.shaaditech.helpers.view.connector.ViewModelBinder
import com.muslimshaadi.android.R
import com.zalvara.android.data.preference.persistable_preferences.IPersistablePreferencesHelper
import com.zalvara.android.feature.notification_permission.data.tracking.ContextualNotificationPermissionTracking
import com.zalvara.android.feature.notification_permission.data.tracking.NotificationPermissionTracking
import com.zalvara.android.feature.notification_permission.utils.ContextualUtils
import com.zalvara.android.feature.ondeck.view.resolver.SupportedTypes
import com.shaaditech.helpers.fragment.BaseBottomSheetDialogFragment
import databinding.PermissionLayerOnDrLandingBinding
import di.AppComponent
import javax.inject.Inject
import ondeck.CampaignDictionary
import ondeck.ChatEvent
import ondeck.ChatStrategy
import permissionlayer.EventJourney
import permissionlayer.PermissionLayerAction
import permissionlayer.PermissionLayerViewModel
import permissionlayer.ScreenEvent
import com.shaaditech.helpers.view.connector.ScreenContract

class PermissionLayerOnDRLandingBottomSheet : BaseBottomSheetDialogFragment<PermissionLayerOnDrLandingBinding>(),
    ScreenContract<EventJourney, ScreenEvent> {

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    /**
     * Assigned in onCreate only after injection has run, so the factory exists; reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: PermissionLayerViewModel

    @Inject
    lateinit var contextualLayerTracking: NotificationPermissionTracking

    @Inject
    lateinit var iPersistantPreferenceHelper: IPersistablePreferencesHelper

    @Inject
    lateinit var onDeckUseCase: ChatStrategy

    @Inject
    lateinit var campaignDictionary: CampaignDictionary

    /**
     * Invoked from onDismiss, so it runs for every close, including the dismissAllowingStateLoss
     * calls made by the buttons and by the permission result.
     */
    var dismissCallback: (() -> Unit)? = null

    override fun getLayoutId(): Int
        = R.layout.fragment_notification_permission_on_dr_landing

    override fun render(state: EventJourney) {}

    override fun onEvent(event: ScreenEvent) {}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.Theme_Zalvara_BottomSheet_ZalvaraMeet)
        // Must come before the next line, because the view model is built from the injected
        // viewModelFactory.
        AppComponent.get().inject(this)
        viewModel = ViewModelProvider(this, viewModelFactory)[PermissionLayerViewModel::class.java]
        contextualLayerTracking.track(
            ContextualNotificationPermissionTracking.Events.NEW_CONTEXTUAL_LAYER_DR_DISPLAYED
        )
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissCallback?.invoke()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
        loadInitialState()
        setupClickListeners()
    }

    /**
     * Registered in a property initializer, so it exists when the fragment is constructed; the
     * Activity Result API requires launchers to be registered before the fragment reaches STARTED.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        onPermissionResult(isGranted)
    }

    private fun requestNotificationPermission() {
        // POST_NOTIFICATIONS is a runtime permission only from API 33 (TIRAMISU), so on older
        // devices this method does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

            permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)

            contextualLayerTracking.track(
                    events = ContextualNotificationPermissionTracking.Events.NEW_CONTEXTUAL_LAYER_DR_ANDROID_PERMISSION_LAYER_DISPLAYED,
                )
        }
    }

    private fun setupClickListeners() {
        binding.allowButton.setOnClickListener {
            onAllowClicked(it)
        }

        binding.maybeLaterButton.setOnClickListener {
            onMaybeLaterClicked(it)
        }
    }

    private fun onAllowClicked(view: View) {
        // If the fragment is detached and activity is null, neither branch runs, but the Allow
        // tracking and the on-deck event below are still sent.
        activity?.let {
            // For example, on Android 13 with notifications off and a denied count of 1, the
            // system dialog is shown. With a count of 2, on Android 12, or with notifications
            // already on, the app settings page opens instead.
            if (ContextualUtils.isAndroid13OrAbove()
                && ContextualUtils.isNotificationDisabled(it)
                && iPersistantPreferenceHelper.getNotificationPermissionDeniedCount() < 2
            ) {
                requestNotificationPermission()
            } else {
                ContextualUtils.openAppSettings(it)
                navigateToAppSettings()
                // Only the settings branch closes the sheet right away; in the permission branch
                // the sheet stays open until onPermissionResult dismisses it.
                dismissAllowingStateLoss()
            }
        }
        contextualLayerTracking.track(
            events = ContextualNotificationPermissionTracking.Events.NEW_CONTEXTUAL_LAYER_DR_ALLOW_CLICKED,
        )
        // When there is no profile option data holder, no OnDeckSelected event is sent.
        campaignDictionary.getProfileOptionDataHolder()?.let {
            onDeckUseCase.send(ChatEvent.OnDeckSelected(it, SupportedTypes.ContextualNotificiationPermission.value))
        }
    }

    private fun onMaybeLaterClicked(view: View) {
        contextualLayerTracking.track(
            events = ContextualNotificationPermissionTracking.Events.NEW_CONTEXTUAL_LAYER_DR_MAYBE_LATER_CLICKED,
        )
        dismissAllowingStateLoss()
    }

    private fun loadInitialState() {
        viewModel.dispatch(PermissionLayerAction.Load)
    }

    private fun onPermissionResult(isGranted: Boolean) {
        if (isGranted) {

            contextualLayerTracking.track(
                events = ContextualNotificationPermissionTracking.Events.NEW_CONTEXTUAL_LAYER_DR_PERMISSION_ALLOWED,
            )
            dismissAllowingStateLoss()

        } else {

            // Read-increment-write, so each refusal adds one, for example 1 becomes 2, and from
            // then on onAllowClicked sends the user to settings.
            iPersistantPreferenceHelper.setNotificationPerimissionDeniedCount(
                iPersistantPreferenceHelper.getNotificationPermissionDeniedCount() + 1
            )

            contextualLayerTracking.track(
                events = ContextualNotificationPermissionTracking.Events.NEW_CONTEXTUAL_LAYER_DR_PERMISSION_DENIED,
            )
            dismissAllowingStateLoss()
        }
    }

    private fun observeViewModel() {
        // Bound to viewLifecycleOwner rather than the fragment, so observation stops when the
        // sheet's view is destroyed.
        ViewModelBinder(this, viewModel).bind(this@PermissionLayerOnDRLandingBottomSheet.viewLifecycleOwner)
    }

    private fun navigateToAppSettings() {
        // Picks the tracking event by OS version only; the settings screen was already opened by
        // the caller.
        if (ContextualUtils.isAndroid13OrAbove()) {
            contextualLayerTracking.track(
                events = ContextualNotificationPermissionTracking.Events.NEW_CONTEXTUAL_LAYER_DR_OS13_OR_ABOVE_NAVIGATE_TO_APP_INFO,
            )
        } else {
            contextualLayerTracking.track(
                events = ContextualNotificationPermissionTracking.Events.NEW_CONTEXTUAL_LAYER_DR_OS12_OR_BELOW_NAVIGATED_TO_APP_INFO,
            )
        }
    }

}
