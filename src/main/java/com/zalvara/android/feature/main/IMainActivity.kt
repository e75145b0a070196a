package com.zalvara.android.feature.main

import com.zalvara.android.utils.constants.AppConstants

/**
 * The main screen as the fragments it hosts see it: they can switch its matches sub-tab, and
 * close it (Activity.finish).
 */
interface IMainActivity {
    fun selectSubTab(subTab: AppConstants.SUBTAB)

    fun finish()
}
