package app.base

/** Outlined hash step of the media models: folds a Long field into the running hash. */
object BaseOutlines {
    @JvmStatic
    fun hashLong(acc: Int, mult: Int, v: Long): Int = (acc + v.hashCode()) * mult
}
