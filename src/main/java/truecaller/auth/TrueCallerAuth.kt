package truecaller.auth

import app.zalritor.ZalriTor
import com.zalvara.android.tracking.LoginFromHomescreenEvent

// Implementations run their coroutine work on the network IO dispatcher.
interface TrueCallerAuth {
    /**
     * afterTrueCallerLogin can receive null, and callbacks may run off the main thread.
     */
    suspend fun initialize(
        initiateTrueCallerPopup: () -> Unit,
        afterTrueCallerLogin: (response: ZalriTor?) -> Unit,
        showIntroPopup: () -> Unit,
        trackTrueCallerUi: (LoginFromHomescreenEvent) -> Unit
    )
}
