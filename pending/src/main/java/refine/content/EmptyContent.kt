/*
 * Represents a body with the given content type and a declared length of zero bytes.
 */
package refine.content

import h91.ContentType
import i91.Content

internal class EmptyContent(override val contentType: ContentType) : Content.ContentBase() {
    override val contentLength: Long = 0L

    override fun toString(): String = "EmptyContent(" + "contentType='$contentType')"
}
