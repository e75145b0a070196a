package com.zalvara.android.feature.main.pay2stay

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/** Hosts the pay-to-stay stop page the main screen opens at launch. */
class PayToStayActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) supportFragmentManager.beginTransaction().replace(android.R.id.content, PayToStayStoppageFrag()).commit()
    }
}
