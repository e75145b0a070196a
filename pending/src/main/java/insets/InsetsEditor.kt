/*
 * Applies inset changes for one inset type to an InsetsConfig.Builder. InsetsBuilder.editType
 * creates it with the current builder, runs the caller's lambda on it, then reads the result back
 * through getBuilder.
 */
package insets

class InsetsEditor internal constructor (private val type: Int, private var builder: InsetsConfig.Builder) {
    internal fun getBuilder() = builder

    /**
     * Applies an inset of [InsetsSides] on the [type].
     */
    fun setInsets(
        left: Boolean = false,
        top: Boolean = false,
        right: Boolean = false,
        bottom: Boolean = false,
        horizontal: Boolean = false,
        vertical: Boolean = false,
        animated: Boolean = false
    ) {
        // The returned builder replaces the held one, so successive set and clear calls stack on
        // each other's result in call order.
        builder = builder.withInsets(
            type, InsetsSides.of(left, top, right, bottom, horizontal, vertical), animated
        )
    }

    /**
     * Clears an inset of [InsetsSides] on the [type].
     */
    fun clearInsets(
        left: Boolean = false,
        top: Boolean = false,
        right: Boolean = false,
        bottom: Boolean = false,
        horizontal: Boolean = false,
        vertical: Boolean = false,
        animated: Boolean = false
    ) {
        builder = builder.withoutInsets(
            type, InsetsSides.of(left, top, right, bottom, horizontal, vertical), animated
        )
    }
}
