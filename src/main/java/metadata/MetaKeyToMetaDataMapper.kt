package metadata

import app.tracking.MetaKey
import payload.PayloadMetadata

/**
 * Turns the tracking key of an action into the metadata its request carries.
 */
interface MetaKeyToMetaDataMapper {
    fun map(metaKey: MetaKey): PayloadMetadata
}
