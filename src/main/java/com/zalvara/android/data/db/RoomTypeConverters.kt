/*
 * Turns each structured block of a stored row into JSON text with one shared Gson, and back again.
 * Room matches a column to a converter pair by its Kotlin type, so each class here has exactly one
 * to/from pair. Pairs on non-null types write and read straight through Gson. Pairs on nullable
 * types go through write and read, which leave null as null in both directions. Only the section
 * list needs a TypeToken, to carry its element type.
 */
package com.zalvara.android.data.db

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.zalvara.android.data.network.models.ZalvaraMeetSettings
import com.zalvara.android.feature.profile.detail.data.Account
import com.zalvara.android.feature.profile.detail.data.Basic
import com.zalvara.android.feature.profile.detail.data.BlueTickVerificationData
import com.zalvara.android.feature.profile.detail.data.BriefInfo
import com.zalvara.android.feature.profile.detail.data.ChatDetails
import com.zalvara.android.feature.profile.detail.data.Family
import com.zalvara.android.feature.profile.detail.data.Horoscope
import com.zalvara.android.feature.profile.detail.data.Other
import com.zalvara.android.feature.profile.detail.data.PhotoDetails
import com.zalvara.android.feature.profile.detail.data.ProfileFlags
import com.zalvara.android.feature.profile.detail.data.RelationshipActions
import com.zalvara.android.feature.profile.detail.data.Section
import com.zalvara.android.feature.profile.detail.data.Verification
import com.zalvara.android.feature.profile.detail.data.chat.Chat
import com.zalvara.android.feature.profile.detail.data.chat.LastMessage
import com.zalvara.android.feature.profile.detail.data.inbox.InvitationData
import com.zalvara.android.feature.profile.detail.data.inbox.InvitationDetails
import phonebook.PhoneDetails

/**
 * Room type converters of [RoomAppDatabase]: each block of a stored profile (and of the inbox,
 * chat and meet rows) is kept in one TEXT column as JSON and read back into its class. A null
 * block is stored as SQL NULL.
 */
object RoomTypeConverters {
    /**
     * Gson is thread-safe, so one instance serves every converter, including Room calls made from
     * different threads.
     */
    private val gson = Gson()

    /**
     * Built once from an anonymous TypeToken subclass so the List element type survives erasure;
     * with List::class.java alone, Gson would read the elements as generic maps rather than
     * Section objects.
     */
    private val sectionListType = object : TypeToken<List<Section>>() {}.type

    /**
     * Shared by the nullable writers: a null value returns null, which Room stores as SQL NULL,
     * without touching Gson; any other value becomes its JSON text.
     */
    private fun write(value: Any?): String? = value?.let { gson.toJson(it) }

    /**
     * Mirror of write for the nullable readers: a NULL column gives null; otherwise Gson builds an
     * instance of the given class from the text.
     */
    private fun <T> read(value: String?, type: Class<T>): T? = value?.let { gson.fromJson(it, type) }

    @TypeConverter
    @JvmStatic
    fun fromBasic(value: Basic): String = gson.toJson(value)

    @TypeConverter
    @JvmStatic
    fun toBasic(value: String): Basic = gson.fromJson(value, Basic::class.java)

    @TypeConverter
    @JvmStatic
    fun fromAccount(value: Account): String = gson.toJson(value)

    @TypeConverter
    @JvmStatic
    fun toAccount(value: String): Account = gson.fromJson(value, Account::class.java)

    @TypeConverter
    @JvmStatic
    fun fromBriefInfo(value: BriefInfo): String = gson.toJson(value)

    @TypeConverter
    @JvmStatic
    fun toBriefInfo(value: String): BriefInfo = gson.fromJson(value, BriefInfo::class.java)

    @TypeConverter
    @JvmStatic
    fun fromChatDetails(value: ChatDetails): String = gson.toJson(value)

    @TypeConverter
    @JvmStatic
    fun toChatDetails(value: String): ChatDetails = gson.fromJson(value, ChatDetails::class.java)

    @TypeConverter
    @JvmStatic
    fun fromOther(value: Other): String = gson.toJson(value)

    @TypeConverter
    @JvmStatic
    fun toOther(value: String): Other = gson.fromJson(value, Other::class.java)

