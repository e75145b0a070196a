/*
 * Sets the screening layout and places a ROGProfileScreeningFragment in fragment_container on
 * first creation.
 */
package com.zalvara.android.feature.rog

import android.os.Bundle
import com.zalvara.android.R
import com.zalvara.android.feature.base.mvp.BaseActivity
import com.zalvara.android.ui.rog.multiple_profile.ROGProfileScreeningFragment

/** Hosts the profile-screening panel (help-desk link, logout) shown while the profile is screened. */
class ROGScreeningActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_rogmultiple_profile)
        // Only on a fresh start: after recreation the fragment manager restores the one already
        // added, and adding again would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.fragment_container, ROGProfileScreeningFragment())
                .commit()
        }
    }
}
