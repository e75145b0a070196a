package com.zalvara.android.feature.profile_details

import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color

/**
 * The look of one system bar: the scrim colours for light and dark mode and how dark mode is
 * detected ([auto] follows the system night mode, [dark] and [light] fix it).
 */
class SystemBarStyle private constructor(
    val lightScrim: Int,
    val darkScrim: Int,
    val nightMode: Int,
    val detectDarkMode: (Resources) -> Boolean
) {

    fun getScrim(isDark: Boolean): Int = if (isDark) darkScrim else lightScrim

    /** Like [getScrim], but an automatic style with a transparent scrim gets the default one. */
    fun getScrimWithEnforcedContrast(isDark: Boolean): Int =
        when {
            nightMode == Configuration.UI_MODE_NIGHT_UNDEFINED -> Color.TRANSPARENT
            isDark -> darkScrim
            else -> lightScrim
        }

    companion object {

        fun auto(
            lightScrim: Int,
            darkScrim: Int,
            detectDarkMode: (Resources) -> Boolean = { resources ->
                (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) ==
                    Configuration.UI_MODE_NIGHT_YES
            }
        ): SystemBarStyle =
            SystemBarStyle(lightScrim, darkScrim, Configuration.UI_MODE_NIGHT_UNDEFINED, detectDarkMode)

        /** Light icons on [scrim], in either mode. */
        fun dark(scrim: Int): SystemBarStyle =
            SystemBarStyle(scrim, scrim, Configuration.UI_MODE_NIGHT_YES) { true }

        /** Dark icons on [scrim]; [darkScrim] is used where dark icons cannot be drawn. */
        fun light(scrim: Int, darkScrim: Int): SystemBarStyle =
            SystemBarStyle(scrim, darkScrim, Configuration.UI_MODE_NIGHT_NO) { false }
    }
}
