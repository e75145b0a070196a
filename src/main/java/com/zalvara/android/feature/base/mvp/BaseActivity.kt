package com.zalvara.android.feature.base.mvp

import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.zalvara.android.tracking.metadata.SCREEN

/**
 * The base of the app's plain screens: an AppCompat activity that may name its tracking
 * [screenID], sets itself up in [setUp] and shows short messages with [showMessage].
 */
abstract class BaseActivity : AppCompatActivity() {

    /** The screen this activity stands for in tracking; null when it is not tracked. */
    open val screenID: SCREEN?
        get() = null

    /** Builds the screen's views and listeners; screens that need it call it from onCreate. */
    open fun setUp() {
    }

    /** Shows [message] in a short toast. */
    open fun showMessage(message: String) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
    }
}
