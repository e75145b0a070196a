package insets

class InsetsBuilder {

    /**
     * Starts empty; each editType call replaces this with the builder its editor returns.
     */
    private var builder: InsetsConfig.Builder = InsetsConfig.EMPTY.newBuilder()

    internal fun getBuilder() = builder

    /**
     * @param type The [Type] of insets to change
     * @param edit Lambda to build insets for [type]
     */
    fun editType(type: Int, edit: InsetsEditor.() -> Unit) {
        // A zero type is rejected before the lambda runs, so the builder stays unchanged.
        if (type == 0) throw IllegalArgumentException("A type is required")

        // The editor starts from the current builder, so edits from earlier calls carry over.
        val editor = InsetsEditor(type, builder)
        editor.edit()
        // The editor reassigns its own builder on every call, so its edits are lost unless they
        // are read back here.
        builder = editor.getBuilder()
    }

    /**
     * @param ime Wether to operate on [Type.ime]
     * @param navigationBars Wether to operate on [Type.navigationBars]
     * @param statusBars Wether to operate on [Type.statusBars]
     * @param systemGestures Wether to operate on [Type.systemGestures]
     * @param mandatorySystemGestures Wether to operate on [Type.mandatorySystemGestures]
     * @param displayCutout Wether to operate on [Type.displayCutout]
     * @param captionBar Wether to operate on [Type.captionBar]
     * @param tappableElement Wether to operate on [Type.tappableElement]
     * @param edit Lambda to build insets on used [Type]s
     */
    fun editTypes(
        ime: Boolean = false,
        navigationBars: Boolean = false,
        statusBars: Boolean = false,
        systemGestures: Boolean = false,
        mandatorySystemGestures: Boolean = false,
        displayCutout: Boolean = false,
        captionBar: Boolean = false,
        tappableElement: Boolean = false,
        edit: InsetsEditor.() -> Unit
    ) {
        // The flags are merged into one type value, and every edit in the lambda applies to that
        // merged type.
        editType(
            InsetsTypes.of(
                ime = ime,
                navigationBars = navigationBars,
                statusBars = statusBars,
                systemGestures = systemGestures,
                mandatorySystemGestures = mandatorySystemGestures,
                displayCutout = displayCutout,
                captionBar = captionBar,
                tappableElement = tappableElement
            ),
            edit
        )
    }
}
