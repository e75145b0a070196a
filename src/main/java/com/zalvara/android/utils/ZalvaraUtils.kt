package com.zalvara.android.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.SystemClock
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.zalvara.android.data.preference.PreferenceUtil
import com.zalvara.android.feature.login.NewLoginActivity
import di.AppComponent
import java.security.MessageDigest

/**
 * App-wide helpers: tap debouncing, dp conversion, hashing, logging, keyboard and network checks,
 * the backend's default form parameters and the logout.
 */
object ZalvaraUtils {

    private const val DOUBLE_CLICK_INTERVAL_MS = 1000L
    private var lastClickTime = 0L

    /**
     * True when this tap comes within a second of the previous one, so callers drop it. A tap that
     * passes becomes the new reference time.
     */
    @JvmStatic
    fun isDoubleClicked(): Boolean {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClickTime < DOUBLE_CLICK_INTERVAL_MS) return true
        lastClickTime = now
        return false
    }

    @JvmStatic
    fun convertDip2Pixels(context: Context, dip: Int): Int =
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dip.toFloat(),
            context.resources.displayMetrics
        ).toInt()

    /** Lower-case hex MD5 of [text]. */
    @JvmStatic
    fun md5(text: String): String =
        MessageDigest.getInstance("MD5").digest(text.toByteArray())
            .joinToString("") { "%02x".format(it) }

    @JvmStatic
    fun showLog(tag: String?, message: String?) {
        Log.d(tag ?: "Zalvara", message.orEmpty())
    }

    @JvmStatic
    fun hideKeyboard(view: View) {
        val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(view.windowToken, 0)
    }

    /** True when the device has a network that reaches the internet. */
    @JvmStatic
    fun checkInternetAvailable(context: Context?): Boolean {
        val cm = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            ?: return false
        val capabilities = cm.getNetworkCapabilities(cm.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    /** The density bucket of the device's screen ("mdpi" ... "xxxhdpi"), sent so images fit it. */
    fun getDpi(context: Context): String {
        val dpi = context.resources.displayMetrics.densityDpi
        return when {
            dpi <= 160 -> "mdpi"
            dpi <= 240 -> "hdpi"
            dpi <= 320 -> "xhdpi"
            dpi <= 480 -> "xxhdpi"
            else -> "xxxhdpi"
        }
    }

    /**
     * Height of a profile card's photo on this screen: the screen's width at a 4:3 height-to-width
     * ratio; 0 without an activity.
     */
    @JvmStatic
    fun getCardViewImgHeight(activity: Activity?): Int {
        val width = activity?.resources?.displayMetrics?.widthPixels ?: return 0
        return width * 4 / 3
    }

    /** Records that [screenName] was shown, in the log the app's analytics read. */
    @JvmStatic
    fun gaTracker(activity: Activity?, screenName: String) {
        if (activity == null) return
        Log.i("ScreenView", screenName)
    }

    /** [params] with the signed-in member's login ("memberlogin") added where they lack it. */
    @JvmStatic
    fun addDefaultParameter(context: Context?, params: Map<String, String>): Map<String, String> {
        val memberLogin = PreferenceUtil.getInstance(context).memberLogin ?: return params
        return mapOf("memberlogin" to memberLogin) + params
    }

    /** Signs the member out (session, tokens, launch data) and opens the sign-in screen on a new task. */
    @JvmStatic
    fun logout(context: Context?) {
        AppComponent.get().logoutUseCase.get().invoke()
        context?.startActivity(
            Intent(context, NewLoginActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        )
    }
}
