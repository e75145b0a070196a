package bubble

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import androidx.core.content.ContextCompat
import com.zalvara.android.R
import com.zalvara.android.feature.chat.presentation.chat_list.widget.BubbleType

/** Whose message a bubble holds. */
enum class BubbleVariant { Incoming, Outgoing }

/** A rounded bubble behind a message of [type]: the app's colour for the member's own messages, grey for the other's. */
fun createBubbleBackground(type: BubbleType, context: Context, variant: BubbleVariant): Drawable =
    GradientDrawable().apply {
        cornerRadius = 12 * context.resources.displayMetrics.density
        setColor(if (variant == BubbleVariant.Outgoing) ContextCompat.getColor(context, R.color.colorPrimary) else 0xFFEEEEEE.toInt())
    }
