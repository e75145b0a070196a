/*
 * Wraps a map for Java serialization: the stream holds a zero flag byte, the entry count, then
 * each key and value in turn, and reading yields the plain map rather than the wrapper, so both
 * methods must keep that layout.
 */
package app.serialization

import java.io.Externalizable
import java.io.InvalidObjectException
import java.io.ObjectInput
import java.io.ObjectOutput

private class SerializableMap(private var map: Map<*, *>) : Externalizable {
    /**
     * Deserialization builds the object through this no-arg constructor, then readExternal
     * replaces map.
     */
    @Suppress("unused")
    constructor() : this(emptyMap<Void, Void>())

    /*
     * Deserialization yields the wrapped map itself instead of this wrapper
     */
    private fun readResolve(): Any = map

    override fun readExternal(input: ObjectInput) {
        val flags = input.readByte().toInt()
        if (flags != 0) {
            throw InvalidObjectException("Unsupported flags value: $flags")
        }

        val size = input.readInt()
        if (size < 0) throw InvalidObjectException("Illegal size value: $size.")

        // A repeated key keeps its last value, so a size of 3 with two equal keys gives two
        // entries.
        map = buildMap<Any?, Any?>(size) {
            repeat(size) {
                val k = input.readObject()
                val v = input.readObject()
                put(k, v)
            }
        }
    }

    override fun writeExternal(output: ObjectOutput) {
        output.writeByte(0) // flags

        @Suppress("UNCHECKED_CAST")
        val m = map as Map<Any?, Any?>

        output.writeInt(m.size)
        for ((k, v) in m) {
            output.writeObject(k)
            output.writeObject(v)
        }
    }

    companion object {
        @Suppress("ConstPropertyName")
        private const val serialVersionUID: Long = 0L
    }
}
