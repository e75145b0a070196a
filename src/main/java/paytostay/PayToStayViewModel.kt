package paytostay

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The pay-to-stay stoppage: whether the member is through it ([stoppageCompleted]) and the stop
 * page for the [daysLeft] the launch data gave ([payToStayState]).
 */
class PayToStayViewModel(private val daysLeft: Int = 0) : ViewModel() {

    private val completed = MutableLiveData(false)
    val stoppageCompleted: LiveData<Boolean> = completed

    fun setStoppageCompleted(done: Boolean) {
        completed.value = done
    }

    fun payToStayState(): LiveData<Any> = MutableLiveData(if (daysLeft > 1) DaysLeftState(daysLeft) else LastDaysState())
}
