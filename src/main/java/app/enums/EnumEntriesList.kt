/*
 * Presents an enum's constants as a read-only list, and contains and the index lookups go straight
 * to the element's ordinal. Serialization writes an EnumEntriesSerialized in its place, and
 * reading this class directly throws InvalidObjectException.
 */
package app.enums

import java.io.InvalidObjectException
import java.io.ObjectInputStream
import java.io.Serializable

/**
 * Read-only list of enum entries backed by an array of constants.
 */
internal class EnumEntriesList<E : Enum<E>>(private val entries: Array<E>) :
    AbstractList<E>(), Ma.a_2<E>, Serializable {
    override val size: Int
        get() = entries.size

    override fun get(index: Int): E {
        if (index < 0 || index >= entries.size) throw IndexOutOfBoundsException()
        return entries[index]
    }

    /**
     * A match needs the slot at the element's ordinal to hold that very constant, and an ordinal
     * past the array end misses through getOrNull.
     */
    override fun contains(element: E): Boolean = entries.getOrNull(element.ordinal) === element  // identity equality

    override fun indexOf(element: E): Int = if (entries.getOrNull(element.ordinal) === element) element.ordinal else -1  // identity equality

    override fun lastIndexOf(element: E): Int = (if (entries.getOrNull(element.ordinal) === element) element.ordinal else -1)  // identity equality

    private fun writeReplace(): Any = EnumEntriesSerialized(entries)

    private fun readObject(ois: ObjectInputStream) {
        throw InvalidObjectException("Deserialization is supported via proxy only")
    }
}
