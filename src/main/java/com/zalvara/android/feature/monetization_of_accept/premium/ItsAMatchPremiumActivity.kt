package com.zalvara.android.feature.monetization_of_accept.premium

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.zalvara.android.data.models.relationship.PrimiumAcceptWithCelebration

/**
 * The premium "it's a match" screen; placeholder: it
 * closes at once. The match to celebrate is handed over in [celebrationData].
 */
class ItsAMatchPremiumActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        finish()
    }

    companion object {
        /** The match the next opening of this screen shows; set before the screen is started. */
        @JvmStatic
        var celebrationData: PrimiumAcceptWithCelebration? = null

        const val EXTRA_MEMBER_LOGIN = "memberlogin"

        fun createIntent(context: Context, memberLogin: String): Intent =
            Intent(context, ItsAMatchPremiumActivity::class.java).putExtra(EXTRA_MEMBER_LOGIN, memberLogin)
    }
}
