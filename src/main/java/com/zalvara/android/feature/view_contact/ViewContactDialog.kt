package com.zalvara.android.feature.view_contact

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.calltoaction.viewmodel.CallToActionContract.Action
import app.cta.CtaViewManager
import com.muslimshaadi.android.R
import com.zalvara.kmm.engagement.callToAction.domain.model.ViewContactType
import com.zalvara.kmm.engagement.profile.data.repository.network.model.ProfileDto

/**
 * The contact card of a profile for a premium member; placeholder: it names the profile and
 * offers to write to it (the manager's WriteMessage action).
 * Not restored after the host is recreated, since it holds the manager.
 */
class ViewContactDialog : DialogFragment() {

    private var manager: CtaViewManager? = null
    private var displayName: String = ""
    private var contactType: ViewContactType = ViewContactType.DEFAULT

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (manager == null) dismissAllowingStateLoss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setTitle(getString(R.string.cta_view_contact_title, displayName))
            .setMessage(contactType.name)
            .setPositiveButton(R.string.cta_write_message) { _, _ -> manager?.dispatchAction(Action.WriteMessage) }
            .setNegativeButton(android.R.string.cancel, null)
            .create()

    companion object {
        fun create(manager: CtaViewManager, profile: ProfileDto, contactType: ViewContactType) =
            ViewContactDialog().apply {
                this.manager = manager
                displayName = profile.basicInfo.displayName
                this.contactType = contactType
            }
    }
}
