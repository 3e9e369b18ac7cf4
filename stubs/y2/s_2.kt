// Stand-in for the obfuscated name of the Kotlin stdlib's internal enumEntries(array) factory, as
// app.enums.EnumEntriesSerialized.readResolve names it.
package y2

object s_2 {
    @JvmStatic
    fun f(entries: Array<Enum<*>>): List<Enum<*>> = entries.asList()
}
