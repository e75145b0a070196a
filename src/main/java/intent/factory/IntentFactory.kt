package intent.factory

import android.content.Context
import android.content.Intent

// Builds an Intent from the receiving Context
interface IntentFactory {
    /**
     * An extension member, so call it inside with(factory) { context.createIntent() }.
     */
    fun Context.createIntent() : Intent
}
