/*
 * Ends the save progress and confirms that the privacy setting was saved.
 */
package com.zalvara.android.feature.horoscope

private fun PrivacySaveUpdate(f: AstroDetailFragment) {
    f.hideProgress()
    f.showMessage("Your privacy setting saved")
}
