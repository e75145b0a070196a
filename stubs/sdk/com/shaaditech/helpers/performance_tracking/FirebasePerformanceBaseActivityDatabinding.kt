// Stand-in for the maker's helper library (com.shaaditech.helpers), which no registry serves;
// written from its callers in this app.
package com.shaaditech.helpers.performance_tracking

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * Activity that sets its data-binding layout [getLayoutId] as content in [onCreate], keeps the
 * binding in [binding], and traces the time from creation until it is first resumed, under the
 * activity's class name.
 */
abstract class FirebasePerformanceBaseActivityDatabinding<T : ViewDataBinding> : AppCompatActivity() {

    /** The binding of the content view; set in [onCreate]. */
    lateinit var binding: T

    private val screenTrace by lazy { PerformanceTracker(javaClass.simpleName) }

    /** The data-binding layout this activity shows. */
    abstract fun getLayoutId(): Int

    override fun onCreate(savedInstanceState: Bundle?) {
        screenTrace.startTracking()
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, getLayoutId())
        binding.lifecycleOwner = this
    }

    override fun onResume() {
        super.onResume()
        screenTrace.stopTracking()
    }
}
