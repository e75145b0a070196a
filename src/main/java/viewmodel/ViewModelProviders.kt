package viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import di.InstanceViewModelFactory

/** The owner's view model of type [T], made by [create] the first time it is asked for. */
inline fun <reified T : ViewModel> ViewModelStoreOwner.viewModelProvider(crossinline create: () -> T): T =
    ViewModelProvider(this, InstanceViewModelFactory { create() })[T::class.java]
