package lookup

import app.cache.store.ItemDao
import app.cache.store.MessageDao
import app.cache.store.StatusDao
import app.cache.store.ThreadDao
import app.launch.processor.LaunchAppProcessor
import apiresult.SuccessResult
import countrycode.ICountryPhoneCodeDao
import database.ItemEntity
import database.MessageEntity
import database.StatusEntity
import database.ThreadEntity
import dispatchers.AppCoroutineDispatchers
import horoscope.HoroscopeManglikDao
import ixbenor.IIxbeNorDaoWrapper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * The launch step that keeps the lookup lists on the device: each launch fetches the countries,
 * mother tongues, religions, photo privacy options, manglik options, country phone codes and
 * partner preference options, and replaces what their stores hold. A list that fails to load
 * keeps what was stored.
 */
class LookUpViewModel(
    appCoroutineDispatchers: AppCoroutineDispatchers,
    private val lookupOptionsRepository: LookupOptionsRepository,
    private val countryDao: ItemDao,
    private val motherTongueDao: MessageDao,
    private val religionDao: StatusDao,
    private val photoPrivacyOptionDao: ThreadDao,
    private val horoscopeManglikDao: HoroscopeManglikDao,
    private val countryPhoneCodeDao: ICountryPhoneCodeDao,
    private val iIxbeNorDaoWrapper: IIxbeNorDaoWrapper,
) : LaunchAppProcessor {

    private val scope = CoroutineScope(SupervisorJob() + appCoroutineDispatchers.io)

    override fun process() {
        scope.launch {
            load("country") { countryDao.replaceAll(it.map { option -> ItemEntity(option.id, option.label) }) }
            load("mother_tongue") { motherTongueDao.replaceAll(it.map { option -> MessageEntity(option.id, option.label) }) }
            load("religion") { religionDao.replaceAll(it.map { option -> StatusEntity(option.id, option.label) }) }
            load("photo_privacy") { photoPrivacyOptionDao.replaceAll(it.map { option -> ThreadEntity(option.id, option.label) }) }
            load("manglik") { horoscopeManglikDao.replaceAll(it) }
            load("country_code") { countryPhoneCodeDao.replaceAll(it) }
            load("partner_preference") { iIxbeNorDaoWrapper.replaceAll(it) }
        }
    }

    private suspend fun load(fieldSet: String, store: suspend (List<LookupOption>) -> Unit) {
        (lookupOptionsRepository.list(fieldSet) as? SuccessResult)?.data?.let { store(it) }
    }
}
