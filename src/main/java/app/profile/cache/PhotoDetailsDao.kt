/*
 * Declares a status update and a status read for one photo-details row chosen by id.
 */
package app.profile.cache

import com.squareup.sqldelight.Query
import com.squareup.sqldelight.Transacter

interface PhotoDetailsDao : Transacter {
    fun updatePhotoDetails(
        photo_details_status: String,
        photo_details_display_status: String,
        id: String
    )

    fun getPhotoDetailsStatus(id: String): Query<String>
}
