package navigation

import android.content.Context
import android.content.Intent
import com.zalvara.android.feature.main.MainActivity

/** The intent of the app's home, its launcher screen. */
class HomeActivityIntentSelector {

    fun getHomeIntent(context: Context): Intent = Intent(context, MainActivity::class.java)

    fun createIntent(context: Context): Intent = getHomeIntent(context)
}
