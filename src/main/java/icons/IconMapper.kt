package icons

import com.zalvara.kmm.engagement.profile.data.repository.network.model.SectionData.IconNames

/**
 * Maps an icon key sent by the backend (a hobby's icon key, a matching-data key) to the section
 * icon of the same name; null when no icon has that name.
 */
object IconMapper {

    fun iconFor(key: String?): IconNames? =
        key?.let { k -> IconNames.values().firstOrNull { it.value.equals(k, ignoreCase = true) } }

    fun toIconName(key: String): IconNames? = iconFor(key)
}
