package norsalio.workingwith.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import partnerprefdata.IxbeNorRepository
import com.zalvara.android.feature.match_pool_screens_soa.model.MatchPoolOptionUI
import com.zalvara.kmm.core.experiments.data.repository.model.ExperimentBucket
import partnerprefdomain.WorkingWithUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * ViewModel for Section (Working with) in Partner Preferences Flow
 */
class IxbeNorWorkingWithViewModel(
    private val norsaLioRepo: IxbeNorRepository,
    private val workingWithUseCase: WorkingWithUseCase,
    val ppWorkingWithRemoveExperiment:ExperimentBucket
) : ViewModel() {

    /**
     * Set only by retrieveWorkingWithValueAndVisibility; stays null until that coroutine has
     * loaded the option.
     */
    private var selectedOption: MatchPoolOptionUI? = null

    private val workingWithLiveData: MutableLiveData<Pair<Boolean, Boolean>> by lazy { MutableLiveData<Pair<Boolean, Boolean>> () }
    /**
     * First value is whether "not working" is selected; the second is described where it is
     * posted.
     */
    val visibilityLiveData: LiveData<Pair<Boolean, Boolean>> = workingWithLiveData


    private val scope = Dispatchers.IO

    fun retrieveWorkingWithValueAndVisibility(){
        // Runs on the IO dispatcher, so results go out with postValue, not setValue. A null option
        // posts nothing and leaves the previous value.
        viewModelScope.launch(context = scope) {
            selectedOption = norsaLioRepo.getMatchPoolOption("working_with") as MatchPoolOptionUI?
            selectedOption?.let {
                // Second value: field is visible and the user is in bucket B of the experiment
                workingWithLiveData.postValue(Pair(workingWithUseCase.isNotWorkingSelected(it),
                        selectedOption?.flags?.isFieldVisible() == true && ppWorkingWithRemoveExperiment == ExperimentBucket.B))
            }
        }
    }

    /**
     * Sets the Working With field and retrieve matchpool option object for updating into
     * matchpool option repository
     */
    suspend fun setNotWorkingSelectedValueAndRetrieveMatchpoolObject(isNotWorking: Boolean): Pair<MatchPoolOptionUI?, Boolean> {
        // Passes whatever selectedOption holds now, so a call before the load finishes hands null
        // to the use case.
        return  withContext(scope){
            workingWithUseCase.setNotWorkingValue(selectedOption,isNotWorking)
        }
    }


}
