package app.enums

import java.io.Serializable

/**
 * Serialized form of [EnumEntriesList]; it stores only the enum type.
 */
internal class EnumEntriesSerialized(entries: Array<out Enum<*>>) : Serializable {

    /**
     * Only the element class is kept, so readResolve rebuilds the list from the type's constants
     * when it is read.
     */
    private val enumType: Class<*> = entries.javaClass.componentType!!

    private companion object {
        private const val serialVersionUID: Long = 0L
    }

    @Suppress("UNCHECKED_CAST")
    private fun readResolve(): Any {
        return y2.s_2.f(enumType.enumConstants as Array<Enum<*>>)
    }
}
