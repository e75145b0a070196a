/*
 * Attaches TextWatchers to TextInputEditText fields used for card entry: an expiry formatter, a
 * digit-count callback, and a card number grouper that also sets a brand icon. The two rewriting
 * watchers edit the Editable in place and store the text they wrote in a captured variable. The
 * nested callback that their own replace triggers then sees identical text and skips the rewrite.
 * Both rewriting watchers also clear the TextInputLayout error on each change.
 */
package card.input

import android.text.InputFilter
import androidx.core.widget.addTextChangedListener
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.zalvara.payments.R.drawable as DrawableRes

// Formats up to six digits as month, a slash and the year
fun TextInputEditText.addExpiryDateFormatter(textLayout: TextInputLayout) {
    var lastText = ""
    val nonDigits = Regex("\\D")
    addTextChangedListener {
        it?.let {
            if (it.toString() != lastText) {
                val cleanedText = nonDigits.replace(it, "")
                // Only input of up to six digits is rewritten; for example, "1225" becomes "12/25"
                // and "122025" becomes "12/2025", while a seventh digit leaves the text as typed.
                if (cleanedText.length <= 6) {
                    val user = buildString {
                        val monthStringLength = cleanedText.length.coerceAtMost(2)
                        append(cleanedText.take(monthStringLength))
                        if (cleanedText.length > 2) append("/")
                        // Appends every digit after the first two, so the year part holds up to
                        // four digits.
                        if (cleanedText.length > 2) append(cleanedText.takeLast(cleanedText.length - monthStringLength))
                    }

                    lastText = user
                    it.replace(0, it.length, user, 0, user.length)
                }
            }
        }
        textLayout.isErrorEnabled = false
        textLayout.error = null
    }
}
fun TextInputEditText.addDigitsChangeListener(func:(String)->Unit){
    val nonDigits = Regex("\\D")
    addTextChangedListener(afterTextChanged = {
        val cleanedText = it?.let {
            nonDigits.replace(it,"")
        }?:""
        if(cleanedText.isBlank() || cleanedText.length == 6)
            func(cleanedText)
    })
}

fun TextInputEditText.addCardTypeDetector(textLayout: TextInputLayout) {
    val nonDigits = Regex("\\D")
    var lastText = ""

    val cardPatterns = mapOf(
        "visa" to Regex("^4\\d{12}(?:\\d{3})?$"),
        "mastercard" to Regex("^(?:5[1-5]\\d{2}|222[1-9]|22[3-9]\\d|2[3-6]\\d{2}|27[01]\\d|2720)\\d{12}$"),
        "rupay" to Regex("^6(?!011)(?:0\\d{14}|52[12]\\d{12})$"),
        "maestro" to Regex("^(5018|5020|5038|6304|6759|6761|6763)\\d{8,15}$"),
        "american_express" to Regex("^3[47]\\d{13}$")
    )

    addTextChangedListener {
        if (it != null && it.toString() != lastText) {
            val cleanedText = nonDigits.replace(it.toString(), "")
            // Longer input keeps the previous text
            if (cleanedText.length <= 19) {
                // Groups the digits in fours, so "4111111111111111" becomes "4111 1111 1111 1111".
                lastText = cleanedText.chunked(4).joinToString(" ")
                it.filters = arrayOf<InputFilter>()           // Clear previous filters if any
            }

            if (cleanedText.length == 16) { // Only detect type for 16-digit numbers
                // The first pattern that matches, in map order, picks the icon; if none matches,
                // the current drawable stays.
                cardPatterns.entries.firstOrNull { entry ->
                    entry.value.matches(cleanedText)
                }?.let { (type, _) ->
                    val drawableId = when (type) {
                        "visa" -> DrawableRes.card_visa_icon
                        "mastercard" -> DrawableRes.card_mastercard_icon
                        "rupay" -> DrawableRes.card_rupay_icon
                        "maestro" -> DrawableRes.card_maestro_icon
                        "american_express" -> DrawableRes.card_american_express_icon
                        else -> 0
                    }
                    setCompoundDrawablesWithIntrinsicBounds(0, 0, drawableId, 0)
                }
            } else {
                // If the text is not 16 digits, remove the drawable
                setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            }
            // This rewrite re-enters the listener, where the lastText check stops the work from
            // repeating.
            it.replace(0, it.length, lastText, 0, lastText.length)
        } else if(it.isNullOrBlank()){
            setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }
        textLayout.isErrorEnabled = false
        textLayout.error = null
    }
}
