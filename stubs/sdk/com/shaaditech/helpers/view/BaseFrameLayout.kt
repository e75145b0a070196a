// Stand-in for the maker's helper library (com.shaaditech.helpers), which no registry serves;
// written from its callers in this app.
package com.shaaditech.helpers.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * FrameLayout that inflates its data-binding layout [layoutId] into itself when it is created and
 * keeps the binding in [binding].
 */
abstract class BaseFrameLayout<T : ViewDataBinding> @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /** The data-binding layout this view shows. */
    abstract val layoutId: Int

    /** Tag for this view's log lines; views override it with their own name. */
    open val TAG: String
        get() = javaClass.simpleName

    /** The binding of the inflated layout. */
    val binding: T = DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, this, true)
}
