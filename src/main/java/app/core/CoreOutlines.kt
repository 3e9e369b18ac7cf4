package app.core

/** Outlined hash step of the media models: folds an Int field into the running hash. */
object CoreOutlines {
    @JvmStatic
    fun hashInt(v: Int, acc: Int, mult: Int): Int = (acc + v) * mult
}
