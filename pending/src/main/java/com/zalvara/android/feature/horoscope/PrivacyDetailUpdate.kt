/*
 * Applies a loaded privacy detail to the fragment by storing its horoscope status and then
 * displaying that same status.
 */
package com.zalvara.android.feature.horoscope

import com.zalvara.android.data.network.models.PrivacyDetail
import com.zalvara.android.data.retrofitwrapper.Resource

private fun PrivacyDetailUpdate(r: Resource<PrivacyDetail>, f: AstroDetailFragment) {
    val dt = r.data
    // Null data leaves the stored status unchanged.
    if (dt != null) {
        f.setHoroscopeStatus(dt.horoscope_status)
        f.showHoroscopeStatus(dt.horoscope_status)
    }
}
