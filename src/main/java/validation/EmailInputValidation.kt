package validation

import android.content.Context
import android.util.Patterns
import com.zalvara.android.R

/** A typed [email], from [source] (a tracking source). */
data class ValidationInputData(val email: String, val source: String)

/** Whether a typed email address is one. */
sealed class ValidationResult

object ValidInput : ValidationResult()

data class InvalidInput(val errorText: String?) : ValidationResult()

class EmailInputValidation(private val context: Context) {
    fun validate(inputData: ValidationInputData): ValidationResult =
        if (Patterns.EMAIL_ADDRESS.matcher(inputData.email).matches()) {
            ValidInput
        } else {
            InvalidInput(context.getString(R.string.dr_email_invalid))
        }
}
