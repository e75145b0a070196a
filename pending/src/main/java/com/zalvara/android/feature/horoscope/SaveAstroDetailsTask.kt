/*
 * Saves the astro details and then the privacy setting through the fragment's repository, in that
 * order, and hands the details result to the main thread for UI handling.
 */
package com.zalvara.android.feature.horoscope

import androidx.lifecycle.lifecycleScope
import com.zalvara.android.data.network.models.AstroDataBody
import com.zalvara.android.data.network.models.PrivacyBodyInset
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

private suspend fun SaveAstroDetailsTask(b: AstroDataBody, f: AstroDetailFragment) {
    val r = f.getAstroRepository().saveAstroDetails(b)
    // When no status is stored, the key of show_all, "Show All", is sent.
    val pb = PrivacyBodyInset(f.getHoroscopeStatus() ?: HoroscopePrivacy.show_all.key)
    f.getAstroRepository().savePrivacySetting(pb)
    // Only the details save result reaches SaveResultUpdate, and it runs on Main because it
    // updates views.
    f.lifecycleScope.launch(Dispatchers.Main) {
        SaveResultUpdate(f, r)
    }
}
