/*
 * Serializable profession details whose fields are all optional and mutable; workingWith maps to
 * the JSON key working_with.
 */
package app.profession

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class Profession(
    var occupation: String? = null,
    var industry: String? = null,
    @SerialName("working_with")
    var workingWith: String? = null,
    var employer: String? = null
)
