package paytostay

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/** The pay-to-stay stoppage: whether the member is through it ([stoppageCompleted]). */
class PayToStayViewModel : ViewModel() {

    private val completed = MutableLiveData(false)
    val stoppageCompleted: LiveData<Boolean> = completed

    fun setStoppageCompleted(done: Boolean) {
        completed.value = done
    }
}
