/*
 * Immutable display state for a profile screen, combining identity and demographic fields with
 * action labels and call and typing flags.
 */
package ui.state

import com.zalvara.kmm.core.helpers.data.GenderEnum
data class UIState(
    val displayPicture: String?,
    val displayName: String,
    val actions: List<String>,
    val presence: String,
    val age: Int,
    val city: String?,
    val profession: String?,
    val gender: GenderEnum,
    val canStartVideoCall: Boolean,
    val isTyping: Boolean
)
