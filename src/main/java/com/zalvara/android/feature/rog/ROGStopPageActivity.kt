package com.zalvara.android.feature.rog

import android.os.Bundle
import android.widget.TextView
import com.google.gson.Gson
import com.zalvara.android.R
import com.zalvara.android.data.network.models.ROGOverviewModel
import com.zalvara.android.feature.base.mvp.BaseActivity

/** The stop page that holds the account: shows the message of the overview it is given as JSON in "rogData". */
class ROGStopPageActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_rog_stop_page)
        val overview = Gson().fromJson(intent.getStringExtra("rogData"), ROGOverviewModel::class.java)
        findViewById<TextView>(R.id.rog_stop_page_message).text = overview?.message
    }
}
