/*
 * Hands the first astro data item in a resource result to the fragment for binding.
 */
package com.zalvara.android.feature.horoscope

import com.zalvara.android.data.network.models.AstroData
import com.zalvara.android.data.retrofitwrapper.Resource

private fun AstroDataUpdate(r: Resource<List<AstroData>>, f: AstroDetailFragment) {
    val dt = r.data
    if (dt != null) {
        // An empty list skips binding, leaving the current views as they are.
        if (dt.isNotEmpty()) {
            f.bindAstroData(dt[0])
        }
    }
}
