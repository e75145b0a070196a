/*
 * Bottom sheet shown during account deletion that asks the user to rate the app. When the view is
 * created it logs a shown event and, after two seconds, tries the Google in-app rating flow if the
 * use case allows it. Close, Rate Now and Not Now each log their own event and then leave through
 * dismissAndNotify. Rate Now first opens the store rating page and dismisses 400 ms later.
 * Injection happens in onCreate, so the injected fields are ready before onViewCreated uses them.
 */
package com.zalvara.android.feature.account_deletion.presentation.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.muslimshaadi.android.R
import com.zalvara.android.feature.account_deletion.tracking.AccountDeletionTracking
import com.zalvara.android.feature.app_rating.google_play_app_rating.GoogleInAppRatingLauncher
import com.zalvara.android.feature.app_rating.google_play_app_rating.GoogleInAppRatingLauncherTracking
import com.zalvara.android.utils.StoreUtils
import com.shaaditech.helpers.fragment.BaseBottomSheetDialogFragment
import databinding.FragmentAppRatingBottomsheetBinding
import di.AppComponent
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import usecase.AppRatingCase
import usecase.GoogleAppRatingUseCase

class AccountDeleteAppRatingBottomsheet : BaseBottomSheetDialogFragment<FragmentAppRatingBottomsheetBinding>() {
    @Inject
    lateinit var googleInAppRatingLauncherTracking: GoogleInAppRatingLauncherTracking

    @Inject
    lateinit var accountDeletionTracking: AccountDeletionTracking

    @Inject
    lateinit var appRatingCase: AppRatingCase

    @Inject
    lateinit var googleAppRatingUseCase: GoogleAppRatingUseCase

    /**
     * Held only in memory, so it is lost if the framework recreates the sheet.
     */
    private var onCloseCallback: (() -> Unit)? = null

    override fun getLayoutId(): Int = R.layout.fragment_account_delete_app_rating_bottomsheet

    fun setOnCloseCallback(callback: (() -> Unit)?) {
        onCloseCallback = callback
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(
            STYLE_NO_TITLE,
            R.style.ConnectBottomSheetTheme
        )
        // Fills the lateinit fields; any use before this line would throw
        // UninitializedPropertyAccessException.
        AppComponent.get().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        accountDeletionTracking.trackEvent(AccountDeletionTracking.Events.SECURED_DELETIONS_APP_RATING_LAYER_SHOWN)
        // Offers the Google in-app rating shortly after the sheet appears
        lifecycleScope.launch {
            // The block runs only while the fragment is at least CREATED. It is cancelled when the
            // fragment is destroyed, so a sheet closed within the 2000 ms never launches the
            // rating.
            lifecycle.repeatOnLifecycle(Lifecycle.State.CREATED) {
                delay(2000)
                launchGoogleInAppRating()
            }
        }
        binding.apply {
            cvClose.setOnClickListener {
                accountDeletionTracking.trackEvent(AccountDeletionTracking.Events.SECURED_DELETIONS_APP_RATING_LAYER_CLOSE_CTA_CLICKED)
                dismissAndNotify()
            }
            tvRateNow.setOnClickListener {
                accountDeletionTracking.trackEvent(AccountDeletionTracking.Events.SECURED_DELETIONS_APP_RATING_LAYER_RATE_NOW_CTA_CLICKED)
                StoreUtils.redirectToPlayStoreRatingPage(requireContext())
                // Runs in lifecycleScope, so if the fragment is destroyed during the 400 ms wait,
                // the coroutine is dropped and the close callback never fires.
                lifecycleScope.launch {
                    delay(400)
                    dismissAndNotify()
                }
            }
            tvNotNow.setOnClickListener {
                accountDeletionTracking.trackEvent(AccountDeletionTracking.Events.SECURED_DELETIONS_APP_RATING_LAYER_NOT_NOW_CTA_CLICKED)
                dismissAndNotify()
            }
        }
    }

    /**
     * Shared exit for all three buttons: it dismisses first and then calls the close callback, if
     * one was set.
     */
    private fun dismissAndNotify() {
        dismissAllowingStateLoss()
        onCloseCallback?.invoke()
    }

    private fun launchGoogleInAppRating() {
        // When the use case refuses, the method does nothing: no tracking event and no launch.
        if (googleAppRatingUseCase.canShowInAppRating()) {
            // Sets the screen before the launch, so the launcher's tracking is attributed to
            // secure account deletion.
            googleInAppRatingLauncherTracking.setScreen(GoogleInAppRatingLauncherTracking.SCREEN.SECURE_ACCOUNT_DELETION)
            accountDeletionTracking.trackEvent(AccountDeletionTracking.Events.SECURED_DELETIONS_GOOGLE_APP_RATING_LAYER_TRIGGERED)
            // The trailing lambda reports back through googleAppRatingUseCase.onInAppRatingShown.
            // GoogleInAppRatingLauncher decides when it is called.
            GoogleInAppRatingLauncher.launch(
                requireActivity(), appRatingCase.getRatingData(), googleInAppRatingLauncherTracking
            ) { googleAppRatingUseCase.onInAppRatingShown() }
        }
    }
}
