/*
 * Builds the SQLDelight ChatDatabase on a driver from the injected DriverFactory. Column adapters
 * turn list, footer and enum fields into stored strings. The adapters are created once per factory
 * and reused for every database it builds. List adapters decode with the JsonSupport instance and
 * encode with Json.Default, and they turn empty or unreadable text into an empty list. Footer
 * columns differ: their decode errors reach the caller.
 */
package dratetor

import com.zalvara.kmm.engagement.profile.data.repository.network.model.BorderType
import com.zalvara.kmm.engagement.profile.data.repository.network.model.DailyRecommendationDetails.RecommendedProfile.Action
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Footer
import com.zalvara.kmm.engagement.profile.data.repository.network.model.HoroscopeLink
import com.zalvara.kmm.engagement.profile.data.repository.network.model.NetworkPhoto
import com.zalvara.kmm.engagement.profile.data.repository.network.model.Section2
import app.profile.cache.ChatDatabase
import app.profile.cache.DailyRecommendationsDaoModelAdapter
import app.profile.cache.InboxDataDaoModel
import app.profile.cache.ProfileDaoModel
import driver.DriverFactory
import apiclient.JsonSupport
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import com.squareup.sqldelight.ColumnAdapter
import com.squareup.sqldelight.EnumColumnAdapter
import com.squareup.sqldelight.db.SqlDriver

class RecommendationDatabaseFactory(private val databaseDriver: DriverFactory) {

    private val profileListAdapter = ProfileListAdapter()
    private val modelListAdapter = ProfileItemListAdapter()
    /**
     * One StringListAdapter instance serves five string-list columns across the inbox and profile
     * tables; the adapter classes hold no fields, so one instance per column type is shared.
     */
    private val stringListAdapter = StringListAdapter()
    private val detailListAdapter = DetailListAdapter()
    private val footerAdapter = FooterAdapter()

    /**
     * Each call gets a new SqlDriver from the driver factory and wraps it in a new ChatDatabase,
     * so callers that need one shared database must keep the returned instance.
     */
    fun createDatabase(): ChatDatabase {
        val driver: SqlDriver = databaseDriver.createDriver()
        return ChatDatabase.create(
            driver = driver,
            DailyRecommendationsDaoModelAdapter = DailyRecommendationsDaoModelAdapter(
                actionAdapter = EnumColumnAdapter<Action>()
            ),
            InboxDataDaoModelAdapter = InboxDataDaoModel.InboxDataAdapter(
                invitation_data_dataAdapter = stringListAdapter,
                invitation_data_messageAdapter = footerAdapter
            ),
            ProfileDaoModelAdapter = ProfileDaoModel.ProfileModelAdapters(
                sectionsAdapter = detailListAdapter,
                accountMembershipAdapter = stringListAdapter,
                horoscopeLinksAdapter = modelListAdapter,
                otherBorderTypeAdapter = EnumColumnAdapter<BorderType>(),
                photoDetailsPhotosAdapter = profileListAdapter,
                verificationVerifiedProofsAdapter = stringListAdapter,
                blueTickVerifiedProofsAdapter = stringListAdapter,
                invitationDataDataAdapter = stringListAdapter,
                invitationDataMessageAdapter = footerAdapter
            )
        )
    }

    /**
     * Stores HoroscopeLink lists as JSON array text. An empty list is written as an empty string
     * and read back as an empty list, so both mean no links.
     */
    private class ProfileItemListAdapter : ColumnAdapter<List<HoroscopeLink>, String> {
        override fun decode(databaseValue: String): List<HoroscopeLink> {

            // Blank text is how an empty list is encoded, and returning early skips a parse that
            // would throw on it.
            if (databaseValue.isBlank()){
                return emptyList()
            }

            return try {
                JsonSupport.getJson().decodeFromString(
                    deserializer = ListSerializer(HoroscopeLink.serializer()),
                    string = databaseValue
                )
            }catch (ex: Exception){
                // Malformed or incompatible JSON gives an empty list instead of an exception, so
                // reading a row never fails on this column, but the stored value is lost on read.
                emptyList()
            }
        }

        override fun encode(value: List<HoroscopeLink>): String {
            return  if (value.isNotEmpty()){
                Json.Default.encodeToString(ListSerializer(HoroscopeLink.serializer()), value)
            }else{
                ""
            }
        }
    }

    /**
     * Follows the horoscope adapter's contract for photos: a one-photo list encodes to a
     * one-element JSON array, and an empty list encodes to "".
     */
    private class ProfileListAdapter : ColumnAdapter<List<NetworkPhoto>, String> {
        override fun decode(databaseValue: String): List<NetworkPhoto> {

            if (databaseValue.isBlank()){
               return emptyList()
            }

            return try {
                JsonSupport.getJson().decodeFromString(
                    deserializer = ListSerializer(NetworkPhoto.serializer()),
                    string = databaseValue
                )
            }catch (ex: Exception){
                return emptyList()
            }
        }

        override fun encode(value: List<NetworkPhoto>): String {
            if (value.isNotEmpty()){
                return Json.Default.encodeToString(ListSerializer(NetworkPhoto.serializer()), value)
            }else{
                return ""
            }
        }
    }

    /**
     * Uses the same blank and failure handling for the Section2 list in the profile sections
     * column.
     */
    private class DetailListAdapter : ColumnAdapter<List<Section2>, String> {
        override fun decode(databaseValue: String): List<Section2> {

            if (databaseValue.isBlank()){
               return emptyList()
            }
            return try {
                JsonSupport.getJson().decodeFromString(
                    deserializer = ListSerializer(Section2.serializer()),
                    string = databaseValue
                )
            }catch (ex: Exception){
                emptyList()
            }
        }

        override fun encode(value: List<Section2>): String {
            return if (value.isNotEmpty()){
                Json.Default.encodeToString(ListSerializer(Section2.serializer()), value)
            }else{
                ""
            }
        }
    }


    private class FooterAdapter : ColumnAdapter<Footer, String> {
        override fun decode(databaseValue: String): Footer {
            // This adapter has no blank check and no catch, so an empty or malformed footer value
            // makes decode throw to whoever reads the row.
            return JsonSupport.getJson().decodeFromString(
                deserializer = Footer.serializer(),
                string = databaseValue
            )
        }

        override fun encode(value: Footer): String {
            return Json.Default.encodeToString(Footer.serializer(), value)
        }
    }


    private class StringListAdapter : ColumnAdapter<List<String>, String> {
        /**
         * With no blank check, an empty column fails to parse and lands in the catch, so it still
         * reads as an empty list.
         */
        override fun decode(databaseValue: String): List<String> {
            return try {
                JsonSupport.getJson().decodeFromString(
                    deserializer = ListSerializer(String.serializer()),
                    string = databaseValue
                )
            }catch (ex: Exception){
                emptyList()
            }
        }

        override fun encode(value: List<String>): String {
            // An empty list is written as "[]" rather than "", unlike the other list adapters;
            // both forms decode back to an empty list.
            return Json.Default.encodeToString(ListSerializer(String.serializer()),value)
        }
    }
}
