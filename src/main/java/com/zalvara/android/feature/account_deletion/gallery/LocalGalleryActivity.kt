package com.zalvara.android.feature.account_deletion.gallery

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * The gallery the success story picks its photos from (at most the "limit" extra). The app's
 * gallery and photo upload are not in the first commit; until they come this placeholder closes at
 * once with no photos.
 */
class LocalGalleryActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setResult(RESULT_CANCELED)
        finish()
    }
}
