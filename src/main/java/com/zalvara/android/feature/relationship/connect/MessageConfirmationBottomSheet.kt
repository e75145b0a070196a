package com.zalvara.android.feature.relationship.connect

import com.muslimshaadi.android.R

/**
 * Lets the member change the connect message and confirm it; the listener gets whether the
 * message is still the one the sheet opened with.
 */
class MessageConfirmationBottomSheet : ConnectSheet() {

    private var onConfirm: ((Boolean) -> Unit)? = null

    override val editable: Boolean = true

    fun setOnConfirm(listener: (isDefault: Boolean) -> Unit) {
        onConfirm = listener
    }

    override fun buttons(): List<Pair<Int, (String) -> Unit>> =
        listOf(R.string.cta_send to { message: String -> onConfirm?.invoke(message == text) })

    companion object {
        fun newInstance(text: String): MessageConfirmationBottomSheet = MessageConfirmationBottomSheet().withText(text)
    }
}
