/*
 * Styles an activity's status and navigation bars by choosing a WindowStyleStrategy for the
 * running API level and delegating to it. Both styling functions detect dark mode for each bar
 * from the decor view's resources, pick the strategy and apply the bar styles. setSystemBarStyle
 * then sets decor fitting through the strategy, while setSystemBarStyleWithWindowFlags applies
 * window flags instead.
 */
package com.zalvara.android.feature.profile_details

import android.graphics.Color
import android.os.Build
import androidx.core.app.ComponentActivity
import androidx.core.view.WindowCompat

/**
 * A strategy held here takes precedence over the API-level choice in both styling functions.
 */
private var controller: WindowStyleStrategy? = null

/**
 * Navigation bar scrim defaults are near-opaque white for light mode and half-transparent dark
 * grey for dark mode.
 */
private val lightScrimColor = Color.argb(0xe6, 0xFF, 0xFF, 0xFF)

private val darkScrimColor = Color.argb(0x80, 0x1b, 0x1b, 0x1b)

fun ComponentActivity.setSystemBarStyle(
    statusBarStyle: SystemBarStyle = SystemBarStyle.auto(
        Color.TRANSPARENT,
        Color.TRANSPARENT
    ),
    navigationBarStyle: SystemBarStyle = SystemBarStyle.auto(
        lightScrimColor,
        darkScrimColor
    )
) {
    val view = window.decorView
    val statusBarIsDark = statusBarStyle.detectDarkMode(view.resources)
    val navigationBarIsDark = navigationBarStyle.detectDarkMode(view.resources)

    // The newest level is tested first. For example, on API 29 the first test fails and
    // WindowStyleApi29 is chosen, while below 26 WindowStyleBelowApi26 is used.
    val controller: WindowStyleStrategy =
        controller ?: if (Build.VERSION.SDK_INT >= 30) {
            WindowStyleApi30()
        } else if (Build.VERSION.SDK_INT >= 29) {
            WindowStyleApi29()
        } else if (Build.VERSION.SDK_INT >= 28) {
            WindowStyleApi28()
        } else if (Build.VERSION.SDK_INT >= 26) {
            WindowStyleApi26()
        } else {
            WindowStyleBelowApi26()
        }
    controller.applyBarStyles(
        statusBarStyle, navigationBarStyle, window, view, statusBarIsDark,
        navigationBarIsDark
    )
    controller.setDecorFitsSystemWindows(window)
}

fun ComponentActivity.setSystemBarStyleWithWindowFlags(
    statusBarStyle: SystemBarStyle = SystemBarStyle.auto(
        Color.TRANSPARENT,
        Color.TRANSPARENT
    ),
    navigationBarStyle: SystemBarStyle = SystemBarStyle.auto(
        lightScrimColor,
        darkScrimColor
    )
) {
    val view = window.decorView
    val statusBarIsDark = statusBarStyle.detectDarkMode(view.resources)
    val navigationBarIsDark = navigationBarStyle.detectDarkMode(view.resources)

    val controller: WindowStyleStrategy =
        controller ?: if (Build.VERSION.SDK_INT >= 30) {
            WindowStyleApi30()
        } else if (Build.VERSION.SDK_INT >= 29) {
            WindowStyleApi29()
        } else if (Build.VERSION.SDK_INT >= 28) {
            WindowStyleApi28()
        } else if (Build.VERSION.SDK_INT >= 26) {
            WindowStyleApi26()
        } else {
            WindowStyleBelowApi26()
        }
    controller.applyBarStyles(
        statusBarStyle,
        navigationBarStyle,
        window,
        view,
        statusBarIsDark,
        navigationBarIsDark
    )
    controller.applyWindowFlags(window)
}

/**
 * Unlike the styling functions, this leaves bar colors alone and sets decor fitting to false
 * directly.
 */
fun ComponentActivity.enableEdgeToEdge() =
    WindowCompat.setDecorFitsSystemWindows(window, false)
