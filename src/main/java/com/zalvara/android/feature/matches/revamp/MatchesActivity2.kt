package com.zalvara.android.feature.matches.revamp

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * A list of profiles on its own screen ("see all" of a carousel): it shows the matches list
 * fragment with this screen's extras ("profile_type", "from_listing") as its arguments.
 */
class MatchesActivity2 : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            val fragment = supportFragmentManager.fragmentFactory.instantiate(classLoader, LISTING_FRAGMENT)
            fragment.arguments = intent.extras ?: Bundle()
            supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commit()
        }
    }

    private companion object {
        const val LISTING_FRAGMENT =
            "com.zalvara.android.feature.matches_listing.presentation.fragment.MatchesListingFragment"
    }
}
