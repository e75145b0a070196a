/*
 * A span builder action that appends "expired!". The fragment runs it inside a red
 * foreground-color span.
 */
package com.zalvara.android.feature.premium_bottom_nav.presentation.vip_case

import spans.Span as SpanBuilder

internal object ExpiredTextSpan : (SpanBuilder) -> Unit {

    override fun invoke(builder: SpanBuilder) {
        builder.appendText("expired!")
    }
}
