/*
 * Reads a whole asset file into a UTF-8 string, with the buffer sized by available(); any
 * IOException is logged to Crashlytics and an empty string is returned.
 */
package app.assets

import android.content.Context
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.zalvara.android.MyApplication
import java.io.IOException
import java.nio.charset.Charset

fun readAssetText(context: Context = MyApplication.getAppContext(), string: String): String {
    try {
        context.assets.apply {
            open(string).run {
                val buffer = ByteArray(available()).also {
                    read(it)
                    close()
                }
                return String(buffer, Charset.forName("UTF-8"))
            }
        }
    } catch (ex: IOException) {
        FirebaseCrashlytics.getInstance().recordException(ex)
        ex.printStackTrace()
    }
    // Reached only when opening or reading threw, so callers cannot tell a failure from an empty
    // asset.
    return String()
}
