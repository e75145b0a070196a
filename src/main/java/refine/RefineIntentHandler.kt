package refine

import android.content.Context
import android.content.Intent

/**
 * Makes the intent that opens the refine-search screen; the caller adds the search's extras
 * (search id, list type) and launches it for a result.
 */
class RefineIntentHandler(private val context: Context) {

    fun createIntent(): Intent = Intent().setClassName(context, REFINE_SCREEN)

    private companion object {
        /** The refine screen of the first commit (search/refine_revamp). */
        const val REFINE_SCREEN = "com.zalvara.android.ui.search.refine_revamp.RefineRevampActivity"
    }
}
