package repository

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Today's date on the device, as `yyyy-MM-dd`, for things that happen at most once a day.
 */
class DayProvider {
    fun today(): String = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date())
}
