package app.text

/** Outlined string join of CodecInfo.fromDecoderConfig. */
object ClauseBuilder {
    @JvmStatic
    fun finishWithInt(v: Int, sep: String, sb: StringBuilder): String = sb.append(sep).append(v).toString()
}
