/*
 * Requests only the permissions not yet granted and reports the outcome to the single listener set
 * by setListener. The activity must pass its permission results on to onRequestPermissionsResult,
 * which turns them into a grant callback or a list of permissions refused with no rationale left
 * to show.
 */
package permission

import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

/**
 * Asks for runtime permissions for [activity] and tells its [Listener] when all are granted, or
 * which were refused for good (the system no longer asks).
 */
class PermissionHelper(private val activity: Activity) {

    interface Listener {
        fun onPermissionGranted(requestCode: Int)
        fun onPermissionRejectedManyTimes(rejectedPerms: List<String>, requestCode: Int)
    }

    private var listener: Listener? = null

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    fun requestPermissions(permissions: Array<String>, requestCode: Int) {
        val missing = permissions.filter { ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED }
        // When every permission is already held, the listener hears at once and no system dialog
        // opens.
        if (missing.isEmpty()) listener?.onPermissionGranted(requestCode)
        else ActivityCompat.requestPermissions(activity, missing.toTypedArray(), requestCode)
    }

    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (permissions.isEmpty() || grantResults.isEmpty()) return
        // Results are matched to permissions by index, and a missing result counts as refused.
        val refused = permissions.filterIndexed { i, _ -> grantResults.getOrNull(i) != PackageManager.PERMISSION_GRANTED }
        when {
            refused.isEmpty() -> listener?.onPermissionGranted(requestCode)
            // If any refused permission can still show a rationale, neither callback runs.
            refused.none { ActivityCompat.shouldShowRequestPermissionRationale(activity, it) } ->
                listener?.onPermissionRejectedManyTimes(refused, requestCode)
        }
    }
}
