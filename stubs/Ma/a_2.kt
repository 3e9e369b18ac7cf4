// Stand-in for the obfuscated name of the Kotlin stdlib's EnumEntries interface, as app.enums.EnumEntriesList names
// it (the real one is sealed, so the list implements this declaration instead).
package Ma

interface a_2<E> : List<E>
