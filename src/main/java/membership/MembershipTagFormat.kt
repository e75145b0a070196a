package membership

import java.util.Locale

/**
 * A membership tag as members read it in a message: its words split on `_` and capitalised, e.g.
 * `gold_plus` gives `Gold Plus`.
 */
fun formatMembershipTag(membershipTag: String): String =
    membershipTag.split('_').filter { it.isNotBlank() }
        .joinToString(" ") { word -> word.lowercase(Locale.ROOT).replaceFirstChar { it.titlecase(Locale.ROOT) } }
