/*
 * Turns error short codes into header and message records for display, and refreshes the local
 * short-code store from the remote API. getError loads the profile summary, picks a message by
 * key, and then fills profile placeholders into its text. Lookup answers the paywall key with a
 * fixed record and falls back to a generic error for keys that have no stored entry.
 * fetchShortCodeData runs on the IO dispatcher and writes each feed entry's default header and
 * message into the same DAO that lookupError reads from.
 */
package shortcode.repository

import com.zalvara.kmm.core.helpers.data.GenderEnum
import com.zalvara.kmm.core.helpers.network.State
import dispatchers.AppCoroutineDispatchers2
import kotlinx.coroutines.withContext
import membership.formatMembershipTag
import profile.dao.ProfileDataLookup
import shortcode.ShortCodeData
import shortcodeapi.IShortCodeRemoteApi

class ShortCodeRepositoryImpl(
    private val appCoroutineDispatchers: AppCoroutineDispatchers2,
    private val shortCodeRemoteApi: IShortCodeRemoteApi,
    private val shortCodeDataDao: shortcodestore.IShortCodeDataDao,
    private val profileValuesDao: ProfileDataLookup
    ): ShortCodeRepository {

        /**
         * Generic fallback, used when a key has no stored entry and when getError throws.
         */
        private fun defaultError(): ShortCodeData {
            return ShortCodeData("", "Request Failed", "Something went wrong! Please try again later.")
        }

        private fun paywallError(): ShortCodeData {
            return ShortCodeData("", "Paywalling", "request_connect_ai_limit_exceeded_free")
        }

        /**
         * The order matters: the paywall key is answered before the store is queried, so a stored
         * entry under that key is never used.
         */
        private fun lookupError(key: String?): ShortCodeData {
            if (key == null) {
                return ShortCodeData("", "", "")
            }

            if (key == "request_connect_ai_limit_exceeded_free") {
                return paywallError()
            }

            return shortCodeDataDao.findByKey(key) ?: defaultError()
        }

        /**
         * Keeps the looked-up key and header and replaces only the message; a null message is
         * treated as empty before substitution.
         */
        private fun formatError(key: String?, displayName: String, gender: GenderEnum, membershipTag: String): ShortCodeData {
            val errorMsgVal = lookupError(key)

            return errorMsgVal.copy(
                message = formatPlaceholders(errorMsgVal.message ?: "", gender, displayName, membershipTag)
            )
        }

        private fun formatPlaceholders(
            errorMsgVal: String,
            gender: GenderEnum,
            displayName: String,
            membershipTag: String
        ): String {
            // Any gender other than MALE selects the female word, so {he_she} becomes "she".
            val isUserMale = (gender == GenderEnum.MALE)
            var result = errorMsgVal

            if (result.contains("{display_name_profile}")) {
                // escapeReplacement makes "$" or "\" in a display name appear literally instead of
                // being read as group references; the name "A$1" gives "Hi A$1".
                result = Regex("\\{display_name_profile\\}").replace(result, Regex.escapeReplacement(displayName))
            }
            // Tokens are case-sensitive, so {he_she} and {He_She} are separate: for a male
            // profile, "{He_She} left" becomes "He left".
            if (result.contains("{he_she}")) {
                result = Regex("\\{he_she\\}").replace(result, if (isUserMale) "he" else "she")
            }
            if (result.contains("{He_She}")) {
                result = Regex("\\{He_She\\}").replace(result, if (isUserMale) "He" else "She")
            }
            if (result.contains("{him_her}")) {
                result = Regex("\\{him_her\\}").replace(result, if (isUserMale) "him" else "her")
            }
            if (result.contains("{his_her}")) {
                result = Regex("\\{his_her\\}").replace(result, if (isUserMale) "his" else "her")
            }
            if (result.contains("{male_female}")) {
                result = Regex("\\{male_female\\}").replace(result, if (isUserMale) "male" else "female")
            }
            if (result.contains("{membership_tag}")) {
                result = Regex("\\{membership_tag\\}").replace(result, formatMembershipTag(membershipTag))
            }

            return result
        }

        /**
         * Any exception, from the profile lookup or from the store, is printed and turned into
         * defaultError, so it never reaches the caller.
         */
        override suspend fun getError(profileId: String, shortCode: String): ShortCodeData? {
            return try {
                val summary = profileValuesDao.getProfileSummary(profileId)
                formatError(
                    shortCode,
                    summary.basic_display_name,
                    GenderEnum.getEnum(summary.basic_gender),
                    summary.account_membership_tag
                )
            } catch (e: Exception) {
                e.printStackTrace()
                defaultError()
            }
        }

        override suspend fun fetchShortCodeData(shortCodeVersion: String): String? {
            return withContext(appCoroutineDispatchers.io) {
                val response = shortCodeRemoteApi.getShortCodeData(shortCodeVersion)
                if (response.state == State.SUCCESS) {
                    // A successful response with no payload returns null, the same as a failed
                    // response.
                    val data = response.data?.data ?: return@withContext null
                    // A missing messageFeed skips insertion, but the version is still returned.
                    data.messageFeed?.map { entry ->
                        shortcode.ShortCodeData(entry.key, entry.value.default.header, entry.value.default.message)
                    }?.let { shortCodeList ->
                        shortCodeDataDao.insertAll(shortCodeList)
                    }
                    data.version
                } else {
                    null
                }
            }
        }
}
