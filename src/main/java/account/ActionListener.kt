package account

import androidx.lifecycle.LiveData
import com.zalvara.android.data.retrofitwrapper.Resource

/**
 * The account actions the email settings offer: read the member's email, send a password reset
 * to it, change it, and check a new address before changing it.
 */
interface ActionListener {
    fun getUserEmailAddress(): String

    fun resetPassword(): LiveData<Resource<String>>

    fun updateEmail(email: String, password: String): LiveData<Resource<Boolean>>

    fun validateEmail(email: String): LiveData<Resource<Boolean>>
}
