/*
 * Shows a bottom sheet whose text, button style and tracked event depend on a StoppageType, and
 * whose main button sends the user to a store page through StoreUtils. newInstance stores the type
 * in the fragment arguments, and a lazy property reads it back on first use, so the fragment must
 * be built through newInstance. onCreate injects the tracker before any view exists. onViewCreated
 * then wires the clicks and applies the type to the binding and the update button.
 */
package com.zalvara.android.feature.zalvara_meet_and_live_stoppage.presentation.shaaid_meet_and_live_stoppage.fragment

import android.widget.TextViewStyleApplier
import com.airbnb.paris.ExtendableStyleBuilder
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.muslimshaadi.android.R
import com.zalvara.android.feature.zalvara_meet_and_live_stoppage.usecase.check_stoppage_type.StoppageType
import com.zalvara.android.utils.StoreUtils
import com.shaaditech.helpers.fragment.BaseBottomSheetDialogFragment
import databinding.FragmentShaadiMeetLiveStoppageBottomSheetBinding
import di.AppComponent
import javax.inject.Inject
import tracking.StoppageTracker

class ZalvaraMeetAndLiveBottomSheetFragment :
    BaseBottomSheetDialogFragment<FragmentShaadiMeetLiveStoppageBottomSheetBinding>() {

    /**
     * Set by injectDependencies in onCreate and read only by the update button's click handler.
     */
    @Inject
    lateinit var zalvaraMeetnLiveStoppageTracker: StoppageTracker

    /**
     * Read once on first access and then cached. If the arguments or the key are missing, the cast
     * of null to StoppageType throws.
     */
    private val stoppageTypeLazy by lazy {
        val mArgs = arguments
        mArgs?.getSerializable(KEY_ZALVARA_MEET_OR_LIVE) as StoppageType
    }

    private val stoppageType get() = stoppageTypeLazy

    @LayoutRes
    override fun getLayoutId(): Int {
        return R.layout.fragment_zalvara_meet_live_stoppage_bottom_sheet
    }

    private fun setMeetModeEnabled() {
        // Only ZALVARA_MEET turns meet mode on. Every other type gets the live layout.
        binding.setIsZalvaraMeet(stoppageType == StoppageType.ZALVARA_MEET)
    }

    private fun injectDependencies() {
        AppComponent.getInstance().inject(this)
    }

    /**
     * Any type other than ZALVARA_MEET falls into the live style and text.
     */
    private fun updateButtonStyle(type: StoppageType) {
        if (type == StoppageType.ZALVARA_MEET) {
            val styleApplier = TextViewStyleApplier(binding.btnUpdate)
            val styleBuilder = ExtendableStyleBuilder<TextView>()
            styleBuilder.add(R.style.Widget_Zalvara_Chips_Normal_BlueBase_Normal)
            styleApplier.apply(styleBuilder.build())
            binding.btnUpdate.text = getString(R.string.update_app_now)
        } else {
            val styleApplier = TextViewStyleApplier(binding.btnUpdate)
            val styleBuilder = ExtendableStyleBuilder<TextView>()
            styleBuilder.add(R.style.Widget_Zalvara_Button_Capsule_ZalvaraLive_Stoppage)
            styleApplier.apply(styleBuilder.build())
            binding.btnUpdate.text = getString(R.string.update_now_to_attend)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs before the view is created, so the tracker is set before any click can
        // fire.
        injectDependencies()
        // STYLE_NO_TITLE drops the dialog title, and the style has to be set here, before the
        // dialog itself is created.
        setStyle(STYLE_NO_TITLE, R.style.ConnectBottomSheetTheme)
    }

    private fun setClickListeners() {
        binding.btnClose.setOnClickListener {
            dismiss()
        }
        binding.btnUpdate.setOnClickListener {
            // ZALVARA_MEET logs the meet event, and every other type logs the live event, which
            // matches the live layout and button.
            if (stoppageType == StoppageType.ZALVARA_MEET) {
                zalvaraMeetnLiveStoppageTracker.trackEvent("Zalvara_meet_cometchat_stoppage_cta_click")
            } else {
                zalvaraMeetnLiveStoppageTracker.trackEvent("Zalvara_live_cometchat_stoppage_cta_click")
            }
            // The event is tracked first, then the store page opens and the sheet closes.
            StoreUtils.redirectToPlayStoreRatingPage(context)
            dismiss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setClickListeners()
        // This is the first read of stoppageType, so it triggers the lazy lookup of the argument.
        setMeetModeEnabled()
        updateButtonStyle(stoppageType)
    }

    companion object {
        private const val KEY_ZALVARA_MEET_OR_LIVE = "KEY_ZALVARA_MEET_OR_LIVE"

        /**
         * The only place that sets the argument the lazy property needs. The type is stored as a
         * Serializable in the Bundle, so it is kept with the arguments when the fragment is
         * recreated.
         */
        fun newInstance(stoppageType: StoppageType): ZalvaraMeetAndLiveBottomSheetFragment {
            val zalvaraMeetAndLiveBottomSheetFragment =
                ZalvaraMeetAndLiveBottomSheetFragment()
            val args = Bundle()
            args.putSerializable(KEY_ZALVARA_MEET_OR_LIVE, stoppageType)
            zalvaraMeetAndLiveBottomSheetFragment.arguments = args
            return zalvaraMeetAndLiveBottomSheetFragment
        }
    }
}
