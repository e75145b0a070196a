package spans

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan

/**
 * A small builder for styled text: plain runs are appended, styled runs are built by a nested
 * block and wrapped in their span. [build] gives the finished text.
 */
class Span internal constructor() {

    private val builder = SpannableStringBuilder()

    fun append(text: CharSequence): Span {
        builder.append(text)
        return this
    }

    fun appendText(text: CharSequence): Span = append(text)

    fun bold(block: Span.() -> Unit): Span = inSpan(StyleSpan(Typeface.BOLD), block)

    fun relativeSize(proportion: Float, block: Span.() -> Unit): Span =
        inSpan(RelativeSizeSpan(proportion), block)

    fun foregroundColor(color: Int, builderAction: Span.() -> Unit): Span =
        inSpan(ForegroundColorSpan(color), builderAction)

    fun build(): CharSequence = builder

    private fun inSpan(what: Any, block: Span.() -> Unit): Span {
        val start = builder.length
        block()
        builder.setSpan(what, start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return this
    }
}

/**
 * Builds styled text with [block].
 */
fun span(block: Span.() -> Unit): Span = Span().apply(block)
