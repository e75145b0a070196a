package premium

import com.zalvara.android.data.preference.PremiumMessagePreferenceWriter

/**
 * The writer's message type for the type string of a relationship action ("connect", "reminder",
 * "accept", "decline"; case does not count), or null for any other string.
 */
@Suppress("UNUSED_PARAMETER")
fun toType(writer: PremiumMessagePreferenceWriter, type: String): PremiumMessagePreferenceWriter.Type? =
    when (type.lowercase()) {
        "connect" -> PremiumMessagePreferenceWriter.Type.Connect
        "reminder", "remind" -> PremiumMessagePreferenceWriter.Type.Remind
        "accept" -> PremiumMessagePreferenceWriter.Type.Accept
        "decline" -> PremiumMessagePreferenceWriter.Type.Decline
        else -> null
    }
