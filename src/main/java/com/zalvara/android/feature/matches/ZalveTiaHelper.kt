package com.zalvara.android.feature.matches

import android.app.Activity
import android.view.View
import com.google.android.material.snackbar.Snackbar
import com.zalvara.android.data.network.models.MiniProfileData
import payments.PaymentsFlowLauncher

/**
 * The similar-profiles prompt of a listing screen: after the member looked at a profile, it tells
 * them how many similar profiles were found. It speaks only while enabled and once attached to the
 * screen's root view; [onShown] runs each time it speaks.
 */
@Suppress("UNUSED_PARAMETER")
class ZalveTiaHelper(
    private val activity: Activity?,
    private val onShown: () -> Unit,
    fromListing: Boolean,
    paymentsFlowLauncher: PaymentsFlowLauncher
) {

    private var root: View? = null

    /** Whether the prompt may be shown. */
    var isEnabled: Boolean = false
        private set

    /** The profiles last shown, and the position the member was at. */
    var profiles: List<MiniProfileData> = emptyList()
        private set
    var position: Int = 0
        private set

    fun attach(view: View) {
        root = view
    }

    fun setEnabled(enabled: Boolean) {
        isEnabled = enabled
    }

    fun showProfiles(profiles: List<MiniProfileData>?) {
        showProfilesAt(profiles.orEmpty(), 0)
    }

    fun showProfilesAt(profiles: List<MiniProfileData>, position: Int) {
        this.profiles = profiles
        this.position = position
        val view = root ?: return
        if (!isEnabled || profiles.isEmpty() || activity == null) return
        val text = if (profiles.size == 1) "We found 1 similar profile" else "We found ${profiles.size} similar profiles"
        Snackbar.make(view, text, Snackbar.LENGTH_LONG).show()
        onShown()
    }
}
