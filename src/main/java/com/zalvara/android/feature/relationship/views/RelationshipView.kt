package com.zalvara.android.feature.relationship.views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The area of a profile where its relationship buttons show. */
class RelationshipView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs)
