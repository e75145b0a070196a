/*
 * Handles an astro details save result on the fragment: success marks the data saved, refreshes
 * views, notifies listeners, tracks the first save and leaves edit mode, while any other status
 * shows an error.
 */
package com.zalvara.android.feature.horoscope

import com.zalvara.android.data.network.soa_api.base.GenericData
import com.zalvara.android.data.retrofitwrapper.Resource
import com.shaaditech.helpers.arch.Status

fun SaveResultUpdate(f: AstroDetailFragment, r: Resource<GenericData<Any>>) {
    // Progress hides for both outcomes.
    f.hideProgress()
    if (r.status == Status.SUCCESS) {
        f.setAstroSaved(true)
        f.refreshAstroViews()
        f.notifyAstroUpdated()
        // Runs only once per fragment
        if (!f.isSaveTracked()) {
            f.setSaveTracked(true)
            f.trackAstroSave()
        }
        f.closeEditMode()
    } else {
        f.showSaveError()
    }
}
