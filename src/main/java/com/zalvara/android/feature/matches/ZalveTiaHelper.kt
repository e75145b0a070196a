package com.zalvara.android.feature.matches

import android.app.Activity
import android.view.View
import com.google.android.material.snackbar.Snackbar
import com.zalvara.android.data.network.models.MiniProfileData
import com.zalvara.android.feature.matches.revamp.data.ZalveTiaInput
import di.AppComponent
import payments.PaymentsFlowLauncher
import screen.ScreenCallbacks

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
    private var snackbar: Snackbar? = null
    private var callbacks: ScreenCallbacks? = null

    /** Whether the prompt may be shown. */
    var isEnabled: Boolean = true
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
        speak(view, text)
    }

    /**
     * Looks for profiles similar to [input], once [input] was connected, for the matches list to
     * offer, and tells the member so.
     */
    fun openZalveTia(input: ZalveTiaInput) {
        AppComponent.get().similarProfilesLoader.get().load(input.profileId)
        val view = root ?: return
        if (!isEnabled || activity == null) return
        speak(view, "Looking for profiles similar to ${input.displayName}")
    }

    /** Whom to tell when the prompt goes away. */
    fun setCallback(callbacks: ScreenCallbacks) {
        this.callbacks = callbacks
    }

    /** Takes the prompt off the screen, if it is up. */
    fun hide(animate: Boolean) {
        snackbar?.dismiss()
        snackbar = null
    }

    /** Hides the prompt and lets go of the root view. */
    fun detach() {
        hide(false)
        root = null
        callbacks = null
    }

    /** Spoken over the whole screen, so the prompt outlives a list that is rebuilt under it. */
    private fun speak(view: View, text: String) {
        snackbar = Snackbar.make(activity?.findViewById(android.R.id.content) ?: view, text, Snackbar.LENGTH_LONG).apply {
            addCallback(object : Snackbar.Callback() {
                override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
                    if (snackbar === transientBottomBar) snackbar = null
                    callbacks?.onDismissed()
                }
            })
            show()
        }
        onShown()
    }
}
