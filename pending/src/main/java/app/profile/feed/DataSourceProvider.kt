package app.profile.feed

import app.profession.BannerData2

interface DataSourceProvider {
    /**
     * The return type is non-null, so callers need no null check.
     */
    fun getDataSource(): BannerData2
}
