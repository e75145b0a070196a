/*
 * Each call is a suspend function that answers with an ApiResult, which the caller must unwrap
 * before it can read a payload. Most calls wrap their payload in BaseResponse.
 * getReligionAndMotherTongue, getNorvaLio and getAllLookupData return their model without that
 * wrapper. The location calls form a chain: getStates needs only a country, while getDistrict and
 * getCity also need a state. The interface is internal, so only this module can call or implement
 * it.
 */
package app.http.headers

import apiresult.ApiResult
import app.network.model.BaseResponse
import com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model.BaseCityByFrequency
import com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model.BaseCollegeResponse
import com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model.BaseEducation
import com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model.BaseEmployerResponse
import com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model.BaseEthnicityResponse
import com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model.BaseIndustry
import com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model.BaseLocationState
import com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model.BaseLocationStateByFrequency
import com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model.BaseStates
import com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model.CastBaseResponseModel
import com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model.GenericLocation
import com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model.IncomeResponse
import com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model.NestedDistrict
import com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model.NestedStates
import com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model.NorvaLioNetworkModel
import com.zalvara.kmm.members.lookup_data.data.lookup.repository.network.model.ReligionAndMotherTongueNetworkModel
import lookupdata.AllLookupData

/**
 * The backend's lookup data: the values profile fields may take, searched by name or listed
 * whole, and the religion and mother tongue predicted from a name.
 */
internal interface LookupApi {
    /**
     * Takes both name parts and a sessionId, and returns the model itself rather than a
     * BaseResponse as the list calls do.
     */
    suspend fun getReligionAndMotherTongue(firstName: String, secondName: String, sessionId: String): ApiResult<ReligionAndMotherTongueNetworkModel>

    /**
     * queryColleges and queryCompany are the only calls that filter by free text the member typed.
     * Every other call filters by fixed keys or takes no argument.
     */
    suspend fun queryColleges(query: String): ApiResult<BaseResponse<BaseCollegeResponse>>

    suspend fun getNorvaLio(): ApiResult<NorvaLioNetworkModel>

    suspend fun queryCompany(query: String): ApiResult<BaseResponse<BaseEmployerResponse>>

    /**
     * This is the first level of the location lookup. The states it returns supply the state that
     * getDistrict and getCity need, together with the same country.
     */
    suspend fun getStates(country: String): ApiResult<BaseResponse<GenericLocation<BaseLocationStateByFrequency<String>>>>

    /**
     * The lookUpVersion string is passed through as given. The whole set comes back as
     * AllLookupData, with no BaseResponse around it.
     */
    suspend fun getAllLookupData(lookUpVersion: String): ApiResult<AllLookupData>

    suspend fun getEducation(): ApiResult<BaseResponse<BaseEducation>>

    /**
     * Districts sit under a state level in the result type (NestedStates of NestedDistrict), so a
     * reader must go through that level to reach them.
     */
    suspend fun getDistrict(country: String, state: String): ApiResult<BaseResponse<GenericLocation<BaseLocationState<NestedStates<NestedDistrict>>>>>

    /**
     * Income values are keyed by country alone, unlike the district and city calls, which also
     * need a state.
     */
    suspend fun getIncome(country: String): ApiResult<BaseResponse<IncomeResponse>>

    suspend fun getIndustryOccupation(): ApiResult<BaseResponse<BaseIndustry>>

    /**
     * Like getDistrict, this call takes a country and a state. The cities come back under a state
     * level (BaseStates of BaseCityByFrequency).
     */
    suspend fun getCity(country: String, state: String): ApiResult<BaseResponse<GenericLocation<BaseLocationState<BaseStates<BaseCityByFrequency>>>>>

    /**
     * Keyed by both religion and motherTongue, with religion as the first parameter.
     */
    suspend fun getSubCommuities(religion: String, motherTongue: String): ApiResult<BaseResponse<CastBaseResponseModel>>

    /**
     * The parameter order differs from getSubCommuities: motherTongue comes before religion here.
     * Because both are Strings, swapping them still compiles.
     */
    suspend fun getEthnicity(country: String, motherTongue: String, religion: String): ApiResult<BaseResponse<BaseEthnicityResponse>>
}
