package text

/** String joins the compiler had turned into helper calls. */
object Strings {
    fun join(prefix: String, value: Int): String = prefix + value

    fun concat(first: String, second: String): String = first + second
}
