package dob

import android.content.Context
import com.zalvara.android.R

/** The date-of-birth formats a member can show, day-month-year first. */
object DobFormatHelper {

    fun get(context: Context): Array<CharSequence> =
        arrayOf(context.getString(R.string.Show_day_month_year_dob), context.getString(R.string.Show_month_year_dob))
}
