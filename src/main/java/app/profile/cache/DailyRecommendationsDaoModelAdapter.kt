/*
 * Holds the ColumnAdapter that converts a recommended profile Action to and from its stored String
 * column.
 */
package app.profile.cache

import com.zalvara.kmm.engagement.profile.data.repository.network.model.DailyRecommendationDetails.RecommendedProfile.Action
import com.squareup.sqldelight.ColumnAdapter

class DailyRecommendationsDaoModelAdapter (
    val actionAdapter: ColumnAdapter<Action,String>
)
