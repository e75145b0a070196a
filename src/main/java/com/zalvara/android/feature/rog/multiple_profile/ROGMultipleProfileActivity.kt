/*
 * Hosts the multiple profile options fragment and passes the launch intent's extras to it as
 * arguments.
 */
package com.zalvara.android.feature.rog.multiple_profile

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.muslimshaadi.android.R
import com.zalvara.android.feature.base.mvp.BaseActivity

class ROGMultipleProfileActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_rogmultiple_profile)
        // The fragment is added only on first creation; after recreation the fragment manager
        // restores the existing one, so no duplicate is added.
        if (savedInstanceState == null) setUp()
    }


    override fun setUp() {
        showFragment()
    }

    /**
     * Adds the multiple profile options fragment, passing on the intent extras
     */
    fun showFragment() {
        val catalog: Fragment = ROGMultiplePrflOptnFragment()
        // The extras become the fragment's arguments, so the launching intent must carry either
        // every key restoreArguments reads or no extras at all.
        catalog.setArguments(intent.extras)
        supportFragmentManager
            .beginTransaction()
            .add(R.id.fragment_container, catalog, "current_fragment")
            .commit()
    }
}
