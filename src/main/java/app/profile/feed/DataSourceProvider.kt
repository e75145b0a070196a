/*
 * Contract for a source that supplies ad banner data.
 */
package app.profile.feed

import app.profession.AdBannerData

interface DataSourceProvider {
    fun getDataSource(): AdBannerData
}
