package app.common

/** Outlined hash step of the media models: folds a String field into the running hash. */
object CommonOutlines {
    @JvmStatic
    fun hashString(acc: Int, mult: Int, s: String): Int = (acc + s.hashCode()) * mult
}
