/*
 * Wraps the visitor count in a bold span, which VisitorsSpanLambda places inside its enlarged
 * section.
 */
package app.banner

import spans.Span

internal class RelativeSizeSpanLambda(private val visitorsCount: String) :
        (Span) -> Unit {

        override fun invoke(span: Span) {
                span.bold(block = BoldSpanLambda(visitorsCount))
        }

}
