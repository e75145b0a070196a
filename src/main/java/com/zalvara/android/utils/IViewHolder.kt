package com.zalvara.android.utils

/** A view holder that holds resources (animations, listeners) to release when it is done with. */
interface IViewHolder {
    fun clearResources()
}
