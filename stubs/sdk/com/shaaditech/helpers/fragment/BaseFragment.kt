// Stand-in for the maker's helper library (com.shaaditech.helpers), which no registry serves;
// written from its callers in this app.
package com.shaaditech.helpers.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment

/**
 * Fragment that inflates its data-binding layout [getLayoutId] in [onCreateView] and keeps the
 * binding in [binding], bound to the view's lifecycle.
 */
abstract class BaseFragment<T : ViewDataBinding> : Fragment() {

    /** The binding of the current view; set in [onCreateView]. */
    lateinit var binding: T

    /** Tag used by [log]; screens override it with their own name. */
    open val TAG: String
        get() = javaClass.simpleName

    /** The data-binding layout this fragment shows. */
    abstract fun getLayoutId(): Int

    /** Lets the screen consume a back press; false leaves it to the host. */
    open fun onBackPressed(): Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    /** Debug log line under [TAG]. */
    fun log(message: String) {
        Log.d(TAG, message)
    }
}
