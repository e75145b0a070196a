package com.zalvara.android.feature.relationship.views

import android.app.Dialog
import android.os.Bundle
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.muslimshaadi.android.R
import messaging.MessageTemplates.MatchMessage

/**
 * Lets a premium member edit the message sent with a connect or reminder. It opens with the
 * message set by [setMessage]; Send hands the final text to the [Listener].
 */
class PremiumMessageDialog : DialogFragment() {

    /** Receives the message the member sends. */
    interface Listener {
        fun onMessage(connectMessage: MatchMessage)
    }

    private var message: String = ""
    private var listener: Listener? = null

    fun setMessage(message: String) {
        this.message = message
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A dialog recreated after rotation has lost the message and the listener set by its
        // sender, so it closes rather than open blank with a Send that reaches no one.
        if (savedInstanceState != null && listener == null) dismissAllowingStateLoss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val input = EditText(requireContext()).apply { setText(message) }
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.cta_premium_message_title)
            .setView(input)
            .setPositiveButton(R.string.cta_send) { _, _ ->
                val text = input.text.toString()
                listener?.onMessage(MatchMessage(text, isDefault = text == message))
            }
            .setNegativeButton(android.R.string.cancel, null)
            .create()
    }
}
