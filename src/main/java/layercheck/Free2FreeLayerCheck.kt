package layercheck

/**
 * Says whether the free-to-free draft layer is shown after a connect.
 */
fun interface Free2FreeLayerCheck {
    fun check(): Boolean
}
