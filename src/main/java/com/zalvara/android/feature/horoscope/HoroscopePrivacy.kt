/*
 * Horoscope visibility options, each carrying the key sent when saving privacy settings.
 */
package com.zalvara.android.feature.horoscope

enum class HoroscopePrivacy(val key: String) {
    show_all("Show All"),
    when_i_contact("When I Contact"),
    hidden("Hidden")
}
