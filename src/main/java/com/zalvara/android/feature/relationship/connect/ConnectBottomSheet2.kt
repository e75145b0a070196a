package com.zalvara.android.feature.relationship.connect

import com.muslimshaadi.android.R

/** The connect sheet with the saved message: Send, and (when set) a way to change the message first. */
open class ConnectBottomSheet2 : ConnectSheet() {

    private var onSendClick: ((String) -> Unit)? = null
    private var onMessageClick: (() -> Unit)? = null

    fun setOnSendClick(listener: (String) -> Unit) {
        onSendClick = listener
    }

    fun setOnMessageClick(listener: () -> Unit) {
        onMessageClick = listener
    }

    override fun buttons(): List<Pair<Int, (String) -> Unit>> = listOfNotNull(
        onSendClick?.let { send -> R.string.cta_send to send },
        onMessageClick?.let { edit -> R.string.cta_change_message to { _: String -> edit() } },
    )

    companion object {
        fun newInstance(text: String): ConnectBottomSheet2 = ConnectBottomSheet2().withText(text)
    }
}
