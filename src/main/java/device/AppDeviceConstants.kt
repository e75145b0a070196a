package device

import android.content.Context

/**
 * The device facts of this installation: the platform name, the app's version name, read
 * from the package manager, and the Android release.
 */
class AppDeviceConstants(private val context: Context) : DeviceConstants {

    override fun platform(): String = "android"

    override fun appVersion(): String =
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""

    override fun osVersion(): String = android.os.Build.VERSION.RELEASE
}
