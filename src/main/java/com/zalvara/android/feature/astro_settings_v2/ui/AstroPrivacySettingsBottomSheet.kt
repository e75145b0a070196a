/*
 * Bottom sheet that lets the user choose who may see their astro details: everyone, only contacted
 * or accepted profiles, or no one. The caller supplies the starting option and a listener before
 * the view is built. initViews then checks the matching radio button and sets the hint texts, and
 * each toggle updates selectedOption, logs a tracking event and switches those hints. Save and
 * Cancel both hand the current option and a saved flag to the listener, then dismiss the sheet.
 */
package com.zalvara.android.feature.astro_settings_v2.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import com.muslimshaadi.android.R
import com.zalvara.android.feature.astro_settings_v2.tracking.AstroSettingsEvents
import com.zalvara.android.feature.astro_settings_v2.utils.AstroSettingsUtils.PrivacyOptions
import com.shaaditech.helpers.fragment.BaseBottomSheetDialogFragment
import javax.inject.Inject
import listeners.AstroPrivacyListener
import analytics.AstroSettingsTracking
import databinding.AstroPrivacySettingsBinding
import di.AppComponent

class AstroPrivacySettingsBottomSheet : BaseBottomSheetDialogFragment<AstroPrivacySettingsBinding>() {
    @Inject
    lateinit var iAstroSettingsTracking: AstroSettingsTracking

    private var privacyListener: AstroPrivacyListener? = null
    /**
     * Starts as the value given to setSelectedOption and is overwritten by each radio toggle; Save
     * and Cancel both report whatever it holds.
     */
    private var selectedOption: PrivacyOptions? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_dialog_astro_privacy_settings
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppComponent.get().inject(this)
        // DialogFragment applies setStyle only before its dialog is created, so this call belongs
        // in onCreate and not in onViewCreated.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.Theme_Zalvara_BottomSheet_ZalvaraMeet)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViews()
    }

    /**
     * This must be called before the view is created, because initViews reads the value only once,
     * to pick the initial radio button.
     */
    fun setSelectedOption(option: PrivacyOptions?) {
        selectedOption = option
    }

    fun setPrivacyListener(listener: AstroPrivacyListener?) {
        privacyListener = listener
    }

    private fun onCancelClicked(view: View) {
        iAstroSettingsTracking.trackEvent(AstroSettingsEvents.ASTRO_PRIVACY_SETTINGS_CANCEL_CLICKED)
        // Reports false with the current selectedOption, which already holds any option the user
        // toggled before cancelling.
        privacyListener?.onPrivacySettingsClosed(false, selectedOption)
        dismissAllowingStateLoss()
    }

    private fun onSaveClicked(view: View) {
        // The option-specific event is sent before the generic save event; a null option, as when
        // a sheet opened with none is saved untouched, sends only the generic one.
        when (selectedOption) {
            PrivacyOptions.SHOW_ALL -> iAstroSettingsTracking.trackEvent(
                AstroSettingsEvents.ASTRO_PRIVACY_SETTINGS_VISIBLE_ALL_SAVED
            )

            PrivacyOptions.WHEN_CONTACTED -> iAstroSettingsTracking.trackEvent(
                AstroSettingsEvents.ASTRO_PRIVACY_SETTINGS_VISIBLE_CONTACTED_ACCEPTED_SAVED
            )

            PrivacyOptions.HIDE_ALL -> iAstroSettingsTracking.trackEvent(
                AstroSettingsEvents.ASTRO_PRIVACY_SETTINGS_HIDE_ALL_SAVED
            )
            else -> {}
        }

        iAstroSettingsTracking.trackEvent(AstroSettingsEvents.ASTRO_PRIVACY_SETTINGS_SAVE_CLICKED)
        privacyListener?.onPrivacySettingsClosed(true, selectedOption)
        dismissAllowingStateLoss()
    }

    private fun initViews() {
        binding.rdBtnGrpPrivacyOptions.check(
            when (selectedOption?.displayValue?.lowercase()) {
                PrivacyOptions.SHOW_ALL.displayValue.lowercase() -> binding.rdBtnVisibleAll.id
                PrivacyOptions.WHEN_CONTACTED.displayValue.lowercase() -> binding.rdBtnVisibleToConnectedAccepted.id
                PrivacyOptions.HIDE_ALL.displayValue.lowercase() -> binding.rdBtnHiddenAll.id
                else -> binding.rdBtnVisibleAll.id
            }
        )
        // The hints are set from the checked id here because the change listener is attached only
        // below, so check() above does not fire it; for the same reason, a null starting option
        // stays null even though visible-all appears checked.
        val initialCheckedId = binding.rdBtnGrpPrivacyOptions.checkedRadioButtonId
        binding.tvHideFromWorkConnects.visibility =
            if (initialCheckedId == binding.rdBtnVisibleToConnectedAccepted.id) View.VISIBLE else View.GONE
        binding.tvWarningPrivacy.visibility =
            if (initialCheckedId == binding.rdBtnHiddenAll.id) View.VISIBLE else View.GONE

        // Only this listener updates selectedOption: the contacted option shows
        // tvHideFromWorkConnects, hide-all shows tvWarningPrivacy, and visible-all hides both.
        binding.rdBtnGrpPrivacyOptions.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rd_btn_visible_all -> {
                    iAstroSettingsTracking.trackEvent(AstroSettingsEvents.ASTRO_PRIVACY_SETTINGS_VISIBLE_ALL_TOGGLED)
                    selectedOption = PrivacyOptions.SHOW_ALL
                    binding.tvHideFromWorkConnects.visibility = View.GONE
                    binding.tvWarningPrivacy.visibility = View.GONE
                }
                R.id.rd_btn_visible_to_connected_accepted -> {
                    iAstroSettingsTracking.trackEvent(
                        AstroSettingsEvents.ASTRO_PRIVACY_SETTINGS_VISIBLE_CONTACTED_ACCEPTED_TOGGLED
                    )
                    selectedOption = PrivacyOptions.WHEN_CONTACTED
                    binding.tvHideFromWorkConnects.visibility = View.VISIBLE
                    binding.tvWarningPrivacy.visibility = View.GONE
                }
                R.id.rd_btn_hidden_all -> {
                    iAstroSettingsTracking.trackEvent(AstroSettingsEvents.ASTRO_PRIVACY_SETTINGS_HIDE_ALL_TOGGLED)
                    selectedOption = PrivacyOptions.HIDE_ALL
                    binding.tvHideFromWorkConnects.visibility = View.GONE
                    binding.tvWarningPrivacy.visibility = View.VISIBLE
                }
            }
        }

        binding.btnSave.setOnClickListener { onSaveClicked(it) }
        binding.btnCancel.setOnClickListener { onCancelClicked(it) }
    }
}
