package webview

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Opens the page of a [WebViewRequest] in the device's browser. From an activity the page is opened
 * for a result under [requestCode]; from any other context it is simply started.
 */
object WebViewLauncher {

    fun startForResult(context: Context, request: WebViewRequest, requestCode: Int) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(request.url))
            .putExtra(Intent.EXTRA_TITLE, request.title)
        try {
            if (context is Activity) {
                @Suppress("DEPRECATION")
                context.startActivityForResult(intent, requestCode)
            } else {
                context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }
        } catch (e: ActivityNotFoundException) {
            // No browser on the device: nothing to open the page with.
        }
    }
}
