package com.zalvara.android.ui.custom

import android.app.Dialog
import android.content.Context
import android.widget.ProgressBar

/** A dialog that shows a spinner over the screen while a change is saved. */
class CustomDimLightProgressDialog(context: Context) : Dialog(context) {
    init {
        setContentView(ProgressBar(context))
    }
}
