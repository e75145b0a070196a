package morematches

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import apiresult.SuccessResult
import app.profile.cache2.ProfilePagingCache
import com.zalvara.kmm.engagement.profile.data.repository.ProfileRepository
import com.zalvara.kmm.engagement.profile.data.repository.model.ProfileTypeConstants
import kotlinx.coroutines.launch

/**
 * The more-matches (most-preferred) switch of my matches: [setMostPreferred] turns it on or off
 * through the profile-list repository, which reloads my matches; [state] follows the reload.
 */
class MoreMatchesViewModel(
    private val profileRepository: ProfileRepository,
    private val pageRepo: ProfilePagingCache,
) : ViewModel() {

    private val mutableState = MutableLiveData<MoreMatchesState>()

    val state: LiveData<MoreMatchesState> = mutableState

    fun setMostPreferred(enabled: Boolean) {
        mutableState.value = LoadingState
        viewModelScope.launch {
            profileRepository.setEnabled(enabled)
            val result = pageRepo.getPageResponse(ProfileTypeConstants.matches)
            mutableState.value = if (result is SuccessResult) HiddenState else ErrorState(result.message)
        }
    }
}
