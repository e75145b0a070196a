package optiontracking

import android.util.Log
import jv0.MoreMatchesMenuItem

/**
 * Records which options a profile card's menu offered before it is shown, in the app log (the
 * sink the app's trackers write to).
 */
fun trackProfileOptions(options: List<MoreMatchesMenuItem>) {
    Log.i("ProfileOptions", "profile_options_shown: " + options.joinToString(",") { it::class.java.simpleName })
}
