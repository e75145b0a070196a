package chatmedia

/** A media file the member sends in a chat: its [name], [mimeType], kind ([type], e.g. "image") and content [uri]. */
data class MetaKey2(val name: String, val mimeType: String, val type: String, val uri: String)
