package com.zalvara.android.feature.relationship.connect

/** The redesigned connect sheet; it is [ConnectBottomSheet2] with Send only. */
class ConnectBottomSheetRedesigned : ConnectBottomSheet2() {

    companion object {
        fun newInstance(text: String): ConnectBottomSheetRedesigned = ConnectBottomSheetRedesigned().withText(text)
    }
}
