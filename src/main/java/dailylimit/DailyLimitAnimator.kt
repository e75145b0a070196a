package dailylimit

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/** Placeholder for the daily-limit screen, which a later issue builds; it closes at once. */
class DailyLimitAnimator : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        finish()
    }

    companion object {
        fun createIntent(context: Context): Intent = Intent(context, DailyLimitAnimator::class.java)
    }
}
