package app.banner

import spans.Span

// Builds "You have <count>\nmore Profile Visitors" with the count enlarged and bold.
internal class VisitorsSpanLambda(private val visitorsCount: String) : (Span) -> Unit {
        override fun invoke(span: Span) {
                span.append("You have ")
                // 1.1 scales relative to the TextView's text size. Only the count is enlarged, and
                // it is bolded inside this span.
                span.relativeSize(1.1f, block = RelativeSizeSpanLambda(visitorsCount))
                span.append("\nmore Profile Visitors")
        }

}
