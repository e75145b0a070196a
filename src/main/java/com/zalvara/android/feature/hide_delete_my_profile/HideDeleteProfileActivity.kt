package com.zalvara.android.feature.hide_delete_my_profile

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * The screen to hide or delete the member's own profile; placeholder until the relationship
 * buttons' issue: it closes at once. Callers pass "HIDDEN" and "DAYS" in its extras.
 */
class HideDeleteProfileActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        finish()
    }
}
