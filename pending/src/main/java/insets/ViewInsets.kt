package insets

import android.view.View

/**
 * Builds insets for this [View].
 *
 * @param build use a bulk setup for insets with [InsetsBuilder]
 * @return the built [InsetsConfig] from given [build] lambda with the context of this [View].
 */
fun View.buildInsets(build: InsetsBuilder.() -> Unit): InsetsConfig =
    InsetsBuilder().apply(build).getBuilder().applyTo(this)
