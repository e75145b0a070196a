// Stand-in for the maker's helper library (com.shaaditech.helpers), which no registry serves;
// written from its callers in this app.
package com.shaaditech.helpers.performance_tracking

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import com.shaaditech.helpers.fragment.BaseFragment

/**
 * [BaseFragment] that traces the time from its creation until its first view is created, under
 * the fragment's class name.
 */
abstract class FirebasePerformanceBaseFragmentDatabinding<T : ViewDataBinding> : BaseFragment<T>() {

    private val screenTrace by lazy { PerformanceTracker(javaClass.simpleName) }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (savedInstanceState == null) screenTrace.startTracking()
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        screenTrace.stopTracking()
    }
}
