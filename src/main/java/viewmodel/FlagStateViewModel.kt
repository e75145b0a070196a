/*
 * Holds one observable Boolean flag, initially false, kept across configuration changes.
 */
package viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class FlagStateViewModel : ViewModel() {
    val flag = MutableLiveData(false)
}
