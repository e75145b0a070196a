package com.zalvara.android.feature.relationship.connect

import com.muslimshaadi.android.R

/**
 * The draft connect sheet: the member edits the message and sends it; the listener gets the text
 * and whether it is still the message the sheet opened with.
 */
class ConnectBottomSheet3 : ConnectSheet() {

    private var onDraftSent: ((String, Boolean) -> Unit)? = null

    override val editable: Boolean = true

    fun setOnDraftSent(listener: (draft: String, isDefault: Boolean) -> Unit) {
        onDraftSent = listener
    }

    override fun buttons(): List<Pair<Int, (String) -> Unit>> =
        listOf(R.string.cta_send to { draft: String -> onDraftSent?.invoke(draft, draft == text) })

    companion object {
        fun newInstance(text: String): ConnectBottomSheet3 = ConnectBottomSheet3().withText(text)
    }
}
