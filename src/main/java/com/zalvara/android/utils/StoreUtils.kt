package com.zalvara.android.utils

import android.content.Context
import android.content.Intent
import android.net.Uri

/** Opens this app's page in the app store so the member can rate it. */
object StoreUtils {

    @JvmStatic
    fun redirectToPlayStoreRatingPage(context: Context?) {
        context ?: return
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${context.packageName}"))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
