package ctascene

/** The accept option the member picked ([status]), kept with a celebrated match. */
data class AcceptOptionStatus(val status: String)
