package di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * The view-model factory a screen's `inject` hands it: it builds the screen's one view model
 * from [provider] (a screen's ViewModelProvider asks only when its store holds none yet).
 */
class InstanceViewModelFactory(private val provider: () -> ViewModel) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val model = provider()
        require(modelClass.isInstance(model)) { "${modelClass.name} is not built here (this factory builds ${model.javaClass.name})" }
        return modelClass.cast(model)!!
    }
}
