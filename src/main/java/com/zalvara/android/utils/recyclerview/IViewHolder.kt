package com.zalvara.android.utils.recyclerview

/**
 * A view holder bound to an item of type [T] that also hears when its view is attached to and
 * detached from the window.
 */
interface IViewHolder<T> {
    fun setData(data: T)
    fun onViewAttached()
    fun onViewDetached()
}
