package lookupdata

import kotlinx.serialization.Serializable

/**
 * All lookup fields with their options at a version (`api/lookup/fields-options?version=`); no
 * screen of this build reads it.
 */
@Serializable
class AllLookupData
