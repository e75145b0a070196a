// Stand-in for the Truecaller OAuth SDK (com.truecaller.android.sdk:truecaller-sdk), which no
// registry here serves; written from its callers in this app. It only lets the sign-in code run:
// it reports the Truecaller flow as not usable, as the SDK does on a device without Truecaller.
package com.truecaller.android.sdk.oAuth

import android.content.Context

/** Settings of the Truecaller sign-in sheet, made with [Builder]. */
class TcSdkOptions private constructor(
    val context: Context,
    val callback: TcOAuthCallback,
    val buttonColor: Int,
    val buttonTextColor: Int,
    val ctaText: Int,
    val buttonShapeOptions: Int,
    val consentHeadingOption: Int,
    val footerType: Int,
    val consentTitleOption: Int
) {
    class Builder(private val context: Context, private val callback: TcOAuthCallback) {
        private var buttonColor = 0
        private var buttonTextColor = 0
        private var ctaText = 0
        private var buttonShapeOptions = 0
        private var consentHeadingOption = 0
        private var footerType = 0
        private var consentTitleOption = 0

        fun buttonColor(color: Int) = apply { buttonColor = color }
        fun buttonTextColor(color: Int) = apply { buttonTextColor = color }
        fun ctaText(option: Int) = apply { ctaText = option }
        fun buttonShapeOptions(option: Int) = apply { buttonShapeOptions = option }
        fun consentHeadingOption(option: Int) = apply { consentHeadingOption = option }
        fun footerType(option: Int) = apply { footerType = option }
        fun consentTitleOption(option: Int) = apply { consentTitleOption = option }

        fun build() = TcSdkOptions(
            context, callback, buttonColor, buttonTextColor, ctaText, buttonShapeOptions,
            consentHeadingOption, footerType, consentTitleOption
        )
    }
}
