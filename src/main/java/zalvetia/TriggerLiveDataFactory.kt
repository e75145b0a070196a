/*
 * Lazy initializer that creates the empty LiveData carrying requested profile ids.
 */
package zalvetia

import androidx.lifecycle.MutableLiveData

internal object TriggerLiveDataFactory : () -> MutableLiveData<String> {
	override fun invoke(): MutableLiveData<String> = MutableLiveData()
}
