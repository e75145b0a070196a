/*
 * Appends the visitor count text to whatever span builder it receives.
 */
package app.banner

import spans.Span

internal class BoldSpanLambda(private val visitorsCount: String) : (Span) -> Unit {
        override fun invoke(span: Span) {
                span.append(visitorsCount)
        }

}
