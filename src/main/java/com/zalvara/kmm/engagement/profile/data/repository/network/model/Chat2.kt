/*
 * Holds a chat summary of unread counters and display flags, and converts it to and from
 * kotlinx.serialization formats through a hand-written serializer. ChatSerializer describes seven
 * elements under a serial name ending in "model.Chat". serialize hands the open structure to the
 * companion write, which always emits the four required elements but emits each nullable one only
 * when it is non-null or the format asks for defaults. deserialize reads elements in any order,
 * then builds the object, throwing MissingFieldException if a required element never arrived. An
 * absent optional element decodes to null, which is the value write leaves out, so the two sides
 * agree.
 */
package com.zalvara.kmm.engagement.profile.data.repository.network.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerializationException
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

/**
 * Names ChatSerializer as this class's serializer, so the plugin does not generate one and
 * Chat2.serializer() returns that object.
 */
@Serializable(with = Chat2.ChatSerializer::class)
data class Chat2(
    val hideMessage: Boolean,
    val unreadChatCount: Int,
    val unreadMessagesCount: Int,
    val unreadVideoCallCount: Int,
    val displayNameChat: String?,
    val hideMessageInWindow: Boolean?,
    val receiverFilteredOut: Boolean?
) {

    /**
     * Prints the label "Chat" rather than the class name, and lists every property in declaration
     * order.
     */
    override fun toString(): String =
        "Chat(hideMessage=$hideMessage, unreadChatCount=$unreadChatCount, unreadMessagesCount=$unreadMessagesCount" +
            ", unreadVideoCallCount=$unreadVideoCallCount, displayNameChat=$displayNameChat" +
            ", hideMessageInWindow=$hideMessageInWindow, receiverFilteredOut=$receiverFilteredOut)"

    object ChatSerializer : KSerializer<Chat2> {

        /**
         * Element indices follow this order, 0 to 6. write and deserialize both rely on those
         * indices, so inserting or reordering an entry means changing all three places together.
         */
        override val descriptor =
            buildClassSerialDescriptor("com.zalvara.kmm.engagement.profile.data.repository.network.model.Chat") {
                element("hideMessage", Boolean.serializer().descriptor)
                element("unreadChatCount", Int.serializer().descriptor)
                element("unreadMessagesCount", Int.serializer().descriptor)
                element("unreadVideoCallCount", Int.serializer().descriptor)
                // Elements 4 to 6 are optional, so a format may leave them out; deserialize then
                // keeps their initial null.
                element("displayNameChat", String.serializer().nullable.descriptor, isOptional = true)
                element("hideMessageInWindow", Boolean.serializer().nullable.descriptor, isOptional = true)
                element("receiverFilteredOut", Boolean.serializer().nullable.descriptor, isOptional = true)
            }

        override fun serialize(
            encoder: Encoder,
            value: Chat2
        ) {
            encoder.encodeStructure(
                descriptor
            ) {
                // Writes into the CompositeEncoder opened by encodeStructure, which closes the
                // structure after this block returns.
                Chat2.write(value, this, descriptor)
            }

        }

        override fun deserialize(decoder: Decoder): Chat2 {
            return decoder.decodeStructure(descriptor) {
                // Required fields stay null until read
                var hideMessage: Boolean? = null
                var unreadChatCount: Int? = null
                var unreadMessagesCount: Int? = null
                var unreadVideoCallCount: Int? = null
                var displayNameChat: String? = null
                var hideMessageInWindow: Boolean? = null
                var receiverFilteredOut: Boolean? = null

                // Reads elements in any order until DECODE_DONE. An index outside 0..6 throws
                // SerializationException.
                while (true) {
                    when (val index = decodeElementIndex(descriptor)) {
                        0 -> hideMessage = decodeBooleanElement(descriptor, 0)
                        1 -> unreadChatCount = decodeIntElement(descriptor, 1)
                        2 -> unreadMessagesCount = decodeIntElement(descriptor, 2)
                        3 -> unreadVideoCallCount = decodeIntElement(descriptor, 3)
                        // Reads with the nullable serializer, so an explicit null in the input
                        // gives the same result as a missing element.
                        4 -> displayNameChat = this.decodeNullableSerializableElement(descriptor, 4, String.serializer().nullable)
                        5 -> hideMessageInWindow = this.decodeNullableSerializableElement(descriptor, 5, Boolean.serializer().nullable)
                        6 -> receiverFilteredOut = this.decodeNullableSerializableElement(descriptor, 6, Boolean.serializer().nullable)

                        CompositeDecoder.DECODE_DONE -> break
                        else -> throw SerializationException("An unknown field for index $index")
                    }
                }

                // Arguments are named, so their order does not have to follow the constructor. The
                // elvis checks still run in the order written, so when several required fields are
                // missing, hideMessage is reported first, then unreadVideoCallCount,
                // unreadMessagesCount and unreadChatCount.
                Chat2(
                    hideMessage = hideMessage
                        ?: throw MissingFieldException("hideMessage", descriptor.serialName),
                    unreadVideoCallCount = unreadVideoCallCount
                        ?: throw MissingFieldException("unreadVideoCallCount", descriptor.serialName),
                    unreadMessagesCount = unreadMessagesCount
                        ?: throw MissingFieldException("unreadMessagesCount", descriptor.serialName),
                    unreadChatCount = unreadChatCount
                        ?: throw MissingFieldException("unreadChatCount", descriptor.serialName),
                    displayNameChat = displayNameChat,
                    hideMessageInWindow = hideMessageInWindow,
                    receiverFilteredOut = receiverFilteredOut
                )
            }
        }
    }

    companion object {
        /**
         * Writes elements by descriptor index and is called from serialize. The descriptor passed
         * in must have the same index layout as ChatSerializer.descriptor.
         */
        fun write(self: Chat2, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            output.encodeBooleanElement(serialDesc, 0, self.hideMessage)
            output.encodeIntElement(serialDesc, 1, self.unreadChatCount)
            output.encodeIntElement(serialDesc, 2, self.unreadMessagesCount)
            output.encodeIntElement(serialDesc, 3, self.unreadVideoCallCount)

            // Treats null as the default for displayNameChat. With default settings, a null value
            // produces no element and a non-null value is written.
            if (output.shouldEncodeElementDefault(
                    serialDesc,
                    4
                ) || self.displayNameChat != null
            ) output.encodeNullableSerializableElement(
                serialDesc,
                4,
                String.serializer(),
                self.displayNameChat
            )

            // Applies the same rule as element 4: a null hideMessageInWindow is left out unless
            // the format encodes defaults.
            if (output.shouldEncodeElementDefault(
                    serialDesc,
                    5
                ) || self.hideMessageInWindow != null
            ) output.encodeNullableSerializableElement(
                serialDesc,
                5,
                Boolean.serializer(),
                self.hideMessageInWindow
            )

            // Applies the same rule to receiverFilteredOut. Omitting nulls matches deserialize,
            // which yields null for an absent element.
            if (output.shouldEncodeElementDefault(
                    serialDesc,
                    6
                ) || self.receiverFilteredOut != null
            ) {
                output.encodeNullableSerializableElement(
                    serialDesc,
                    6,
                    Boolean.serializer(),
                    self.receiverFilteredOut
                )
            }
        }
    }
}