    @TypeConverter
    @JvmStatic
    fun fromPhotoDetails(value: PhotoDetails): String = gson.toJson(value)

    @TypeConverter
    @JvmStatic
    fun toPhotoDetails(value: String): PhotoDetails = gson.fromJson(value, PhotoDetails::class.java)

    @TypeConverter
    @JvmStatic
    fun fromRelationshipActions(value: RelationshipActions): String = gson.toJson(value)

    @TypeConverter
    @JvmStatic
    fun toRelationshipActions(value: String): RelationshipActions =
        gson.fromJson(value, RelationshipActions::class.java)

    /**
     * Passing sectionListType makes Gson write each element by the declared Section type; an empty
     * list becomes the text [].
     */
    @TypeConverter
    @JvmStatic
    fun fromSections(value: List<Section>): String = gson.toJson(value, sectionListType)

    /**
     * Gson returns null for the JSON text null, so a stored "null" yields an empty list here
     * instead of breaking the non-null return type; "[]" also gives an empty list.
     */
    @TypeConverter
    @JvmStatic
    fun toSections(value: String): List<Section> = gson.fromJson(value, sectionListType) ?: emptyList()

    @TypeConverter
    @JvmStatic
    fun fromVerification(value: Verification): String = gson.toJson(value)

    @TypeConverter
    @JvmStatic
    fun toVerification(value: String): Verification = gson.fromJson(value, Verification::class.java)

    /**
     * Nullable pairs from here on use write and read: fromHoroscope(null) stores NULL and
     * toHoroscope(null) returns null, so these blocks may be absent from a row.
     */
    @TypeConverter
    @JvmStatic
    fun fromHoroscope(value: Horoscope?): String? = write(value)

    @TypeConverter
    @JvmStatic
    fun toHoroscope(value: String?): Horoscope? = read(value, Horoscope::class.java)

    @TypeConverter
    @JvmStatic
    fun fromProfileFlags(value: ProfileFlags?): String? = write(value)

    @TypeConverter
    @JvmStatic
    fun toProfileFlags(value: String?): ProfileFlags? = read(value, ProfileFlags::class.java)

    @TypeConverter
    @JvmStatic
    fun fromBlueTickVerificationData(value: BlueTickVerificationData?): String? = write(value)

    @TypeConverter
    @JvmStatic
    fun toBlueTickVerificationData(value: String?): BlueTickVerificationData? =
        read(value, BlueTickVerificationData::class.java)

    @TypeConverter
    @JvmStatic
    fun fromInvitationData(value: InvitationData?): String? = write(value)

    @TypeConverter
    @JvmStatic
    fun toInvitationData(value: String?): InvitationData? = read(value, InvitationData::class.java)

    @TypeConverter
    @JvmStatic
    fun fromInvitationDetails(value: InvitationDetails?): String? = write(value)

    @TypeConverter
    @JvmStatic
    fun toInvitationDetails(value: String?): InvitationDetails? = read(value, InvitationDetails::class.java)

    @TypeConverter
    @JvmStatic
    fun fromMeetSettings(value: ZalvaraMeetSettings?): String? = write(value)

    @TypeConverter
    @JvmStatic
    fun toMeetSettings(value: String?): ZalvaraMeetSettings? = read(value, ZalvaraMeetSettings::class.java)

    @TypeConverter
    @JvmStatic
    fun fromChat(value: Chat?): String? = write(value)

    @TypeConverter
    @JvmStatic
    fun toChat(value: String?): Chat? = read(value, Chat::class.java)

    @TypeConverter
    @JvmStatic
    fun fromFamily(value: Family?): String? = write(value)

    @TypeConverter
    @JvmStatic
    fun toFamily(value: String?): Family? = read(value, Family::class.java)

    @TypeConverter
    @JvmStatic
    fun fromPhoneDetails(value: PhoneDetails?): String? = write(value)

    @TypeConverter
    @JvmStatic
    fun toPhoneDetails(value: String?): PhoneDetails? = read(value, PhoneDetails::class.java)

    @TypeConverter
    @JvmStatic
    fun fromLastMessage(value: LastMessage?): String? = write(value)

    @TypeConverter
    @JvmStatic
    fun toLastMessage(value: String?): LastMessage? = read(value, LastMessage::class.java)
}
