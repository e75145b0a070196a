/*
 * A mutable set whose storage and mutability checks live in a MapBuilder keyed by the elements;
 * build freezes that builder, and only a built set may be serialized, through a proxy.
 */
package app.serialization

import java.io.NotSerializableException
import java.io.Serializable

class SerializableSet<E>(
	private val backing: MapBuilder<E, *>
) : AbstractMutableSet<E>(), Serializable {

	@Suppress("unused")
	constructor() : this(MapBuilder<E, Any>())

	constructor(initialCapacity: Int) : this(MapBuilder<E, Any>(initialCapacity))

	/**
	 * Replaces this set with a [SerializationProxy] when it is serialized.
	 *
	 * A [NotSerializableException] is thrown if the set is in the process of being built.
	 */
	private fun writeReplace(): Any {
		// Serialization is refused while backing still reports itself writable.
		if (!backing.isReadOnly()) throw NotSerializableException("The set cannot be serialized while it is being built.")
		return SerializationProxy(this, 1)
	}

	override val size: Int
		get() = backing.size

	/**
	 * addKey and removeKey signal success with a non-negative result.
	 */
	override fun add(element: E): Boolean = backing.addKey(element) >= 0

	override fun addAll(elements: Collection<E>): Boolean {
		// The check runs up front because the inherited loop calls add once per element, so an
		// empty argument would otherwise skip it.
		backing.checkIsMutable()
		return super.addAll(elements)
	}

	override fun clear() = backing.clear()

	override fun contains(element: E): Boolean = backing.containsKey(element)

	fun build(): Set<E> {
		backing.build()
		// An empty result is swapped for the shared empty instance.
		return if (size > 0) this else empty
	}

	override fun isEmpty(): Boolean = backing.isEmpty()

	override fun iterator(): MutableIterator<E> = backing.keysIterator()

	override fun remove(element: E): Boolean = backing.removeKey(element) >= 0

	override fun removeAll(elements: Collection<E>): Boolean {
		backing.checkIsMutable()
		return super.removeAll(elements)
	}

	override fun retainAll(elements: Collection<E>): Boolean {
		backing.checkIsMutable()
		return super.retainAll(elements)
	}

	private companion object {
		val empty: SerializableSet<Nothing> = SerializableSet<Nothing>(MapBuilder.empty)
	}
}
