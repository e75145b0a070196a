package layoutparams

import android.view.ViewGroup
import android.widget.FrameLayout

/** Layout params for a page's content inside its frame: the full width, as tall as it needs. */
object LayoutParamsFactory {
    fun create(): FrameLayout.LayoutParams =
        FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
}
