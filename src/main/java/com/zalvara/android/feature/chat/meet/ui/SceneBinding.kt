package com.zalvara.android.feature.chat.meet.ui

import androidx.databinding.ViewDataBinding
import androidx.transition.Scene

/** A scene whose view is an inflated binding's root: [binding] reaches its views, [scene] enters it. */
class SceneBinding<T : ViewDataBinding>(val binding: T, val scene: Scene)
