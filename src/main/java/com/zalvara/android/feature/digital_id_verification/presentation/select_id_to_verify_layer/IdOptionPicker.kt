/*
 * Shows a bottom sheet with a title and one tappable row per IdOption. A tap first tells the
 * listener. It then asks the injected use case for a verification URL inside the fragment's
 * lifecycle scope. On success it opens that URL through the caller's result launcher and closes
 * the sheet; on failure it shows a toast and keeps the sheet open. The launcher and listener live
 * only in fields that show() sets, while the source travels in the arguments.
 */
package com.zalvara.android.feature.digital_id_verification.presentation.select_id_to_verify_layer

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zalvara.android.R
import com.zalvara.android.feature.digital_id_verification.IdOption
import com.zalvara.android.feature.digital_id_verification.presentation.id_verification_success.activity.IdVerificationSuccessActivity
import di.AppComponent
import digitalid.Failure
import digitalid.GenerateAadhaarVerificationUrlUseCase
import digitalid.RequestDTO
import digitalid.Successful
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The sheet of IDs a member can verify with, one row each. A row asks the backend for the
 * verification page (returning to [IdVerificationSuccessActivity]) and opens it through the
 * caller's result launcher; if no page comes back the member is told and may try again.
 */
class IdOptionPicker : BottomSheetDialogFragment() {

    /**
     * Filled by the inject call in onCreate, which runs before the view exists, so every click
     * finds it set.
     */
    @Inject
    lateinit var generateAadhaarVerificationUrl: GenerateAadhaarVerificationUrlUseCase

    /**
     * Kept only in memory and never in the arguments; onCreate relies on it being null after
     * recreation.
     */
    private var resultLauncher: ActivityResultLauncher<Intent>? = null
    private var listener: OptionPickerListener? = null

    /**
     * Empty when the sheet has no arguments or no source key.
     */
    private val source: String get() = arguments?.getString(ARG_SOURCE).orEmpty()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppComponent.instance().inject(this)
        // A sheet the system recreates has lost the caller's launcher and listener, so it closes.
        if (resultLauncher == null) dismissAllowingStateLoss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        // 16 dp in pixels, truncated: at density 2.75 that is 44 px.
        val pad = (16 * resources.displayMetrics.density).toInt()
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(pad, pad, pad, pad)
            addView(TextView(context).apply { setText(R.string.id_option_picker_title) })
            // Rows follow the enum's declaration order.
            IdOption.values().forEach { option ->
                addView(TextView(context).apply {
                    setText(option.title)
                    setPadding(0, pad, 0, pad)
                    setOnClickListener { onOptionClicked(option) }
                })
            }
        }
    }

    private fun onOptionClicked(option: IdOption) {
        // The listener hears of the choice before the request, so it is told even when no URL
        // comes back.
        listener?.onOptionSelected(option)
        lifecycleScope.launch {
            val request = RequestDTO(option.type, IdVerificationSuccessActivity.callbackUrl(option, source), IdVerificationSuccessActivity.CANCEL_URL)
            when (val result = generateAadhaarVerificationUrl(request)) {
                is Successful -> {
                    // With no launcher nothing opens, yet the sheet still closes.
                    resultLauncher?.launch(Intent(Intent.ACTION_VIEW, Uri.parse(result.data.url)))
                    dismiss()
                }
                // The sheet stays open so the member can tap a row again.
                Failure -> Toast.makeText(requireContext(), R.string.id_verification_not_started, Toast.LENGTH_SHORT).show()
            }
        }
    }

    companion object {
        private const val ARG_SOURCE = "source"

        fun show(fragmentManager: FragmentManager, source: String, resultLauncher: ActivityResultLauncher<Intent>, listener: OptionPickerListener) {
            IdOptionPicker().apply {
                // Only the source survives recreation this way.
                arguments = bundleOf(ARG_SOURCE to source)
                this.resultLauncher = resultLauncher
                this.listener = listener
            }.show(fragmentManager, "IdOptionPicker")
        }
    }
}
