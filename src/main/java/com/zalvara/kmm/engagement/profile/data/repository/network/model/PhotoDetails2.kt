/*
 * Holds photo details — a display status, a list of photos, a status string and an optional count
 * — with a hand-written serializer and helpers that interpret the status. PhotoDetailsSerializer
 * describes four elements under a serial name ending in "model.PhotoDetails". serialize delegates
 * to the companion write, and deserialize fills local values before building the object. Defaults
 * match on both sides: a missing status_display decodes to "" and a missing count to 0, and write
 * omits exactly those values unless the format encodes defaults. photoStatus maps the raw status
 * string onto PhotoStatus, and isPhotoVisible is derived from it.
 */
package com.zalvara.kmm.engagement.profile.data.repository.network.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

@Serializable(with = PhotoDetails2.PhotoDetailsSerializer::class)
data class PhotoDetails2(
    @SerialName("status_display") val displayStatus: String?,
    val photos: List<NetworkPhoto>,
    val status: String,
    val count: Int?
) {

    /**
     * Returns the first photo in list order whose isVisible() is true, or null when photos is
     * empty or none qualifies.
     */
    fun findVisiblePhoto(): NetworkPhoto? = photos.firstOrNull { it.isVisible() }

    /**
     * Recomputed on every read. The status is uppercased before lookup, so "coming_soon" maps to
     * COMING_SOON. A name with no matching constant makes valueOf throw, and the catch turns that
     * into SHOW_PHOTO.
     */
    val photoStatus: PhotoStatus
        get() = try {
            PhotoStatus.valueOf(status.uppercase())
        } catch (ex: Exception) {
            PhotoStatus.SHOW_PHOTO
        }

    /**
     * Also true for unrecognised status strings, because photoStatus falls back to SHOW_PHOTO.
     */
    val isPhotoVisible: Boolean get() = photoStatus == PhotoStatus.SHOW_PHOTO

    override fun toString(): String =
        "PhotoDetails(displayStatus=$displayStatus, photos=$photos, status=$status, count=$count)"

    object PhotoDetailsSerializer : KSerializer<PhotoDetails2> {

        override val descriptor =
            buildClassSerialDescriptor("com.zalvara.kmm.engagement.profile.data.repository.network.model.PhotoDetails") {
                // The name status_display matches the @SerialName on displayStatus. Indices 0 to 3
                // here are the ones write and deserialize use.
                element("status_display", String.serializer().nullable.descriptor, isOptional = true)
                // photos and status are required; only elements 0 and 3 may be absent.
                element("photos", ListSerializer(NetworkPhoto.serializer()).descriptor)
                element("status", String.serializer().descriptor)
                element("count", Int.serializer().nullable.descriptor, isOptional = true)
            }

        override fun serialize(
            encoder: Encoder,
            value: PhotoDetails2
        ) {
            encoder.encodeStructure(
                descriptor
            ) {
                PhotoDetails2.write(value, this, descriptor)
            }

        }

        override fun deserialize(decoder: Decoder): PhotoDetails2 {
            return decoder.decodeStructure(
                descriptor
            ) {
                // Optional fields fall back to their defaults when absent
                var displayStatus: String? = ""
                var photos: List<NetworkPhoto>? = null
                var status: String? = null
                // count starts at 0 rather than null, so an absent count and an explicit null give
                // different results.
                var count: Int? = 0

                // Elements may arrive in any order. Any index other than 0..3 or DECODE_DONE
                // throws SerializationException.
                while (true) {
                    when (val index = decodeElementIndex(descriptor)) {
                        // An explicit null in the input replaces the "" start value, so
                        // displayStatus can end up null.
                        0 -> displayStatus =
                            this.decodeNullableSerializableElement(descriptor, 0, String.serializer().nullable)

                        1 -> photos = decodeSerializableElement(
                            descriptor,
                            1,
                            ListSerializer(NetworkPhoto.serializer())
                        )

                        2 -> status = decodeStringElement(descriptor, 2)
                        3 -> count =
                            this.decodeNullableSerializableElement(descriptor, 3, Int.serializer().nullable)

                        CompositeDecoder.DECODE_DONE -> break
                        else -> throw SerializationException("An unknown field for index $index")
                    }
                }

                // photos is checked before status, so input missing both reports photos.
                PhotoDetails2(
                    displayStatus = displayStatus,
                    photos = photos ?: throw MissingFieldException("photos", descriptor.serialName),
                    status = status ?: throw MissingFieldException("status", descriptor.serialName),
                    count = count
                )
            }
        }

    }


    companion object {
        fun write(
            self: PhotoDetails2,
            output: CompositeEncoder,
            serialDesc: SerialDescriptor
        ) {
            // Leaves out displayStatus only when it equals "", the value deserialize supplies when
            // the element is absent. null differs from "" and is written, so it reads back as
            // null.
            if (
                output.shouldEncodeElementDefault(
                    serialDesc, 0
                ) || self.displayStatus != ""
            ) {
                output.encodeNullableSerializableElement(
                    serialDesc,
                    0,
                    String.serializer(),
                    self.displayStatus
                )
            }
            output.encodeSerializableElement(
                serialDesc,
                1,
                ListSerializer(NetworkPhoto.serializer()),
                value = self.photos
            )
            output.encodeStringElement(serialDesc, 2, self.status)
            // Omits count only when it is exactly 0. For example, count = 0 is skipped and reads
            // back as 0, while null and 5 are both written.
            if (
                output.shouldEncodeElementDefault(
                    serialDesc, 3
                ) || self.count == null || self.count != 0
            ) {
                output.encodeNullableSerializableElement(
                    serialDesc,
                    3,
                    Int.serializer(),
                    self.count
                )
            }
        }


    }
}
